package sms.app.messages.app.message.box.message.me.inapp;

/**
 * An in-app message to display: the campaign it belongs to.
 */
public interface InAppMessageModel {
    String getCampaignId();
}
