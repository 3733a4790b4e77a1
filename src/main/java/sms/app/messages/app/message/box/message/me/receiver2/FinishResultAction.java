/*
 * Zero-argument callback that finishes a BroadcastReceiver's pending result, which tells the
 * system that the receiver's asynchronous work is done. The action code picks the branch. Code 0
 * logs a call-click analytics event before finishing; code 1 and every other value only finish.
 * Every exception thrown inside a branch is printed and swallowed. If finish fails, for example
 * because the result was already finished, the caller still gets Unit back.
 */
package sms.app.messages.app.message.box.message.me.receiver2;

import android.content.BroadcastReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import kotlin.jvm.internal.Lambda;

public final class FinishResultAction extends Lambda implements Function0 {
    /**
     * Branch selector: 0, 1, or any other value, which falls to the default branch.
     */
    public final int $action;
    public final BroadcastReceiver.PendingResult $result;

    public FinishResultAction(BroadcastReceiver.PendingResult pendingResult, int i) {
        super(0);
        this.$action = i;
        this.$result = pendingResult;
    }

    public final void finishPending() {
        // Null is not checked: a null result makes finish throw NullPointerException, which the
        // Exception catch prints.
        BroadcastReceiver.PendingResult pendingResult = this.$result;
        switch (this.$action) {
            case 0:
                try {
                    // Runs before finish in the same try block; if logging throws, control jumps
                    // to a catch and finish is skipped.
                    AppAnalytics.logPrefixedEvent("b_call_click", "click", "noti", true);
                    // PendingResult.finish throws IllegalStateException when called twice, and
                    // that case lands in the catch below.
                    pendingResult.finish();
                    return;
                } catch (IllegalStateException e) {
                    e.getMessage();
                    e.printStackTrace();
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            case 1:
                try {
                    pendingResult.finish();
                    return;
                } catch (IllegalStateException e3) {
                    e3.printStackTrace();
                    return;
                } catch (Exception e4) {
                    e4.printStackTrace();
                    return;
                }
            default:
                try {
                    pendingResult.finish();
                    return;
                } catch (IllegalStateException e5) {
                    e5.getMessage();
                    e5.printStackTrace();
                    return;
                } catch (Exception e6) {
                    e6.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public final Object invoke() {
        // Every branch calls finishPending and returns Unit; the action code affects only what
        // finishPending does.
        switch (this.$action) {
            case 0:
                finishPending();
                return Unit.INSTANCE;
            case 1:
                finishPending();
                return Unit.INSTANCE;
            default:
                finishPending();
                return Unit.INSTANCE;
        }
    }
}
