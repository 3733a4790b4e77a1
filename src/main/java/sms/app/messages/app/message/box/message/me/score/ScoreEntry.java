package sms.app.messages.app.message.box.message.me.score;

/**
 * A scored entry that orders itself against another entry.
 */
public interface ScoreEntry {
    int compareWith(ScoreEntry other);
}
