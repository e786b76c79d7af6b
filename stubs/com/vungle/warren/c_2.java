// Stand-in for Vungle's AdLoader (obfuscated com.vungle.warren.c_2).
package com.vungle.warren;

public class c_2 {
}
