// Stand-in for the Smaato SDK's rich-media response mapping lambda (filed under an app package): passes the loaded markup result on.
package app.clicks;

import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponse;
import com.smaato.sdk.richmedia.ad.c_2;

public final class RichMediaResponseMapper implements Function1<Object, Object> {

    public final c_2 builder;
    public final SomaApiContext apiContext;
    public final RichMediaAdResponse response;

    public RichMediaResponseMapper(c_2 builder, SomaApiContext apiContext, RichMediaAdResponse response) {
        this.builder = builder;
        this.apiContext = apiContext;
        this.response = response;
    }

    @Override
    public Object apply(Object loaded) {
        return loaded;
    }
}
