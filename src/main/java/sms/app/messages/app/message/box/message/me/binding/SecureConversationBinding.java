/*
 * Binds a layout with a secure-conversation card, checking that the expected children exist before
 * building the binding. bind looks the views up one after another in a nested chain and records
 * each id before its lookup, so the exception names the first view that was missing. The resulting
 * binding stores five views and exposes three of them again under second names.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class SecureConversationBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final CardView secureCard;
    public final LinearLayout contentLayout;
    public final MessagesTextView learnMoreText;
    /**
     * cardViewSecure, llParentShortCodeOtpTrans and btnShortCode are set from secureCard,
     * contentLayout and learnMoreText, so they are second names for those views.
     */
    public final CardView cardViewSecure;
    public final LinearLayout llParentShortCodeOtpTrans;
    public final AppCompatImageView cardClose;
    public final MessagesTextView btnShortCode;

    public SecureConversationBinding(
            LinearLayout rootView,
            CardView secureCard,
            LinearLayout contentLayout,
            MessagesTextView learnMoreText,
            AppCompatImageView cardClose) {
        this.rootView = rootView;
        this.secureCard = secureCard;
        this.contentLayout = contentLayout;
        this.learnMoreText = learnMoreText;
        this.cardViewSecure = secureCard;
        this.llParentShortCodeOtpTrans = contentLayout;
        this.cardClose = cardClose;
        this.btnShortCode = learnMoreText;
    }

    public static SecureConversationBinding bind(final View view) {

        // id always holds the id about to be looked up. Starting with cardView_secure means a
        // missing card is reported under that name.
        int id = R.id.cardView_secure;
        CardView secureCard = (CardView) ViewFinder.findChildViewById(view, R.id.cardView_secure);
        if (secureCard != null) {
            // textView, tvDescription and tvDescription1 are only checked for presence. The
            // binding keeps secureCard, learnMoreText and the card's icon, which closes it.
            id = R.id.ivSecureConv;
            AppCompatImageView ivSecureConv =
                    (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.ivSecureConv);
            if (ivSecureConv != null) {
                // contentLayout is the root view itself cast to LinearLayout, not a child, so
                // contentLayout, llParentShortCodeOtpTrans and the root are one object. A root of
                // another type throws ClassCastException here.
                LinearLayout contentLayout = (LinearLayout) view;
                id = R.id.textView;
                MessagesTextView textView = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.textView);
                if (textView != null) {
                    id = R.id.tvDescription;
                    MessagesTextView tvDescription =
                            (MessagesTextView) ViewFinder.findChildViewById(view, R.id.tvDescription);
                    if (tvDescription != null) {
                        id = R.id.tvDescription1;
                        MessagesTextView tvDescription1 =
                                (MessagesTextView) ViewFinder.findChildViewById(view, R.id.tvDescription1);
                        if (tvDescription1 != null) {
                            id = R.id.tv_learn_more;
                            MessagesTextView learnMoreText =
                                    (MessagesTextView) ViewFinder.findChildViewById(view, R.id.tv_learn_more);
                            if (learnMoreText != null) {
                                // Arguments follow constructor order: the root, the card, the root
                                // again as contentLayout, the learn-more text, and ivSecureConv,
                                // which becomes cardClose.
                                return new SecureConversationBinding(
                                        (LinearLayout) view,
                                        secureCard,
                                        contentLayout,
                                        learnMoreText,
                                        ivSecureConv
                                );
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the card and ivSecureConv are
        // found but textView is not, id was last set to R.id.textView, and the message names that
        // resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
