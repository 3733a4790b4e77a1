package sms.app.messages.app.message.box.message.me.scroll;

import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;

/**
 * Base of an item animator that runs its add, remove and move animations with
 * AddAnimatorListener and MoveAnimatorListener: each running holder is kept in a pending list until
 * its animation ends, and the end of all of them is reported once.
 */
public abstract class RecyclerAdapter extends SimpleItemAnimator {
    public final ArrayList<BaseViewHolder> pendingAdditions = new ArrayList<>();
    public final ArrayList<BaseViewHolder> pendingRemovals = new ArrayList<>();
    public final ArrayList<BaseViewHolder> pendingMoves = new ArrayList<>();

    /** One holder's animation ended. */
    public void onViewFinished(BaseViewHolder holder) {
        dispatchAnimationFinished(holder);
    }

    /** Reports the end of all animations once none is pending any more. */
    public void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    @Override
    public boolean isRunning() {
        return !pendingAdditions.isEmpty() || !pendingRemovals.isEmpty() || !pendingMoves.isEmpty();
    }
}
