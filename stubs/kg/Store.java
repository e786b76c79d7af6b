// Stand-in for Vungle's persistence Repository (obfuscated kg.Store).
package kg;

public class Store {
}
