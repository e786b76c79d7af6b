// Stand-in for a Smaato SDK component built from a module provider and a Config (filed under an app-looking package).
package adsdk;

import com.smaato.sdk.core.Config;
import com.smaato.sdk.inject.Provider;

public final class ConfiguredComponent {

    public final Provider<ComponentModule> module;
    public final Config config;

    public ConfiguredComponent(Provider<ComponentModule> module, Config config) {
        this.module = module;
        this.config = config;
    }
}
