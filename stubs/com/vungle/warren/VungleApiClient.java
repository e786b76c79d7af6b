// Stand-in for Vungle's API client (com.vungle.warren.VungleApiClient).
package com.vungle.warren;

public class VungleApiClient {
}
