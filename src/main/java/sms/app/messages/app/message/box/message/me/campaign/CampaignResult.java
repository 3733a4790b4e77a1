package sms.app.messages.app.message.box.message.me.campaign;

import java.util.List;

/**
 * The campaigns fetched for in-app messaging.
 */
public interface CampaignResult {
    List<CampaignEntry> getCampaigns();
}
