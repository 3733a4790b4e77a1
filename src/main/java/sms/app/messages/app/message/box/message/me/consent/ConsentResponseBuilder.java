/*
 * Mutable source of the values a ConsentResponse copies. Its private fields are read through
 * static accessors that take the builder explicitly.
 */
package sms.app.messages.app.message.box.message.me.consent;

public final class ConsentResponseBuilder {
    private String message;
    private boolean canRequestAds;
    private ConsentStatusInfo consentInfo;

    public static final String getMessage(ConsentResponseBuilder $this) {
        return $this.message;
    }

    public static final boolean getCanRequestAds(ConsentResponseBuilder $this) {
        return $this.canRequestAds;
    }

    public static final ConsentStatusInfo getConsentInfo(ConsentResponseBuilder $this) {
        return $this.consentInfo;
    }

}
