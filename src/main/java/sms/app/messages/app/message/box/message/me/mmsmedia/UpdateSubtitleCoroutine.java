/*
 * Coroutine body that writes a message date into the media screen's toolbar subtitle, then shows
 * or hides the subtitle. LoadMessageCoroutine launches it on the main scope with the timestamp it
 * resolved. It reads the activity's binding and injected date formatter, so both must exist before
 * it runs.
 */
package sms.app.messages.app.message.box.message.me.mmsmedia;

import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.CommonUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.util.NullChecks;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;
import sms.app.messages.app.message.box.message.ads.inlist.DateFormatter;
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaActivity;

public final class UpdateSubtitleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MMSMediaActivity $activity;
    /**
     * Null means no date was found, and the subtitle text is then cleared.
     */
    public final Long $timestamp;

    public UpdateSubtitleCoroutine(MMSMediaActivity mMSMediaActivity, Long l2, Continuation continuation2) {
        super(2, continuation2);
        this.$activity = mMSMediaActivity;
        this.$timestamp = l2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new UpdateSubtitleCoroutine(this.$activity, this.$timestamp, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateSubtitleCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(obj);
        int classInit = MMSMediaActivity.classInit;
        MMSMediaActivity mMSMediaActivity = this.$activity;
        TextView textView = mMSMediaActivity.getBinding().toolbarSubtitle;
        Long l2 = this.$timestamp;
        // Only a non-null timestamp needs the formatter. A null timestamp sets null text, which a
        // TextView displays as empty.
        if (l2 != null) {
            DateFormatter dateFormatter = mMSMediaActivity.dateFormatter;
            if (dateFormatter != null) {
                str = dateFormatter.format(l2.longValue());
            } else {
                // Reached when the formatter was never injected; NullChecks.throwUninitialized
                // raises an error naming the field.
                NullChecks.throwUninitialized("dateFormatter");
                throw null;
            }
        } else {
            str = null;
        }
        textView.setText(str);
        // Visibility follows the title, not the subtitle: with title text present, a null date
        // still leaves an empty but visible subtitle. Here 0 is View.VISIBLE and 8 is View.GONE.
        View view = mMSMediaActivity.getBinding().toolbarSubtitle;
        CharSequence text = mMSMediaActivity.getBinding().toolbarTitle.getText();
        // The subtitle is only shown while the title has visible text
        view.setVisibility(!StringUtils.isBlank(text) ? 0 : 8);
        return Unit.INSTANCE;
    }
}
