// Stand-in for Firebase In-App Messaging as the app names it; not served here (see README, stubs/).
package sms.app.messages.app.message.box.message.me.requests;

/**
 * Stand-in for an in-app message campaign (Firebase In-App Messaging is not served): the campaign
 * whose display events are reported.
 */
public final class PendingRequest {
    private final String campaignId;

    public PendingRequest(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getCampaignId() {
        return campaignId;
    }
}
