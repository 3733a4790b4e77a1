/*
 * Holds a ConstraintLayout root with a button, a check box, a page indicator view, a text view and
 * a ViewPager2, each kept in exactly one field as handed to the constructor. Nothing here links
 * the indicator to the pager, so keeping viewPagerTabs and viewPager in step is left to the code
 * that uses this binding.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class IndicatorPagerBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final AppCompatButton replyToButton;
    public final AppCompatCheckBox selectButton;

    public final IndicatorView viewPagerTabs;
    public final MessagesTextView pageIndicator2;
    public final ViewPager2 viewPager;

    public IndicatorPagerBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, AppCompatCheckBox appCompatCheckBox, IndicatorView indicatorView, MessagesTextView messagesTextView, ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.replyToButton = appCompatButton;
        this.selectButton = appCompatCheckBox;
        this.viewPagerTabs = indicatorView;
        this.pageIndicator2 = messagesTextView;
        this.viewPager = viewPager2;
    }

    /**
     * getRootView returns the root typed as ConstraintLayout, while getRoot returns the same
     * object as a plain View for the ViewBinding interface.
     */
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
