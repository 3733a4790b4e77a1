/*
 * Holds typed references to the views of the reply conversation layout so callers need not look
 * them up again. inflate builds the view tree from the layout and passes its root to bind, which
 * resolves each required child by id, stops at the first one absent, and hands the results to the
 * constructor. The fields message, sim and simIndex are second names for messageInput,
 * secondImageView and textView, and always point at the same objects. The card section is wrapped
 * in its own SecureConversationBinding rather than kept as a plain view.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class ConversationBinding3 implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMessageLy;

  /**
   * Holds the view that bind finds under the dvdTop id.
   */
  @NonNull
  public final View view;

  @NonNull
  public final FrameLayout flSim;

  @NonNull
  public final MessagesEditText messageInput;

  /**
   * Same object as messageInput, since both are assigned from one constructor argument.
   */
  public final MessagesEditText message;

  @NonNull
  public final RecyclerView messages;

  @NonNull
  public final AppCompatImageView send;

  /**
   * Binding for the child found under the shortCodeOtpTrans id, produced by
   * SecureConversationBinding.bind.
   */
  @NonNull
  public final SecureConversationBinding cardBinding;

  @NonNull
  public final AppCompatImageView secondImageView;

  /**
   * Alias of secondImageView, which bind fills from the sim id.
   */
  public final AppCompatImageView sim;

  @NonNull
  public final MessagesTextView textView;

  /**
   * Alias of textView, which bind fills from the simIndex id.
   */
  public final MessagesTextView simIndex;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MessagesTextView toolbarTitle;

  @NonNull
  public final View vQuickReplyDivider;

  /**
   * Argument order must match the call in bind: the dvdTop view is second, the card binding eighth
   * and the toolbar title twelfth. Two views of the same type can be swapped and still compile,
   * and the swap would wire the wrong widgets.
   */
  public ConversationBinding3(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout,
      @NonNull View view, @NonNull FrameLayout frameLayout,
      @NonNull MessagesEditText messageInput, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatImageView imageView, @NonNull SecureConversationBinding cardBinding,
      @NonNull AppCompatImageView secondImageView, @NonNull MessagesTextView textView,
      @NonNull Toolbar toolbar, @NonNull MessagesTextView secondTextView,
      @NonNull View footerView) {
    this.rootView = rootView;
    this.clMessageLy = constraintLayout;
    this.view = view;
    this.flSim = frameLayout;
    this.messageInput = messageInput;
    this.message = messageInput;
    this.messages = recyclerView;
    this.send = imageView;
    this.cardBinding = cardBinding;
    this.secondImageView = secondImageView;
    this.sim = secondImageView;
    this.textView = textView;
    this.simIndex = textView;
    this.toolbar = toolbar;
    this.toolbarTitle = secondTextView;
    this.vQuickReplyDivider = footerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * container.
     */
    public static ConversationBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConversationBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and attaches by hand below. With attach set to true, inflate
        // would return the parent, so bind would not receive the layout root.
        View root = inflater.inflate(R.layout.activity_messages_reply, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the layout's root; a missing one throws, naming its id.
     */
    public static ConversationBinding3 bind(View view) {
        // The root itself must be a ConstraintLayout. Any other type fails this cast with a
        // ClassCastException before any lookup runs.
        ConstraintLayout v0 = (ConstraintLayout) view;
        ConstraintLayout v1 = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.cl_message_ly);
        if (v1 == null) {
            throw missingView(view, R.id.cl_message_ly);
        }
        View v2 = (View) ViewFinder.findChildViewById(view, R.id.dvdTop);
        if (v2 == null) {
            throw missingView(view, R.id.dvdTop);
        }
        FrameLayout v3 = (FrameLayout) ViewFinder.findChildViewById(view, R.id.flSim);
        if (v3 == null) {
            throw missingView(view, R.id.flSim);
        }
        MessagesEditText v4 = (MessagesEditText) ViewFinder.findChildViewById(view, R.id.message);
        if (v4 == null) {
            throw missingView(view, R.id.message);
        }
        RecyclerView v5 = (RecyclerView) ViewFinder.findChildViewById(view, R.id.messages);
        if (v5 == null) {
            throw missingView(view, R.id.messages);
        }
        AppCompatImageView v6 = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.send);
        if (v6 == null) {
            throw missingView(view, R.id.send);
        }
        View v7View = ViewFinder.findChildViewById(view, R.id.shortCodeOtpTrans);
        if (v7View == null) {
            throw missingView(view, R.id.shortCodeOtpTrans);
        }
        // Only the card's own view is checked here. Its children are resolved by
        // SecureConversationBinding.bind.
        SecureConversationBinding v7 = SecureConversationBinding.bind(v7View);
        AppCompatImageView v8 = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.sim);
        if (v8 == null) {
            throw missingView(view, R.id.sim);
        }
        MessagesTextView v9 = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.simIndex);
        if (v9 == null) {
            throw missingView(view, R.id.simIndex);
        }
        Toolbar v10 = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar);
        if (v10 == null) {
            throw missingView(view, R.id.toolbar);
        }
        MessagesTextView v11 = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.toolbarTitle);
        if (v11 == null) {
            throw missingView(view, R.id.toolbarTitle);
        }
        View v12 = (View) ViewFinder.findChildViewById(view, R.id.v_quick_reply_divider);
        if (v12 == null) {
            throw missingView(view, R.id.v_quick_reply_divider);
        }
        return new ConversationBinding3(v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12);
    }

    /**
     * Returns the exception instead of throwing it, so each call site writes throw and the
     * compiler sees that branch end. The message carries the full resource name, of the form
     * package:id/entry.
     */
    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
