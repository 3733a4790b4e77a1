/*
 * Two-argument callback for the feedback screen whose behaviour is picked by kind. Kind 0 takes a
 * title and an id, writes the title into the sub-category text view and stores the id on the
 * activity. Any other kind takes a success flag and a message, then launches
 * ClearCompressorCacheCoroutine or ShowErrorCoroutine on a newly created main-dispatcher scope.
 */
package sms.app.messages.app.message.box.message.me.feedback;

import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.utils.Comparisons;
import sms.app.messages.app.message.box.message.me.databinding.ActivityFeedbackBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;

public final class FeedbackResultHandler extends Lambda implements Function2 {
    public final FeedBackActivity activity;
    /**
     * Chooses the branch in invoke: 0 expects (title, id) strings, and any other value expects
     * (Boolean, String); passing the wrong pair fails with a ClassCastException.
     */
    public final int kind;

    public FeedbackResultHandler(final FeedBackActivity activity, int kind) {
        super(2);
        this.kind = kind;
        this.activity = activity;
    }

    public final Object invoke(final Object o, final Object o2) {
        Unit unit;

        switch (kind) {
            default:
                final boolean booleanValue = (Boolean) o;
                final String s = (String) o2;
                Intrinsics.checkNotNullParameter(s, "message");
                // With true, the message travels into the cleanup coroutine, which shows it only
                // after the cache is deleted. With false, the message is not used and
                // ShowErrorCoroutine shows a fixed resource string instead.
                if (booleanValue) {
                    CoroutineLauncher.launch(Comparisons.createScope(MainDispatcherLoader.dispatcher), null, new ClearCompressorCacheCoroutine(activity, s, null), 3);
                } else {
                    CoroutineLauncher.launch(Comparisons.createScope(MainDispatcherLoader.dispatcher), null, new ShowErrorCoroutine(activity, null), 3);
                }
                unit = Unit.INSTANCE;
                break;
            case 0:
                final String s2 = (String) o;
                final String s3 = (String) o2;
                Intrinsics.checkNotNullParameter(s2, "title");
                Intrinsics.checkNotNullParameter(s3, "id");
                final ActivityFeedbackBinding binding = FeedBackActivity.getBinding(activity);
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.subCategoryText.setText(s2);
                FeedBackActivity.setSubCategoryId(activity, s3);
                unit = Unit.INSTANCE;
                break;
        }

        return unit;
    }
}
