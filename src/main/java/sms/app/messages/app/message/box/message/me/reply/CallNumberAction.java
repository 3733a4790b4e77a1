package sms.app.messages.app.message.box.message.me.reply;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.AppInitializer2;
import sms.app.messages.app.message.box.message.me.continuation.ContinuationCallback;
import sms.app.messages.app.message.box.message.me.suspension.CoroutineSuspendState;
import sms.app.messages.app.message.box.message.me.coroutinebase.MessageHandlerCoroutine;
import sms.app.messages.app.message.box.message.me.coroutines.LaunchScope;
import sms.app.messages.app.message.box.message.me.permissions.PermissionChecker;
import sms.app.messages.app.message.box.message.ads.inlist.MessageIntentsKt;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;

/**
 * Places a call to address, but only when this app is the default SMS app.
 */
public final class CallNumberAction extends MessageHandlerCoroutine implements Function2 {
    public final MessagesReplyActivity activity;
    public final String address;

    public CallNumberAction(MessagesReplyActivity activity, String address, ContinuationCallback completion) {
        super(2, completion);
        this.activity = activity;
        this.address = address;
    }

    @Override
    public final ContinuationCallback create(Object scope, ContinuationCallback completion) {
        return new CallNumberAction(activity, address, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CallNumberAction) create((LaunchScope) scope, (ContinuationCallback) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSuspendState suspended = CoroutineSuspendState.COROUTINE_SUSPENDED;
        AppInitializer2.throwOnFailure(result);

        MessagesReplyActivity activity = this.activity;
        // If the app is not the default, the user is asked to make it the default instead. No call
        // is placed on this run, and nothing here retries it.
        if (!new PermissionChecker(activity).isDefaultSmsApp()) {
            MessageIntentsKt.requestDefaultSmsAppWithAd(activity);
        } else {
            // address is not checked here. ResolveCallAddressAction only launches this with a
            // non-null address.
            MessageIntentsKt.makePhoneCall(activity, address);
        }
        return Unit.INSTANCE;
    }
}
