// Stand-in for the Smaato SDK's interstitial presenter cache (filed under an app-looking package).
package interstitial;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class PresenterCache {

    public final Map<UUID, InterstitialAdPresenter> presenters = new ConcurrentHashMap<>();
}
