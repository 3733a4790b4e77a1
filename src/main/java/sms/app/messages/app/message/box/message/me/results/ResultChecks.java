package sms.app.messages.app.message.box.message.me.results;

import kotlin.ResultKt;

/**
 * The check a resumed coroutine makes on the value it resumes with: a failure is thrown.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
