// Stand-in for Vungle's persistence Designer (obfuscated kg.Dao).
package kg;

public class Dao {
}
