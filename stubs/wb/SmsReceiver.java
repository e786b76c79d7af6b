// Stand-in for Razorpay's SMS BroadcastReceiver (OTP reading); it ignores what it receives.
package wb;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SmsReceiver extends BroadcastReceiver {
    public SmsReceiver(Object agent) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
