/*
 * Exposes one accessor that returns a CoordinatorBehavior for whatever implements it.
 */
package sms.app.messages.app.message.box.message.me.coordinator;

public interface BehaviorProvider {
    public CoordinatorBehavior getBehavior();
}
