// Stand-in for Razorpay's OTPElf download callback (internal name d_2): stores the new version once a body arrives.
package com.razorpay;

/** Told the downloaded OTPElf script. */
public class d_2 implements m_2 {

    private final n0_2 settings;
    private final String version;

    public d_2(n0_2 settings, String version) {
        this.settings = settings;
        this.version = version;
    }

    @Override
    public void b(t0_2 response) {
        if (response.b != null) {
            l1_2.d(settings.a, "otpelf_version", version);
        }
    }
}
