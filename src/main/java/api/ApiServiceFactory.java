package api;

import android.content.Context;

import com.welririo.flix.R;
import com.welririo.flix.data.manager.TokenManager;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import utils.ApiConstants;

/**
 * Builds the backend's Retrofit services. The base URL is one setting: the system property
 * flix.server.url, else the string resource server_url (read by init); it is read again on each
 * create, so a run can point the app at another server. Requests carry the signed-in user's
 * access token, if any.
 */
public final class ApiServiceFactory {

    public static final String URL_PROPERTY = "flix.server.url";

    private static String defaultUrl;
    private static volatile TokenManager tokenManager;
    private static Retrofit retrofit;

    private ApiServiceFactory() {
    }

    /** Reads the default base URL from the resources and keeps the token source. */
    public static synchronized void init(Context context, TokenManager tokens) {
        defaultUrl = context.getString(R.string.server_url);
        tokenManager = tokens;
        ApiConstants.setServerUrl(baseUrl());
    }

    /** The backend's base URL, ending with a slash. */
    public static synchronized String baseUrl() {
        String url = System.getProperty(URL_PROPERTY, defaultUrl);
        if (url == null) {
            throw new IllegalStateException("No server URL: set " + URL_PROPERTY + " or call init");
        }
        return url.endsWith("/") ? url : url + "/";
    }

    public static synchronized <T> T create(Class<T> service) {
        HttpUrl url = HttpUrl.get(baseUrl());
        if (retrofit == null || !retrofit.baseUrl().equals(url)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(ApiServiceFactory::authorize)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addCallAdapterFactory(new RxCallAdapterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            ApiConstants.setServerUrl(url.toString());
        }
        return retrofit.create(service);
    }

    private static Response authorize(Interceptor.Chain chain) throws IOException {
        TokenManager tokens = tokenManager;
        String token = tokens == null ? null : tokens.getToken().getAccessToken();
        Request request = chain.request();
        if (token != null) {
            request = request.newBuilder().header("Authorization", "Bearer " + token).build();
        }
        return chain.proceed(request);
    }
}
