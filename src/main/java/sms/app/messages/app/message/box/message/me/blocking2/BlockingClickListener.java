/*
 * Handles clicks for BlockingActivity, choosing its action by mode. Mode 0 runs the activity's
 * back-press handling. Any other mode handles the drop-message setting: when "block" is in the pro
 * feature list, it logs a click and shows ProDialog with a mode 0 BlockingActivityCallback.
 * Otherwise it flips the stored "drop" flag and its widget directly, the same way that callback
 * does.
 */
package sms.app.messages.app.message.box.message.me.blocking2;

import android.view.View;

import sms.app.messages.app.message.box.message.me.util.NullChecks;
import sms.app.messages.app.message.box.message.me.core.Analytics;
import sms.app.messages.app.message.box.message.me.core.PurchaseState;
import sms.app.messages.app.message.box.message.me.dialog3.ProDialog;
import sms.app.messages.app.message.box.message.ads.inlist.AdsUtilsKt;
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity;

public final class BlockingClickListener implements View.OnClickListener {
    public final int mode;
    public final BlockingActivity activity;

    public BlockingClickListener(BlockingActivity blockingActivity, int i) {
        this.mode = i;
        this.activity = blockingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        BlockingActivity blockingActivity = this.activity;
        switch (i) {
            case 0:
                BlockingActivity.handleBackPress(blockingActivity);
                return;
            default:
                int i2 = BlockingActivity.REQUEST_CODE_DEFAULT;
                NullChecks.checkParameterNotNull(blockingActivity, "this$0");
                // When "block" is a pro feature, the flag is not changed here; the change is left
                // to the mode 0 BlockingActivityCallback handed to ProDialog.
                if (AdsUtilsKt.getProFeatureList().contains("block")) {
                    String str = "drop_message_pro";
                    // The event name tells the two purchase states apart: "drop_message" when
                    // PurchaseState reports a purchase, and "drop_message_pro" otherwise.
                    if (new PurchaseState(blockingActivity).isPurchased()) {
                        str = "drop_message";
                    }
                    Analytics.logEvent(str, "click", "block", false);
                    ProDialog.show(blockingActivity, "block", "block", new BlockingActivityCallback(blockingActivity, 0));
                    return;
                }
                boolean dropEnabled = blockingActivity.getPrefs().getFlag("drop");
                blockingActivity.getBinding().dropPreference.setWidget(!dropEnabled);
                blockingActivity.getPrefs().setFlag("drop", !dropEnabled);
                Analytics.logEvent("drop_message", dropEnabled ? "disable" : "enable", "block", false);
                return;
        }
    }
}
