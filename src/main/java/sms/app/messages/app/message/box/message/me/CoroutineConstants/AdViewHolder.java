/*
 * Groups four views that have already been found (a card, a title, an icon and a progress bar)
 * behind the ViewBinding interface, whose getRoot returns the card. The constructor stores the
 * references as given, without null checks.
 */
package sms.app.messages.app.message.box.message.me.CoroutineConstants;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class AdViewHolder implements ViewBinding {

    public final CardView card;

    public final TextView title;

    public final ImageView icon;

    public final ProgressBar progress;

    public AdViewHolder(CardView card, TextView title, ImageView icon, ProgressBar progress) {
        this.card = card;
        this.title = title;
        this.icon = icon;
        this.progress = progress;
    }

    @Override
    public final CardView getRoot() {
        return card;
    }

}
