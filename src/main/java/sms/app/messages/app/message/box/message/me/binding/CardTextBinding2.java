/*
 * Holds the views of a card layout with two icons and two texts. The caller supplies each view to
 * the constructor, and the binding only keeps references to them, exposing the root through
 * getRoot and getRootView.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class CardTextBinding2 implements ViewBinding {
    private final CardView rootView;
    public final CardView cardView;
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;

    /**
     * ivSimBg is not a separate view: the constructor assigns it the same object as secondIcon, so
     * anything done through one field shows on the other.
     */
    public final AppCompatImageView ivSimBg;
    public final MessagesTextView firstText;
    public final MessagesTextView secondText;

    public CardTextBinding2(
            CardView rootView,
            CardView cardView,
            AppCompatImageView firstIcon,
            AppCompatImageView secondIcon,
            MessagesTextView firstText,
            MessagesTextView secondText) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.ivSimBg = secondIcon;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public final CardView getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
