package sms.app.messages.app.message.box.message.me.priority;

/**
 * A key ordered by its rank (higher ranks first in SortComparator kind 5).
 */
public class PriorityKey {
    public final int rank;

    public PriorityKey(int rank) {
        this.rank = rank;
    }
}
