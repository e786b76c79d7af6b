// Stand-in for the Smaato SDK's TaskStepResult: the app's code only passes it along.
package com.smaato.sdk.core.network.execution;

public final class TaskStepResult {
}
