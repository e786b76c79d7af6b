// Stand-in for the Smaato SDK's LogDomain: only the members this app's code uses.
package com.smaato.sdk.core.log;

public enum LogDomain {
    AD
}
