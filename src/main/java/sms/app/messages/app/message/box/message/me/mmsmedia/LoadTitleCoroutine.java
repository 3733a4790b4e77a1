/*
 * Coroutine body that finishes setting up the media screen once the conversation is known. It
 * picks a toolbar title, initialises the pager and toolbar, then starts loading parts. It reads
 * the conversation that LoadConversationCoroutine stored on the activity, so it must run after
 * that store.
 */
package sms.app.messages.app.message.box.message.me.mmsmedia;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.coroutine.CommonUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaActivity;

public final class LoadTitleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MMSMediaActivity $activity;

    public LoadTitleCoroutine(MMSMediaActivity mMSMediaActivity, Continuation continuation2) {
        super(2, continuation2);
        this.$activity = mMSMediaActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoadTitleCoroutine(this.$activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadTitleCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(obj);
        MMSMediaActivity mMSMediaActivity = this.$activity;
        Conversation conversation = MMSMediaActivity.access$getConversation(mMSMediaActivity);
        // With no stored conversation nothing happens, and the title, pager, toolbar and parts all
        // stay unset.
        if (conversation != null) {
            String title = conversation.getTitle();
            // Fall back to the last message's address when the conversation has no title
            if (title.length() == 0) {
                Conversation conversation2 = MMSMediaActivity.access$getConversation(mMSMediaActivity);
                Message lastMessage = conversation2.getLastMessage();
                // An empty title with no last message yields a null title rather than an empty
                // string.
                if (lastMessage != null) {
                    title = lastMessage.getAddress();
                } else {
                    title = null;
                }
            }
            // The title is set first, so initToolbar and the parts load both run with the chosen
            // title already in place.
            MMSMediaActivity.access$setToolbarTitle(mMSMediaActivity, title);
            // Pager setup comes before loadParts, so a pager adapter can already exist when loaded
            // parts are added.
            MMSMediaActivity.access$initViewPager(mMSMediaActivity);
            MMSMediaActivity.access$initToolbar(mMSMediaActivity);
            MMSMediaActivity.access$loadParts(mMSMediaActivity);
        }
        return Unit.INSTANCE;
    }
}
