/*
 * Holds the views of a screen under a ConstraintLayout root: frames, a button, a floating action
 * button, a toolbar, two lists, a shimmer layout and several text views. The constructor stores
 * each argument in its field and then sets aliases, second names that point to the same objects,
 * so a change made through one name is visible through the other. There is no getRootView here;
 * getRoot returns the root only as View, so a caller that needs the ConstraintLayout must cast.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.common.customviews.shimmer.LocalShimmerFrameLayout;
import androidx.viewbinding.ViewBinding;

public final class MainScreenBinding implements ViewBinding {
   private final ConstraintLayout rootView;
   public final FrameLayout firstFrame;

   public final FrameLayout adsLay;
   public final View view;
   public final AppCompatButton button;
   public final ExtendedFloatingActionButton fab;
   public final MessagesTextView firstText;
   public final FrameLayout secondFrame;
   public final Group group;
   public final AppCompatImageView imageView;
   public final ConstraintLayout firstConstraint;
   public final ConstraintLayout secondConstraint;
   public final LinearLayout linearLayout;
   public final RecyclerView firstRecycler;
   public final RecyclerView secondRecycler;
   public final LocalShimmerFrameLayout shimmerLayout;
   public final Toolbar toolbar;
   public final MessagesTextView secondText;

   public final MessagesTextView toolbarSearch;
   public final MessagesTextView thirdText;

   public final MessagesTextView toolbarTitle;
   public final AppCompatTextView compatTextView;
   public final MessagesTextView fourthText;
   public final MessagesTextView fifthText;
   public final MessagesTextView sixthText;
   public final RecyclerView recyclerView;
   public final AppCompatImageView ivScrollUp;
   public final ExtendedFloatingActionButton scrollState;
   public final ExtendedFloatingActionButton headerView;

   /**
    * There are twenty-two positional arguments, and several share a type: two frames, two
    * constraint layouts, two lists and six MessagesTextViews. A swap within a type compiles and
    * wires the wrong view.
    */
   public MainScreenBinding(ConstraintLayout rootView, FrameLayout firstFrame, View view, AppCompatButton button, ExtendedFloatingActionButton fab, MessagesTextView firstText, FrameLayout secondFrame, Group group, AppCompatImageView imageView, ConstraintLayout firstConstraint, ConstraintLayout secondConstraint, LinearLayout linearLayout, RecyclerView firstRecycler, RecyclerView secondRecycler, LocalShimmerFrameLayout shimmerLayout, Toolbar toolbar, MessagesTextView secondText, MessagesTextView thirdText, AppCompatTextView compatTextView, MessagesTextView fourthText, MessagesTextView fifthText, MessagesTextView sixthText) {
      this.rootView = rootView;
      this.firstFrame = firstFrame;
      // adsLay is firstFrame, not secondFrame.
      this.adsLay = firstFrame;
      this.view = view;
      this.button = button;
      this.fab = fab;
      this.firstText = firstText;
      this.secondFrame = secondFrame;
      this.group = group;
      this.imageView = imageView;
      this.firstConstraint = firstConstraint;
      this.secondConstraint = secondConstraint;
      this.linearLayout = linearLayout;
      this.firstRecycler = firstRecycler;
      this.secondRecycler = secondRecycler;
      this.shimmerLayout = shimmerLayout;
      this.toolbar = toolbar;
      this.secondText = secondText;
      // toolbarSearch is secondText and toolbarTitle is thirdText; firstText has no second name.
      this.toolbarSearch = secondText;
      this.thirdText = thirdText;
      this.toolbarTitle = thirdText;
      this.compatTextView = compatTextView;
      this.fourthText = fourthText;
      this.fifthText = fifthText;
      this.sixthText = sixthText;
      // recyclerView refers to firstRecycler; secondRecycler can only be reached under its own
      // name.
      this.recyclerView = firstRecycler;
      // ivScrollUp is the same image as imageView.
      this.ivScrollUp = imageView;
      // scrollState and headerView both refer to the same ExtendedFloatingActionButton as fab, so
      // all three fields act on one button.
      this.scrollState = fab;
      this.headerView = fab;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
