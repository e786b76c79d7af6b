// Stand-in for a Smaato SDK dependency-injection module (filed under an app-looking package): only what this app's code passes around.
package adsdk;

public final class ComponentModule {
}
