/*
 * Forwards interstitial ad outcomes to caller actions: a finished ad runs the first constructor
 * action and a skipped ad runs the second. A failed ad runs the fixed EmptyCallback.EMPTY_FOUR
 * callback, which callers cannot replace.
 */
package sms.app.messages.app.message.box.message.me.ads2;

import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.action.ExitAction;
import sms.app.messages.app.message.box.message.me.dialog3.EmptyCallback;

public final class AdCallbackListener extends AdFinishListener {
    public final Function0 onFailedAction;
    public final Function0 onFinishedAction;
    public final Function0 onSkippedAction;

    public AdCallbackListener(Function0 finishedAction, Function0 skippedAction) {
        Function0 failedAction = EmptyCallback.EMPTY_FOUR;
        this.onFinishedAction = finishedAction;
        this.onFailedAction = failedAction;
        this.onSkippedAction = skippedAction;
    }

    @Override
    public final void adFailed() {
        this.onFailedAction.invoke();
    }

    @Override
    public final void adFinished() {
        this.onFinishedAction.invoke();
    }

    /**
     * No action runs here, so code waiting on finish or skip gets no call when ads are off.
     */
    @Override
    public final void adFreeOrDisabled() {
    }

    @Override
    public final void adSkipped() {
        this.onSkippedAction.invoke();
    }
}
