// Stand-in for Vungle's AdAnalytics (obfuscated dg.CacheManager).
package dg;

public interface CacheManager {
}
