package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * ConstraintLayout root with a frame container, a RecyclerView and a nested ToolbarBinding. The
 * toolbar views are reached through toolbarBinding rather than through direct fields.
 */
public final class RecyclerBinding implements ViewBinding {
   public final FrameLayout frameContainer;
   public final RecyclerView recyclerView;
   private final ConstraintLayout rootView;
   public final ToolbarBinding toolbarBinding;


   public RecyclerBinding(ConstraintLayout rootView, FrameLayout frameContainer, RecyclerView recyclerView, ToolbarBinding toolbarBinding) {
      this.rootView = rootView;
      this.frameContainer = frameContainer;
      this.recyclerView = recyclerView;
      this.toolbarBinding = toolbarBinding;
   }

   public final ConstraintLayout getRootView() {
      return this.rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
