package sms.app.messages.app.message.box.message.me.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import sms.app.messages.app.message.box.message.me.binding.ToolbarBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the about screen (layout activity_about): the privacy policy and terms buttons, the
 * toolbar and the version text.
 */
public final class ActivityAboutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AppCompatButton btnPrivacyPolicy;
    public final AppCompatButton btnTermsAndCondition;
    public final ToolbarBinding toolbarContainer;
    public final MessagesTextView tvVersion;

    public ActivityAboutBinding(LinearLayout rootView, AppCompatButton btnPrivacyPolicy, AppCompatButton btnTermsAndCondition,
            ToolbarBinding toolbarContainer, MessagesTextView tvVersion) {
        this.rootView = rootView;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.btnTermsAndCondition = btnTermsAndCondition;
        this.toolbarContainer = toolbarContainer;
        this.tvVersion = tvVersion;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
