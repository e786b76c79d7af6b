package app.clicks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

/**
 * AppLovin MAX banner revenue callback: nothing is recorded. One shared instance.
 */
public final class MaxRevenueListener implements MaxAdRevenueListener {

    public static final MaxRevenueListener instance = new MaxRevenueListener();

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
    }
}
