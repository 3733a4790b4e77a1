/*
 * get is the only lookup. It searches the adapter's conversation once per distinct address and
 * keeps the result in a map.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import android.telephony.PhoneNumberUtils;

import java.util.HashMap;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;

/**
 * Finds the recipient of the adapter's conversation that sent from an address, remembering each
 * answer (none included) for the adapter's lifetime.
 */
public final class RecipientCache {
    private final MessageListAdapter adapter;
    /**
     * The map also holds null values, which record addresses that matched no recipient. The key
     * may itself be null.
     */
    private final HashMap<String, Recipient> cache = new HashMap<>();

    public RecipientCache(MessageListAdapter adapter) {
        this.adapter = adapter;
    }

    public final Object get(String address) {
        // containsKey is needed because a stored null means "no match"; checking get alone could
        // not tell that apart from "never looked up".
        if (cache.containsKey(address)) {
            return cache.get(address);
        }
        Recipient found = null;
        Conversation conversation = MessageListAdapter.getConversation(adapter);
        // With no conversation or a null address, null is cached. It stays cached even if the
        // conversation becomes available later.
        if (conversation != null && address != null) {
            for (Recipient recipient : conversation.getRecipients()) {
                // The first recipient whose number is equal under PhoneNumberUtils.compare wins.
                // That comparison is looser than string equality.
                if (PhoneNumberUtils.compare(recipient.getAddress(), address)) {
                    found = recipient;
                    break;
                }
            }
        }
        cache.put(address, found);
        return found;
    }
}
