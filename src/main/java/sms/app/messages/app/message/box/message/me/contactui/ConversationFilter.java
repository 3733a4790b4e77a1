/*
 * Two small functions over one shared ArrayList, chosen by kind. Kind 0 appends every element of a
 * given list to it. Any other kind tests whether a conversation's id equals the id of any
 * conversation in the list. Two instances built on the same list can thus fill it and then test
 * against it.
 */
package sms.app.messages.app.message.box.message.me.contactui;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.collections.IterableUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationFilter extends Lambda implements Function1 {
    public final int kind;
    public final ArrayList list;

    public ConversationFilter(int i, ArrayList arrayList) {
        super(1);
        this.kind = i;
        this.list = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList arrayList = this.list;
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                arrayList.addAll(list);
                return Unit.INSTANCE;
            default:
                Conversation conversation = (Conversation) obj;
                Intrinsics.checkNotNullParameter(conversation, "it");
                List<Conversation> list2 = arrayList;
                // The ids are rebuilt from the list on every call, so each test costs a full pass.
                // For example, a list holding ids 4 and 9 returns true for id 9 and false for id
                // 5.
                ArrayList arrayList2 = new ArrayList(IterableUtils.collectionSizeOrDefault(list2, 10));
                for (Conversation conversation2 : list2) {
                    arrayList2.add(Long.valueOf(conversation2.getId()));
                }
                return Boolean.valueOf(arrayList2.contains(conversation.getId()));
        }
    }
}
