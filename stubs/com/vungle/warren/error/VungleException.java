// Stand-in for Vungle's ad error (com.vungle.warren.error.VungleException).
package com.vungle.warren.error;

public class VungleException extends Exception {
}
