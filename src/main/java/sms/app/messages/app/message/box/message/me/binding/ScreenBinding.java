package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Screen binding around a ConstraintLayout root: toolbar, list, input field, icon, action button,
 * title and footer text, two dividers and a frame container.
 */
public final class ScreenBinding implements ViewBinding {
   public final AppCompatButton actionButton;
   public final View dividerView;
   public final View secondDividerView;
   public final FrameLayout frameContainer;
   public final MessagesTextView footerTextView;
   public final Toolbar toolbar;
   public final RecyclerView recyclerView;
   public final AppCompatImageView iconImageView;
   public final AppCompatEditText inputEditText;
   public final MessagesTextView titleTextView;
   private final ConstraintLayout rootView;


   /**
    * Arguments are stored as given, with no null checks. The parameter order differs from the
    * field order, so positional calls must follow this signature. For example, frameContainer
    * comes before actionButton, and titleTextView comes before recyclerView.
    */
   public ScreenBinding(ConstraintLayout rootView, FrameLayout frameContainer, AppCompatButton actionButton, View dividerView, View secondDividerView, MessagesTextView titleTextView, RecyclerView recyclerView, Toolbar toolbar, AppCompatImageView iconImageView, AppCompatEditText inputEditText, MessagesTextView footerTextView) {
      this.rootView = rootView;
      this.frameContainer = frameContainer;
      this.actionButton = actionButton;
      this.dividerView = dividerView;
      this.secondDividerView = secondDividerView;
      this.titleTextView = titleTextView;
      this.recyclerView = recyclerView;
      this.toolbar = toolbar;
      this.iconImageView = iconImageView;
      this.inputEditText = inputEditText;
      this.footerTextView = footerTextView;
   }

   public final ConstraintLayout getRootView() {
      return this.rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
