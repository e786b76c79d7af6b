// Stand-in for Ogury's holder of an Open Measurement ad session, under the shortened name.
package p1;

import com.iab.omid.library.oguryco.adsession.AdSession;

public class AdSessionHolder {
    public AdSession session;
}
