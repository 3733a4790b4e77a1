/*
 * Coroutine body that reads every entry from getAllMessages on the conversation repository and
 * appends each entry's id, boxed as a Long, to a list owned by the caller. The ids are first
 * gathered into a separate list and then added in one addAll, after the query has finished.
 */
package sms.app.messages.app.message.box.message.me.conversations;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final  class PhoneIdCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only appended to and never cleared, so a second run adds each id again.
     */
    public final ArrayList list;
    public final SyncRepository provider;

    public PhoneIdCollector(ArrayList arrayList, SyncRepository syncRepository, Continuation continuation2) {
        super(2, continuation2);
        this.list = arrayList;
        this.provider = syncRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new PhoneIdCollector(this.list, this.provider, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PhoneIdCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspenddd = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Entries are cast to PhoneNumber, so the repository must return PhoneNumber objects here.
        ArrayList queryAll = SyncRepository.getConversationRepo(this.provider).getAllMessages();
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(queryAll, 10));
        for (Object obj2 : queryAll) {
            PhoneNumber number = (PhoneNumber) obj2;
            // Ids keep the query's order; an empty result adds nothing.
            arrayList.add(new Long(number.getId()));
        }
        this.list.addAll(arrayList);
        return Unit.INSTANCE;
    }
}
