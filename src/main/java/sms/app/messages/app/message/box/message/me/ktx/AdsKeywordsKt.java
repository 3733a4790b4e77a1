package sms.app.messages.app.message.box.message.me.ktx;

/**
 * Flag values of the ad-keyword helpers; FLAG_NONE asks for no extra behaviour.
 */
public final class AdsKeywordsKt {
    public static final int FLAG_NONE = 0;

    private AdsKeywordsKt() {
    }
}
