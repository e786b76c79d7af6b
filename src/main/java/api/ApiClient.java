package api;

import android.content.Context;
import android.view.View;

import com.google.android.gms.cast.framework.CastSession;
import com.welririo.flix.data.local.entity.Media;

import utils.Tools;

/** Casting a details screen's title: its chosen link goes to the connected Cast session, if any. */
public final class ApiClient {

    private ApiClient() {
    }

    /** Loads {@code link} of the title on the connected Cast session (the genre and button are not needed). */
    public static void startCasting(Context context, Media media, String genre, String link, View castButton) {
        CastSession session = Tools.castSession(context);
        if (session != null) {
            Tools.castMedia(session, media, link);
        }
    }
}
