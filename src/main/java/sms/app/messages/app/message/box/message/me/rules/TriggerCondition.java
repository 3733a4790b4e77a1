package sms.app.messages.app.message.box.message.me.rules;

/**
 * What triggers a campaign: an analytics event name (null for other triggers).
 */
public interface TriggerCondition {
    String getEventName();
}
