// Stand-in for Vungle's VungleStaticApi (obfuscated cg.ConfigProvider).
package cg;

public interface ConfigProvider {
}
