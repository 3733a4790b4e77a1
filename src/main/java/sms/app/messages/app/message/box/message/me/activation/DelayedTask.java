package sms.app.messages.app.message.box.message.me.activation;

import com.selrabex.common.utilities.ads.AdModuleController;

/**
 * Posted just before a system settings screen is opened: kind 18 keeps the app-open ad from
 * showing when the user comes back from that screen.
 */
public final class DelayedTask implements Runnable {
    public final int kind;

    public DelayedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        AdModuleController.Companion.with().setPreventOpenAdForSystemDialogAndShare();
    }
}
