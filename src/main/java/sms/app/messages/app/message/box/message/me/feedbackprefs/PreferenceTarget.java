package sms.app.messages.app.message.box.message.me.feedbackprefs;

/**
 * Which static holder a preferences file is handed to: kind 0 is FeedbackPreferences, any other
 * kind SubscriptionStore. id is kept as given.
 */
public final class PreferenceTarget {
    public final int kind;
    public final int id;

    public PreferenceTarget(int kind, int id) {
        this.kind = kind;
        this.id = id;
    }
}
