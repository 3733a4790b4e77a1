/*
 * Adapts ItemTouchHelper.SimpleCallback to rows that are BaseViewHolder. The framework's draw and
 * swipe callbacks are narrowed by an instanceof check and forwarded to the abstract typed
 * overloads that subclasses implement. Rows of any other holder type get the default drawing, and
 * their swipes are not forwarded.
 */
package sms.app.messages.app.message.box.message.me.scroll;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe-only ItemTouchHelper callback over the app's list rows: no drag, swipe directions set with
 * setDefaultSwipeDirs, and drawing and finished swipes handed on typed as BaseViewHolder.
 */
public abstract class ItemTouchCallback extends ItemTouchHelper.SimpleCallback {

    /**
     * Both direction masks start at 0, so no row drags or swipes until a subclass calls
     * setDefaultSwipeDirs.
     */
    public ItemTouchCallback() {
        super(0, 0);
    }

    public abstract void onChildDraw(Canvas c, RecyclerView recyclerView, BaseViewHolder viewHolder,
                                     float dX, float dY, int actionState, boolean isCurrentlyActive);

    public abstract void onSwiped(BaseViewHolder viewHolder, int direction);

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (viewHolder instanceof BaseViewHolder) {
            onChildDraw(c, recyclerView, (BaseViewHolder) viewHolder, dX, dY, actionState, isCurrentlyActive);
        } else {
            // Rows that are not BaseViewHolder are still drawn with SimpleCallback's default
            // translation.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        // Every move is refused; with drag directions at 0, ItemTouchHelper would not begin one in
        // any case.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // A swiped row of another holder type gets no callback here.
        if (viewHolder instanceof BaseViewHolder) {
            onSwiped((BaseViewHolder) viewHolder, direction);
        }
    }
}
