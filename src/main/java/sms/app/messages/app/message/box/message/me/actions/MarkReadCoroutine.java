package sms.app.messages.app.message.box.message.me.actions;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.Telephony;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.collections.ListUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.conversation.MarkReadEvent;
import sms.app.messages.app.message.box.message.ads.inlist.AdsUtilsKt;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;

/**
 * Marks one conversation read or unread, both in the app repository and in the system SMS/MMS
 * provider, then broadcasts the change. The body has no suspension point, so invokeSuspend
 * finishes in a single call.
 */
public final class MarkReadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity $activity;
    public final long $conversationId;
    public final boolean $forceReload;
    public final boolean $read;
    public final ComposeMessageViewModel this$0;

    public MarkReadCoroutine(ComposeMessageViewModel composeMessageViewModel, long conversationId, boolean read, boolean forceReload, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = composeMessageViewModel;
        this.$conversationId = conversationId;
        this.$read = read;
        this.$forceReload = forceReload;
        this.$activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MarkReadCoroutine(this.this$0, this.$conversationId, this.$read, this.$forceReload, this.$activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MarkReadCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Pinned is set to the inverse of the read flag, so marking a conversation unread also
        // pins it.
        ComposeMessageViewModel.getMessageRepository(this.this$0).setConversationPinned(this.$conversationId, !this.$read);
        ComposeMessageViewModel.getMessageRepository(this.this$0).setConversationFlags(this.$conversationId, this.$forceReload, this.$read);
        ContentValues contentValues = new ContentValues();
        Boolean boolValueOf = Boolean.valueOf(this.$read);
        // The seen and read columns always receive the same boolean value.
        contentValues.put("seen", boolValueOf);
        contentValues.put("read", boolValueOf);
        Uri uriWithAppendedId = ContentUris.withAppendedId(Telephony.MmsSms.CONTENT_CONVERSATIONS_URI, this.$conversationId);
        Intrinsics.checkNotNullExpressionValue(uriWithAppendedId, "withAppendedId(...)");
        try {
            // The first update matches rows whose read column holds the opposite value, and the
            // second matches rows that already hold the target value, so both columns get written
            // on every row of the thread.
            this.$activity.getContentResolver().update(uriWithAppendedId, contentValues, "read = " + (this.$read ? 0 : 1), null);
            this.$activity.getContentResolver().update(uriWithAppendedId, contentValues, this.$read ? "read = 1" : "read = 0", null);
        } catch (Exception e) {
            String localizedMessage = e.getLocalizedMessage();
            Intrinsics.checkNotNull(localizedMessage);
            Log.e("MessageAppLog", localizedMessage);
        }
        // This is posted even when the provider update failed, because the exception above is only
        // logged.
        EventBus.getDefault().post(new MarkReadEvent(ListUtils.arrayListOf(new Long[]{new Long(this.$conversationId)})));
        AdsUtilsKt.updateWidgets(this.$activity);
        return Unit.INSTANCE;
    }
}
