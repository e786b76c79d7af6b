// Stand-in for the Smaato SDK's AdTypeStrategy: the app's code only passes it along.
package com.smaato.sdk.core.repository;

public interface AdTypeStrategy {
}
