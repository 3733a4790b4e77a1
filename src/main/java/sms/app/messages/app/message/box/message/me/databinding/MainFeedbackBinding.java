/*
 * Holds typed references to every view of a feedback screen built on a RelativeLayout: an image
 * and title at the top, two titled RecyclerView lists, a button area, a content area, a footer
 * with its text, and an editable input field. Nothing here inflates or looks up views; whoever
 * builds it must pass all twelve views in constructor order.
 */
package sms.app.messages.app.message.box.message.me.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.feedback.custom.CustomEditText;
import com.selrabex.common.utilities.feedback.custom.CustomTextView;

import androidx.viewbinding.ViewBinding;

public final class MainFeedbackBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleView;
    public final CustomTextView firstTitle;
    public final RecyclerView firstList;
    public final CustomTextView secondTitle;
    public final RecyclerView secondList;
    public final LinearLayoutCompat buttonLayout;
    public final RelativeLayout contentLayout;
    public final CustomTextView footerText;
    public final LinearLayoutCompat footerLayout;
    public final CustomEditText inputText;

    /**
     * Parameters pair by position. The first CustomTextView and RecyclerView become firstTitle and
     * firstList, and the second pair becomes secondTitle and secondList. The two
     * LinearLayoutCompat arguments become buttonLayout and then footerLayout. Swapping same-typed
     * arguments still compiles but wires the wrong views.
     */
    public MainFeedbackBinding(RelativeLayout relativeLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, CustomTextView customTextView, RecyclerView recyclerView, CustomTextView customTextView2, RecyclerView recyclerView2, LinearLayoutCompat linearLayoutCompat, RelativeLayout relativeLayout2, CustomTextView customTextView3, LinearLayoutCompat linearLayoutCompat2, CustomEditText customEditText) {
        this.rootView = relativeLayout;
        this.imageView = appCompatImageView;
        this.titleView = appCompatTextView;
        this.firstTitle = customTextView;
        this.firstList = recyclerView;
        this.secondTitle = customTextView2;
        this.secondList = recyclerView2;
        this.buttonLayout = linearLayoutCompat;
        this.contentLayout = relativeLayout2;
        this.footerText = customTextView3;
        this.footerLayout = linearLayoutCompat2;
        this.inputText = customEditText;
    }

    public final RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the same root as getRoot, typed as a plain View.
     */
    public final View getRootView() {
        return this.rootView;
    }
}
