package sms.app.messages.app.message.box.message.me.campaign;

/**
 * One in-app messaging campaign: its id.
 */
public interface CampaignEntry {
    String getCampaignId();
}
