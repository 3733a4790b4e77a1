/*
 * Shows one recipient as a focusable, clickable chip. The constructor inflates a detailed layout
 * and binds its avatar, an image view and two text views, throwing if any of them is absent.
 * setRecipient fills the avatar and both texts from a Recipient, setOnDeleteListener routes clicks
 * on the binding's icon to a caller's function, and fadeOutAndHide takes the chip out of layout
 * and input. The other methods rely on the binding the constructor always sets.
 */
package sms.app.messages.app.message.box.message.me.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.AvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.listener.ClickRouter;
import sms.app.messages.app.message.box.message.me.util.NullChecks;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;
import sms.app.messages.app.message.box.message.me.binding.ContactRowBinding;

public final class ContactChip extends RelativeLayout {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set only in the constructor, which throws rather than leave it null.
     */
    private ContactRowBinding binding;

    public ContactChip(Context context) {
        super(context);
        NullChecks.checkNotNullParameter(context, "context");
        // Inflated with attachToRoot false and then added explicitly, so the inflated root becomes
        // this chip's only child.
        View inflate = LayoutInflater.from(context).inflate(R.layout.contact_chip_detailed, this, false);
        addView(inflate);

        // missingId always holds the ID currently being looked up, so the exception below names
        // the first required view that is absent; e.g. if R.id.info is missing, the message gives
        // that resource's name.
        int missingId = R.id.avatar;
        View findView = ViewFinder.findView(inflate, R.id.avatar);
        if (findView != null) {
            AvatarView avatarView = (AvatarView) findView;
            missingId = R.id.delete;
            findView = ViewFinder.findView(inflate, R.id.delete);
            if (findView != null) {
                ImageView imageView = (ImageView) findView;
                missingId = R.id.info;
                findView = ViewFinder.findView(inflate, R.id.info);
                if (findView != null) {
                    MessagesTextView messagesTextView = (MessagesTextView) findView;
                    missingId = R.id.name;
                    findView = ViewFinder.findView(inflate, R.id.name);
                    if (findView != null) {
                        // The cast assumes the layout's root is a ConstraintLayout; any other root
                        // type throws a ClassCastException.
                        this.binding = new ContactRowBinding((ConstraintLayout) inflate, avatarView, imageView, messagesTextView, (MessagesTextView) findView);
                        setOnClickListener(new ClickRouter(this, 8));
                        // Focusable in touch mode as well, so a tap can give the chip focus, not
                        // only key navigation.
                        setFocusable(true);
                        setFocusableInTouchMode(true);
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Replaces any earlier listener on the icon; the function is wrapped in a ClickRouter with
     * code 9.
     */
    public final void setOnDeleteListener(Function1<? super View, Unit> function1) {
        NullChecks.checkNotNullParameter(function1, "listener");
        this.binding.icon.setOnClickListener(new ClickRouter(function1, 9));
    }

    public final void setRecipient(Recipient recipient) {
        NullChecks.checkNotNullParameter(recipient, "recipient");
        this.binding.avatar.setRecipient(recipient);

        // The subtitle shows the contact's name when there is one and it is not blank, otherwise
        // the address; e.g. a contact named "  ", a null name or no contact all show the address.
        TextView textView = this.binding.subtitle;
        Contact contact = recipient.getContact();
        String name;
        if (contact != null) {
            name = contact.getName();
            if (name != null) {
                name = StringUtils.isBlank(name) ? null : name;
                if (name == null) {
                    name = recipient.getAddress();
                }
            } else {
                name = recipient.getAddress();
            }
        } else {
            name = recipient.getAddress();
        }
        textView.setText(name);
        // The title always shows the raw address, whatever the contact data.
        this.binding.title.setText(recipient.getAddress());
    }

    public final void fadeOutAndHide() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(200L);
        startAnimation(alphaAnimation);
        // Visibility becomes GONE right after the animation starts, and focus and clickability are
        // dropped so the hidden chip takes no further input.
        setVisibility(View.GONE);
        clearFocus();
        setClickable(false);
    }
}
