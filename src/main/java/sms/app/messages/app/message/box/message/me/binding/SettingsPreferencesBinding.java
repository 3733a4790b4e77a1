package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.o0000Ooo.o0000Ooo;
import sms.app.messages.app.message.box.message.me.widget.SettingsPreferenceView;

/**
 * Holds the views of one settings screen, all fixed at construction. rootView stays private and is
 * reached through getRootView or Wja3o2vx62, which return the same object.
 */
public final class SettingsPreferencesBinding implements o0000Ooo {
    public final FrameLayout chatThemeContainer;
    public final ProgressBar loadingIndicator;
    public final SettingsPreferenceView rateUsCard;
    public final SettingsPreferenceView themePreference;
    public final SettingsPreferenceView menuButton;
    public final View topDivider;
    public final SettingsPreferenceView themeAutoButton;
    private final ConstraintLayout rootView;
    public final SettingsPreferenceView toolbarPreference;
    public final SettingsPreferenceView conversationButton;

    public final ToolbarBinding listBinding;
    public final SettingsPreferenceView backupPreference;
    public final SettingsPreferenceView themeLightButton;
    public final SettingsPreferenceView backgroundButton;
    public final SettingsPreferenceView themeDefaultButton;
    public final SettingsPreferenceView fontPreference;
    public final SettingsPreferenceView appColorButton;
    public final SettingsPreferenceView themeDarkButton;
    public final SettingsPreferenceView incomingColorButton;
    public final SettingsPreferenceView sizePreference;
    public final SettingsPreferenceView privacyPolicyLink;
    public final SettingsPreferenceView outgoingColorButton;
    public final SettingsPreferenceView backgroundPreference;
    public final SettingsPreferenceView backupUpdateCard;
    public final View spacerView;
    public final SettingsPreferenceView privacySettingsLink;

    /**
     * Parameter order differs from field declaration order, so callers must follow this signature:
     * the root, then fontPreference, then the frame, then themePreference and the four theme
     * buttons in the order dark, light, default, auto. Swapping two arguments of the same type
     * still compiles but binds the wrong view.
     */
    public SettingsPreferencesBinding(ConstraintLayout constraintLayout, SettingsPreferenceView settingsPreferenceView, FrameLayout frameLayout, SettingsPreferenceView settingsPreferenceView2, SettingsPreferenceView settingsPreferenceView3, SettingsPreferenceView settingsPreferenceView4, SettingsPreferenceView settingsPreferenceView5, SettingsPreferenceView settingsPreferenceView6, View view, View view2, SettingsPreferenceView settingsPreferenceView7, SettingsPreferenceView settingsPreferenceView8, SettingsPreferenceView settingsPreferenceView9, SettingsPreferenceView settingsPreferenceView10, SettingsPreferenceView settingsPreferenceView11, SettingsPreferenceView settingsPreferenceView12, SettingsPreferenceView settingsPreferenceView13, SettingsPreferenceView settingsPreferenceView14, SettingsPreferenceView settingsPreferenceView15, SettingsPreferenceView settingsPreferenceView16, SettingsPreferenceView settingsPreferenceView17, ProgressBar progressBar, SettingsPreferenceView settingsPreferenceView18, SettingsPreferenceView settingsPreferenceView19, ToolbarBinding toolbarBinding, SettingsPreferenceView settingsPreferenceView20) {
        this.rootView = constraintLayout;
        this.fontPreference = settingsPreferenceView;
        this.chatThemeContainer = frameLayout;
        this.themePreference = settingsPreferenceView2;
        this.themeDarkButton = settingsPreferenceView3;
        this.themeLightButton = settingsPreferenceView4;
        this.themeDefaultButton = settingsPreferenceView5;
        this.themeAutoButton = settingsPreferenceView6;
        // The two plain View arguments map by position: the first to topDivider, the second to
        // spacerView.
        this.topDivider = view;
        this.spacerView = view2;
        this.privacyPolicyLink = settingsPreferenceView7;
        this.menuButton = settingsPreferenceView8;
        this.conversationButton = settingsPreferenceView9;
        this.backupPreference = settingsPreferenceView10;
        this.rateUsCard = settingsPreferenceView11;
        this.backupUpdateCard = settingsPreferenceView12;
        this.backgroundButton = settingsPreferenceView13;
        this.incomingColorButton = settingsPreferenceView14;
        this.toolbarPreference = settingsPreferenceView15;
        this.appColorButton = settingsPreferenceView16;
        this.outgoingColorButton = settingsPreferenceView17;
        // The ProgressBar comes between the 17th and 18th preference arguments, and the toolbar
        // binding is second to last.
        this.loadingIndicator = progressBar;

        this.sizePreference = settingsPreferenceView18;
        this.backgroundPreference = settingsPreferenceView19;
        this.listBinding = toolbarBinding;
        this.privacySettingsLink = settingsPreferenceView20;
    }

    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * Returns the same root as getRootView, typed as plain View for the interface.
     */
    @Override // sms.app.messages.app.message.box.message.me.o0000Ooo.o0000Ooo
    public final View Wja3o2vx62() {
        return this.rootView;
    }
}
