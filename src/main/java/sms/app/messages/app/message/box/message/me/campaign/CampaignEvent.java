package sms.app.messages.app.message.box.message.me.campaign;

/**
 * An impression or other event of a campaign.
 */
public interface CampaignEvent {
    String getCampaignId();
}
