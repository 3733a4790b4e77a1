/*
 * Singleton that returns the current process name from Application.getProcessName, throwing
 * through the Kotlin null check if the platform returns null.
 */
package sms.app.messages.app.message.box.message.me.work;

import android.app.Application;

public final class ProcessNameProvider {
    public static final ProcessNameProvider INSTANCE = new ProcessNameProvider();

    public final String getProcessName() {
        String processName = Application.getProcessName();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(processName, "getProcessName()");
        return processName;
    }
}
