/*
 * Turns ad lifecycle callbacks into calls to a primary or secondary action, with mode choosing
 * which callbacks count as done. Mode 0 runs the primary action when the ad loads; mode 1 runs it
 * when the ad finishes or is skipped. The remaining load, finish and skip cases fall back to
 * AdFinishListener's own behaviour. Exceptions and the ad-free or disabled case run the primary
 * action in every mode.
 */
package sms.app.messages.app.message.box.message.me.ads2;

import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;

import kotlin.jvm.functions.Function0;

public final class ConditionalAdListener extends AdFinishListener {
    public final int mode;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    /**
     * When true, a failed ad runs secondaryAction instead of primaryAction, so secondaryAction
     * must then be non-null.
     */
    public final boolean useSecondary;

    public ConditionalAdListener(Function0 primaryAction, boolean useSecondary, Function0 secondaryAction, int mode) {
        this.mode = mode;
        this.primaryAction = primaryAction;
        this.useSecondary = useSecondary;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final void adException() {
        int mode = this.mode;
        Function0 primaryAction = this.primaryAction;
        switch (mode) {
            case 0:
                primaryAction.invoke();
                return;
            default:
                primaryAction.invoke();
                return;
        }
    }

    /**
     * Mode has no effect here: both branches choose by useSecondary alone.
     */
    @Override
    public final void adFailed() {
        int mode = this.mode;
        Function0 primaryAction = this.primaryAction;
        Function0 secondaryAction = this.secondaryAction;
        boolean useSecondary = this.useSecondary;
        switch (mode) {
            case 0:
                if (useSecondary) {
                    secondaryAction.invoke();
                    return;
                } else {
                    primaryAction.invoke();
                    return;
                }
            default:
                if (useSecondary) {
                    secondaryAction.invoke();
                    return;
                } else {
                    primaryAction.invoke();
                    return;
                }
        }
    }

    /**
     * Only mode 1 runs the primary action here; in mode 0 a finished ad passes to
     * super.adFinished.
     */
    @Override
    public final void adFinished() {
        switch (this.mode) {
            case 1:
                this.primaryAction.invoke();
                break;
            default:
                super.adFinished();
                break;
        }
    }

    @Override
    public final void adFreeOrDisabled() {
        int mode = this.mode;
        Function0 primaryAction = this.primaryAction;
        switch (mode) {
            case 0:
                primaryAction.invoke();
                return;
            default:
                primaryAction.invoke();
                return;
        }
    }

    /**
     * Only mode 0 runs the primary action on load.
     */
    @Override
    public final void adLoaded() {
        switch (this.mode) {
            case 0:
                this.primaryAction.invoke();
                break;
            default:
                super.adLoaded();
                break;
        }
    }

    @Override
    public final void adSkipped() {
        switch (this.mode) {
            case 1:
                this.primaryAction.invoke();
                break;
            default:
                super.adSkipped();
                break;
        }
    }
}
