/*
 * Immutable result of a consent request. Its fields are copied from a ConsentResponseBuilder
 * through that builder's static accessors at construction, so later changes to the builder do not
 * reach it.
 */
package sms.app.messages.app.message.box.message.me.consent;

public final class ConsentResponse {
    private final ConsentStatusInfo consentInfo;
    private final boolean canRequestAds;
    private final String message;

    public ConsentResponse(ConsentResponseBuilder builder) {
        this.canRequestAds = ConsentResponseBuilder.getCanRequestAds(builder);
        this.message = ConsentResponseBuilder.getMessage(builder);
        this.consentInfo = ConsentResponseBuilder.getConsentInfo(builder);
    }

    public final ConsentStatusInfo getConsentInfo() {
        return this.consentInfo;
    }

    public final boolean getCanRequestAds() {
        return this.canRequestAds;
    }

    public final String getMessage() {
        return this.message;
    }

}
