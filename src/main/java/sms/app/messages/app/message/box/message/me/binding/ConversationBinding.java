package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a conversation item plus one nested ToolbarBinding. Field order differs from
 * constructor order, so only the constructor signature defines which argument fills which field.
 */
public final class ConversationBinding implements ViewBinding {
    public final LinearLayout actionLayout;

    public final FrameLayout container;

    public final AppCompatImageView primaryIcon;

    public final MessagesTextView primaryText;

    public final ProgressBar progressBar;

    public final RelativeLayout progressLayout;

    public final AppCompatImageView secondaryIcon;

    public final MessagesTextView secondaryText;

    public final MessagesTextView hintText;

    public final ToolbarBinding footerInclude;

    public final AppCompatImageView summaryIcon;

    public final LinearLayout summaryLayout;

    public final MessagesTextView summaryText;

    public final MessagesTextView titleText;

    public final AppCompatImageView titleIcon;

    private final ConstraintLayout rootView;

    public final MessagesTextView footerText;

    /**
     * Seventeen arguments, with six MessagesTextView and four AppCompatImageView. Callers must
     * follow this exact order: titleText, summaryText, primaryText, secondaryText, footerText and
     * hintText take the text arguments in that sequence. A same-typed swap compiles but binds the
     * wrong view.
     */
    public ConversationBinding(ConstraintLayout cons,
             FrameLayout fram, MessagesTextView tester, AppCompatImageView appm, LinearLayout LiLa, MessagesTextView tester1,
             AppCompatImageView appmme, LinearLayout LiLer, RelativeLayout RaLe, ProgressBar ProPro, AppCompatImageView appmg, AppCompatImageView appmg1,
             MessagesTextView tester2, MessagesTextView tester3, MessagesTextView tester4, ToolbarBinding ToBinda, MessagesTextView tester5) {
        rootView = cons;
        container = fram;
        titleText = tester;
        titleIcon = appm;
        summaryLayout = LiLa;
        summaryText = tester1;
        summaryIcon = appmme;
        actionLayout = LiLer;
        progressLayout = RaLe;
        progressBar = ProPro;
        primaryIcon = appmg;
        secondaryIcon = appmg1;
        primaryText = tester2;
        secondaryText = tester3;
        footerText = tester4;
        footerInclude = ToBinda;
        hintText = tester5;
    }

    /**
     * Typed alias of getRoot; both return the single rootView field.
     */
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
