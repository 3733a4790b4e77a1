package sms.app.messages.app.message.box.message.me.scroll;

/**
 * Where a child lies against its parent's bounds, tested against flags. flags holds four groups of
 * three bits, one group per comparison (child start to parent start, child start to parent end,
 * child end to parent start, child end to parent end, from the lowest bits up); in a group, bit 1
 * accepts "greater", bit 2 "equal" and bit 4 "less". A group without bits accepts anything.
 */
public final class BoundsState {
    public int flags;
    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;

    private static int compare(int a, int b) {
        if (a > b) {
            return 1;
        }
        return a == b ? 2 : 4;
    }

    private boolean accepts(int shift, int a, int b) {
        int group = (flags >> shift) & 7;
        return group == 0 || (group & compare(a, b)) != 0;
    }

    public boolean matches() {
        return accepts(0, childStart, parentStart)
                && accepts(4, childStart, parentEnd)
                && accepts(8, childEnd, parentStart)
                && accepts(12, childEnd, parentEnd);
    }
}
