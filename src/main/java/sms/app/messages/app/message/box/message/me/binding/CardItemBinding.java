package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a card with two dividers and three column layouts, with the card itself as the root.
 */
public final class CardItemBinding implements ViewBinding {
    private final CardView rootView;
    public final View topDivider;
    public final View bottomDivider;
    public final LinearLayout leftColumn;
    public final LinearLayout middleColumn;
    public final LinearLayout rightColumn;

    /**
     * The three columns share a type, so the compiler cannot catch them being passed in the wrong
     * order.
     */
    public CardItemBinding(
            CardView rootView,
            View topDivider,
            View bottomDivider,
            LinearLayout leftColumn,
            LinearLayout middleColumn,
            LinearLayout rightColumn) {
        this.rootView = rootView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.leftColumn = leftColumn;
        this.middleColumn = middleColumn;
        this.rightColumn = rightColumn;
    }

    public final CardView getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
