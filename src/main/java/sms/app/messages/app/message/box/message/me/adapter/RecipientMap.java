/*
 * Cache from address strings to Recipients of the adapter's current conversation, filled lazily on
 * lookup. The typed overrides reject non-String keys, and non-Recipient values where that applies,
 * returning false, null or the default instead of touching the map. get resolves misses by
 * matching the key against each conversation recipient with the adapter's phone number matcher.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import java.util.HashMap;
import java.util.Iterator;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RecipientMap extends HashMap {

    /**
     * Supplies the conversation and the phone number matcher used to resolve misses in get.
     */
    public final MessageListAdapter owner;

    public RecipientMap(MessageListAdapter messageListAdapter) {
        this.owner = messageListAdapter;
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof String)) {
            return false;
        }
        return super.containsKey((String) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        // Null is allowed through because get stores null for addresses that matched no recipient.
        if ((obj instanceof Recipient) || obj == null) {
            return super.containsValue((Recipient) obj);
        }
        return false;
    }

    @Override
    public final Object get(Object obj) {
        Recipient recipient;
        if (!(obj instanceof String)) {
            return null;
        }
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "key");
        Recipient cached = (Recipient) super.get((String) str);
        String address;
        // The recipients are rescanned when nothing is cached, when the cached recipient has no
        // address, or when StringUtils.isValidAddress accepts that address. Only a cached
        // recipient whose address fails that check is returned without a rescan.
        if (cached == null || (address = cached.getAddress()) == null || StringUtils.isValidAddress(address)) {
            Conversation conversation = MessageListAdapter.getConversation(this.owner);
            Iterable recipients = conversation != null ? conversation.getRecipients() : null;
            if (recipients != null) {
                Iterator it = recipients.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        recipient = null;
                        break;
                    }
                    recipient = (Recipient) it.next();
                    // The first recipient whose address matches wins; any later matches are never
                    // checked.
                    if (MessageListAdapter.getPhoneNumberUtils(this.owner).isMatch(recipient.getAddress(), str)) {
                        break;
                    }
                }
            } else {
                recipient = null;
            }
            // Stores the result even when it is null, so containsKey becomes true for a miss.
            // Because get treats a null entry as uncached, the next get rescans anyway.
            put(str, recipient);
        }
        return (Recipient) super.get((String) str);
    }

    @Override
    public final Object getOrDefault(Object obj, Object recipient) {
        if (!(obj instanceof String)) {
            return recipient;
        }
        return (Recipient) super.getOrDefault((String) obj, (Recipient) recipient);
    }

    @Override
    public final Object remove(Object obj) {
        if (!(obj instanceof String)) {
            return null;
        }
        return (Recipient) super.remove((String) obj);
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        if (!(obj instanceof String)) {
            return false;
        }
        if ((obj2 instanceof Recipient) || obj2 == null) {
            return super.remove((String) obj, (Recipient) obj2);
        }
        return false;
    }
}
