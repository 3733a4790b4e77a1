/*
 * A touch listener whose behavior depends on kind. Kind 0 treats target as a RatingBar and turns
 * the touch's x position into a rating. Kind 1 consumes the event without acting. Any other kind
 * treats target as a DialogState and dismisses its dialog when the touch lands outside it. Because
 * target is cast according to kind, pairing a kind with the wrong target type throws
 * ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.ui;

import android.view.MotionEvent;
import android.view.View;

import com.fuzzproductions.ratingbar.RatingBar;

import sms.app.messages.app.message.box.message.me.callbacks2.DismissableDialog;
import sms.app.messages.app.message.box.message.me.display.DialogManager;
import sms.app.messages.app.message.box.message.me.display.DialogState;
import sms.app.messages.app.message.box.message.me.inapp.DialogHolder;
import sms.app.messages.app.message.box.message.me.inapp.DismissType;

public final class RatingBarTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public RatingBarTouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Stays true for kinds 0 and 1; only the fallback branch can set it to false.
        boolean handled = true;
        switch (this.kind) {
            case 0: {
                RatingBar ratingBar = (RatingBar) target;
                // When HISPj7KHQ7 reports true the rating is left unchanged, but the touch is
                // still consumed.
                if (!RatingBar.HISPj7KHQ7(ratingBar)) {
                    // The x coordinate is truncated to whole pixels before it is used.
                    float x = (int) motionEvent.getX();
                    float rating;
                    if (x >= 0.0F && x <= ratingBar.getWidth()) {
                        int padding = RatingBar.Wja3o2vx62(ratingBar) * 2;
                        // A cell is one star width plus padding on both sides. For example,
                        // eyd3OXAZgV 40 and Wja3o2vx62 4 give a 48-pixel cell, so any x below 12
                        // clears the rating.
                        int cellWidth = RatingBar.eyd3OXAZgV(ratingBar) + padding;
                        // Touches within the first quarter of a star clear the rating
                        if (!(x < cellWidth * 0.25F)) {
                            // BsUTWEAMAI is called first whenever DxDJysLV5r is zero or negative,
                            // before the rating is computed.
                            if (RatingBar.DxDJysLV5r(ratingBar) <= 0.0F) {
                                RatingBar.BsUTWEAMAI(ratingBar);
                            }
                            rating = ratingBar.SJowARcXwM(x, RatingBar.DxDJysLV5r(ratingBar), cellWidth);
                        } else {
                            rating = 0.0F;
                        }
                    } else {
                        rating = 0.0F;
                    }
                    // Left of the bar means no rating, right of it means the maximum
                    ratingBar.OyIbF7L6XB(x < 0.0F ? 0.0F : x > ratingBar.getWidth() ? RatingBar.R7N8DF4OVS(ratingBar) : rating, true);
                }
                return true;
            }
            case 1:
                // Leaves handled true, so the event is consumed.
                break;
            default:
                // A touch outside the dialog dismisses it
                if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    DialogState state = (DialogState) target;
                    // The holder is told UNKNOWN_DISMISS_TYPE only when it exists; the dialog is
                    // dismissed either way.
                    DialogHolder holder = DialogManager.getHolder(state.manager);
                    DialogManager manager = state.manager;
                    if (holder != null) {
                        ((DismissableDialog) DialogManager.getHolder(manager))
                                .onDismiss(DismissType.UNKNOWN_DISMISS_TYPE);
                    }
                    DialogManager.dismiss(manager, state.host);
                    break;
                }
                // Other actions are not consumed, so the view handles them as usual.
                handled = false;
                break;
        }
        return handled;
    }
}
