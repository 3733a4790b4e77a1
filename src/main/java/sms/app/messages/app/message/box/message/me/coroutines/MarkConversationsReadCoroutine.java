/*
 * Marks a list of conversations read or unread, by the read flag, both in the app's repository and
 * in the Telephony provider. The ids are collected first, then setConversationPinned is called for
 * each with the inverse of read, and then each thread gets HomeViewModel.markConversationRead plus
 * a provider update of its seen and read columns. invoke creates a fresh copy bound to the new
 * continuation and runs the body without suspending.
 */
package sms.app.messages.app.message.box.message.me.coroutines;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.Telephony;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel;

public final class MarkConversationsReadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    /**
     * True marks messages read and seen; false marks them unread and unseen.
     */
    public final boolean read;
    public final List<Conversation> threadList;
    public final HomeViewModel viewModel;

    public MarkConversationsReadCoroutine(List list, boolean z, HomeViewModel homeViewModel,
                                          Context context, Continuation continuation) {
        super(2, continuation);
        this.threadList = list;
        this.read = z;
        this.viewModel = homeViewModel;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MarkConversationsReadCoroutine(this.threadList, this.read, this.viewModel,
                this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MarkConversationsReadCoroutine) create((CoroutineScope) obj,
                (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            // Ids are copied out once, so both loops below work on the same snapshot of the
            // conversations.
            List arrayList = new ArrayList();

            for (Conversation conversation : threadList) {
                arrayList.add(new Long(conversation.getId()));
            }

            final Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                // Passes !read, so marking read passes false and marking unread passes true.
                viewModel.getConversationRepository().setConversationPinned(
                        ((Number) it.next()).longValue(), !read);
            }
            ContentValues contentValues = new ContentValues();
            // Seen always matches read: read true stores seen TRUE, read false stores seen FALSE.
            if (read) {
                contentValues.put("seen", Boolean.TRUE);
            } else {
                contentValues.put("seen", Boolean.FALSE);
            }
            contentValues.put("read", Boolean.valueOf(read));
            Context context = this.context;
            final Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                long threadId = ((Number) it2.next()).longValue();
                Uri build = ContentUris.withAppendedId(
                        Telephony.MmsSms.CONTENT_CONVERSATIONS_URI, threadId);
                Intrinsics.checkNotNullExpressionValue(build, "withAppendedId(...)");
                // Called for every thread whatever the flag, and before the provider update for
                // that thread.
                HomeViewModel.markConversationRead(viewModel, threadId, context);
                // Only the rows still in the other state are selected: the read ones when marking
                // unread, the unread ones when marking read.
                if (!read) {
                    context.getContentResolver().update(build, contentValues,
                            "read = 1", null);
                } else {
                    context.getContentResolver().update(build, contentValues,
                            "read = 0", null);
                }
            }

        } catch (Exception e) {
            // Any failure stops the remaining threads but is only logged; threads already
            // processed keep their changes.
            Log.e("MessageAppLog", "Error updating messages and conversations", e);
        }
        return Unit.INSTANCE;
    }
}
