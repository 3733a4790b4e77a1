/*
 * Configures an Intent for an activity launch: it stores the thread id under the "threadId" extra
 * and adds a flag to the intent.
 */
package sms.app.messages.app.message.box.message.me.searchscreen;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadIntentLauncher extends Lambda implements Function1 {
    public final long threadId;

    public ThreadIntentLauncher(long threadId1) {
        super(1);
        threadId = threadId1;
    }

    @Override
    public final Object invoke(Object obj) {
        Intent intent = (Intent) obj;
        // The intent must not be null; the check throws before any extra is written.
        Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
        long threadId1 = threadId;
        // Stored as a long, so the receiving side must read it as a long extra under the same key.
        intent.putExtra("threadId", threadId1);
        intent.addFlags(268435456);
        return Unit.INSTANCE;
    }
}
