/*
 * A Runnable that asks the given RatingBar for a new layout pass when it runs, so the request can
 * be posted and carried out later.
 */
package sms.app.messages.app.message.box.message.me.ui;

import com.fuzzproductions.ratingbar.RatingBar;

public final class RatingBarLayoutTask implements Runnable {
    public final int kind;
    public final RatingBar ratingBar;

    public RatingBarLayoutTask(RatingBar ratingBar, int i) {
        this.kind = i;
        this.ratingBar = ratingBar;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Every kind, including unknown values, ends in the same requestLayout call.
        switch (this.kind) {
            case 0:
                this.ratingBar.requestLayout();
                return;
            case 1:
                this.ratingBar.requestLayout();
                return;
            default:
                this.ratingBar.requestLayout();
                return;
        }
    }
}
