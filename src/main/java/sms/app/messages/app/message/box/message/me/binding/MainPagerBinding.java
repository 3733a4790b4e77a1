package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the paged main screen. All references are final and set once, and null
 * arguments are stored as given.
 */
public final class MainPagerBinding implements ViewBinding {
    public final ViewPager2 pager;

    private final ConstraintLayout rootView;

    public final MessagesTextView subtitle;

    public final MessagesTextView title;

    public final Toolbar toolbar;

    /**
     * Argument order is root, pager, toolbar, title, subtitle. The last two share a type, so the
     * compiler cannot catch them being swapped.
     */
    public MainPagerBinding(
             ConstraintLayout cons,
             ViewPager2 viewpager1,
             Toolbar toolbar1,
             MessagesTextView tester,
             MessagesTextView tester1) {
        rootView = cons;
        pager = viewpager1;
        toolbar = toolbar1;
        title = tester;
        subtitle = tester1;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
     */
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
