// Stand-in for the obfuscated Smaato provider lambda filed under ExoPlayer's trackselection package:
// a Provider over a ComponentModule, as this app's code calls it.
package com.google.android.exoplayer2.trackselection;

import adsdk.ComponentModule;
import com.smaato.sdk.inject.Provider;

public final class b_2 implements Provider<ComponentModule> {

    private final ComponentModule module;

    public b_2(ComponentModule module) {
        this.module = module;
    }

    @Override
    public ComponentModule get() {
        return module;
    }
}
