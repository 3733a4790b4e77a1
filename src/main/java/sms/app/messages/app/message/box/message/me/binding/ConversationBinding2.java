/*
 * Groups a ConstraintLayout root with its bars, dividers, text views, icons and a nested
 * ToolbarBinding. All of them are handed in ready-made to the constructor, since the class has no
 * inflate or bind of its own. Most views are stored under two field names, one pairing a
 * scheduled-message or selection-bar name with a left or right name, so either name reaches the
 * same object.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class ConversationBinding2 implements ViewBinding {

    private final ConstraintLayout rootView;

    public final FrameLayout progressScrim;


    public final FrameLayout adsLay;
    public final ConstraintLayout scheduledMessageBar;

    public final ConstraintLayout left;
    public final View scheduledMessageTopDivider;
    public final MessagesTextView scheduledMessageCount;

    public final MessagesTextView leftChange;
    public final ImageView cancelScheduledMessageAction;

    public final ImageView leftIcon;
    public final MessagesTextView dateAndTime;
    public final View scheduledMessageDivider;
    public final View scheduledMessageBottomDivider;

    public final ConstraintLayout messageSelectionActionBar;


    public final ConstraintLayout right;
    public final View messageSelectionActionBarDivider;
    public final MessagesTextView sendScheduledMessageAt;

    public final MessagesTextView rightChange;
    public final ImageView deleteSelectedMessages;

    public final ImageView rightIcon;
    public final MessagesTextView nativeSmsInputPrompt;
    public final View divider2;
    public final View divider3;
    public final View divider;

    /**
     * listBinding is the only nested binding, so the toolbar's own views are reached through it
     * rather than as fields of this class.
     */
    public final ToolbarBinding listBinding;

    /**
     * Each argument fills one or two fields. For example, constraintLayout2 becomes both
     * scheduledMessageBar and left, and constraintLayout3 becomes both messageSelectionActionBar
     * and right, so hiding scheduledMessageBar also hides left. The views for divider, divider2
     * and divider3 come last, as view7, view5 and view6.
     */
    public ConversationBinding2(ConstraintLayout constraintLayout, FrameLayout frameLayout, ConstraintLayout constraintLayout2, View view, MessagesTextView messagesTextView, ImageView imageView, MessagesTextView messagesTextView2, View view2, View view3, ConstraintLayout constraintLayout3, View view4, MessagesTextView messagesTextView3, ImageView imageView2, MessagesTextView messagesTextView4, View view5, View view6, View view7, ToolbarBinding toolbarBinding) {
        this.rootView = constraintLayout;
        this.progressScrim = frameLayout;
        // progressScrim and adsLay share this one FrameLayout.
        this.adsLay = frameLayout;
        this.scheduledMessageBar = constraintLayout2;
        this.left = constraintLayout2;
        this.scheduledMessageTopDivider = view;
        this.scheduledMessageCount = messagesTextView;
        this.leftChange = messagesTextView;
        this.cancelScheduledMessageAction = imageView;
        this.leftIcon = imageView;
        this.dateAndTime = messagesTextView2;
        this.scheduledMessageDivider = view2;
        this.scheduledMessageBottomDivider = view3;
        this.messageSelectionActionBar = constraintLayout3;
        this.right = constraintLayout3;
        this.messageSelectionActionBarDivider = view4;
        this.sendScheduledMessageAt = messagesTextView3;
        this.rightChange = messagesTextView3;
        this.deleteSelectedMessages = imageView2;
        this.rightIcon = imageView2;
        this.nativeSmsInputPrompt = messagesTextView4;
        this.divider2 = view5;
        this.divider3 = view6;
        this.divider = view7;
        this.listBinding = toolbarBinding;
    }

    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
