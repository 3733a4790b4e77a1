/*
 * Coroutine body that finds the date of the message owning the media part at a pager position. It
 * hands that date to UpdateSubtitleCoroutine on the main scope. The date lookup runs in the
 * context that launched this coroutine, and only the subtitle update is moved to the main scope.
 */
package sms.app.messages.app.message.box.message.me.mmsmedia;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.me.coroutine.CommonUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaActivity;

public final class LoadMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MMSMediaActivity $activity;
    /**
     * Must be a valid index into the activity's media parts, since the part at this index supplies
     * the message id.
     */
    public final int $position;

    public LoadMessageCoroutine(MMSMediaActivity mMSMediaActivity, int i2, Continuation continuation2) {
        super(2, continuation2);
        this.$activity = mMSMediaActivity;
        this.$position = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoadMessageCoroutine(this.$activity, this.$position, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadMessageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(obj);
        MMSMediaActivity mMSMediaActivity = this.$activity;
        int classInit = MMSMediaActivity.classInit;
        // A null date from the view model is passed through unchanged, and the subtitle step then
        // sets null text.
        CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new UpdateSubtitleCoroutine(mMSMediaActivity, mMSMediaActivity.getGalleryViewModel().getMessageDate(((MmsPart) MMSMediaActivity.access$getMediaParts(mMSMediaActivity).get(this.$position)).getMessageId()), null), 3);
        return Unit.INSTANCE;
    }
}
