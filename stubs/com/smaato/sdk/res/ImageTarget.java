// Stand-in for the Smaato SDK's ImageTarget: only the members this app's code calls.
package com.smaato.sdk.res;

import android.graphics.Bitmap;

public interface ImageTarget {

    void onSuccess(String url, Bitmap bitmap);

    void onFailure(String url, Throwable error);
}
