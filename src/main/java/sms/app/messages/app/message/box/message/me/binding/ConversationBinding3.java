package sms.app.messages.app.message.box.message.me.binding;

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

/**
 * Holds references to the views of one conversation layout. It only stores what its constructor is
 * given and does no lookup of its own, so whoever builds it decides which views go in each field.
 */
public final class ConversationBinding3 implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View view;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final MessagesEditText messageInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final SecureConversationBinding cardBinding;

  @NonNull
  public final AppCompatImageView secondImageView;

  @NonNull
  public final MessagesTextView textView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MessagesTextView secondTextView;

  @NonNull
  public final View footerView;

  /**
   * Every argument is stored as given. Nothing here checks that the views actually sit under
   * rootView.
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
    this.constraintLayout = constraintLayout;
    this.view = view;
    this.frameLayout = frameLayout;
    this.messageInput = messageInput;
    this.recyclerView = recyclerView;
    this.imageView = imageView;
    this.cardBinding = cardBinding;
    this.secondImageView = secondImageView;
    this.textView = textView;
    this.toolbar = toolbar;
    this.secondTextView = secondTextView;
    this.footerView = footerView;
  }

  /**
   * The root is the only view that is not a public field, so this is the only way to reach it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
