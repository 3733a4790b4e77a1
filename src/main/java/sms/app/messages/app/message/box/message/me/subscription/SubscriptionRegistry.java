package sms.app.messages.app.message.box.message.me.subscription;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The live subscriptions events are delivered to.
 */
public final class SubscriptionRegistry {
    public final Set<Subscription> subscriptions = new CopyOnWriteArraySet<>();
}
