// Stand-in for the Smaato SDK's AdLoaderException.
package com.smaato.sdk.core.ad;

public class AdLoaderException extends Exception {
}
