package sms.app.messages.app.message.box.message.me.ranking;

/** Something that sorts by its rank, lowest first. */
public interface RankedEntry {
    int getRank();
}
