package sms.app.messages.app.message.box.message.me.tracks;

/**
 * A track entry with its score, its count, its title and a tag that breaks ties.
 */
public class TrackRecord {
    public final int score;
    public final int count;
    public final String title;
    public final String tag;

    public TrackRecord(int score, int count, String title, String tag) {
        this.score = score;
        this.count = count;
        this.title = title;
        this.tag = tag;
    }
}
