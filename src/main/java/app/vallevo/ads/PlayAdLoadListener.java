/*
 * Ad-load callback whose success and error handlers are both empty; the activity passed to the
 * constructor is not stored, so load results are ignored.
 */
package app.vallevo.ads;

import com.welririo.flix.ui.vallevo.ValleVoActivity;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class PlayAdLoadListener implements LoadAdCallback {

    public PlayAdLoadListener(ValleVoActivity activity) {}

    @Override
    public void onAdLoad(String id) {
    }

    @Override
    public void onError(String id, VungleException exception) {
    }

}
