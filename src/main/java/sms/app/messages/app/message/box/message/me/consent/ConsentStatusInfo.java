/*
 * Immutable snapshot of whether ads may be requested and of a manager's status at construction
 * time. A newly built manager gives status 0, and later status changes on that manager are not
 * reflected here.
 */
package sms.app.messages.app.message.box.message.me.consent;

public final class ConsentStatusInfo {
    private final boolean canRequestAds;
    private final int status;

    public ConsentStatusInfo(boolean canRequestAds, ConsentInfoManager manager) {
        this.canRequestAds = canRequestAds;
        this.status = ConsentInfoManager.getStatus(manager);
    }

    public final int getStatus() {
        return this.status;
    }

    public final boolean getCanRequestAds() {
        return this.canRequestAds;
    }
}
