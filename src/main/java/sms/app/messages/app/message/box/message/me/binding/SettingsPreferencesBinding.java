/*
 * Inflates R.layout.activity_settings or binds its ConstraintLayout root, finding twenty-five
 * children by id. They are twenty preference views, a FrameLayout, two divider views, a progress
 * bar and a toolbar wrapped by ToolbarBinding.bind. bind checks each id in a fixed order, throws
 * at the first one it cannot find, and passes the found views to the constructor in lookup order.
 * The constructor names most preferences by their position among the arguments rather than by id,
 * and gives five of the objects a second field name.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.widget.SettingsPreferenceView;

/**
 * Holds the views of one settings screen, all fixed at construction. rootView stays private and is
 * reached through getRootView or getRoot, which return the same object.
 */
public final class SettingsPreferencesBinding implements ViewBinding {
    /**
     * adsLay and frameContainer are both set to the FrameLayout found by R.id.adsLay.
     */
    public final FrameLayout adsLay;

    public final FrameLayout frameContainer;
    public final ProgressBar syncingProgress;
    /**
     * preferenceEleventh and notifications share the view found by R.id.notifications.
     */
    public final SettingsPreferenceView preferenceEleventh;

    public final SettingsPreferenceView notifications;
    public final SettingsPreferenceView preferenceSecond;
    public final SettingsPreferenceView preferenceEighth;
    /**
     * dvdSim and dvdSubscription are plain Views, found by their own ids and passed as the ninth
     * and tenth constructor arguments.
     */
    public final View dvdSim;
    public final SettingsPreferenceView preferenceSixth;
    private final ConstraintLayout rootView;
    public final SettingsPreferenceView preferenceFifteenth;
    /** preferenceSixth (delivery confirmations) and preferenceFifteenth (signature), as the Java settings callbacks name them. */
    public final SettingsPreferenceView settingDelivery;
    public final SettingsPreferenceView settingSignature;
    public final SettingsPreferenceView preferenceNinth;

    /**
     * listBinding and toolbarContainer are one ToolbarBinding, built from the view found by
     * R.id.toolbar_container.
     */
    public final ToolbarBinding listBinding;


    public final ToolbarBinding toolbarContainer;
    public final SettingsPreferenceView preferenceTenth;
    /**
     * defaultSim and settingManageSubscription are the only preference fields without a position
     * name, so there is no preferenceFourth or preferenceFourteenth.
     */
    public final SettingsPreferenceView defaultSim;
    public final SettingsPreferenceView preferenceThirteenth;
    public final SettingsPreferenceView preferenceFifth;
    public final SettingsPreferenceView preferenceFirst;
    public final SettingsPreferenceView preferenceSixteenth;
    public final SettingsPreferenceView preferenceThird;
    public final SettingsPreferenceView settingManageSubscription;
    public final SettingsPreferenceView preferenceEighteenth;
    public final SettingsPreferenceView preferenceSeventh;
    public final SettingsPreferenceView preferenceSeventeenth;
    public final SettingsPreferenceView preferenceNineteenth;
    public final SettingsPreferenceView preferenceTwelfth;
    public final View dvdSubscription;
    public final SettingsPreferenceView preferenceTwentieth;

    /**
     * The Nth SettingsPreferenceView argument becomes preferenceNth, except the fourth, stored as
     * defaultSim, and the fourteenth, stored as settingManageSubscription. Traced through bind,
     * that gives: preferenceFirst about, preferenceSecond autoColor, preferenceThird autoDelete,
     * preferenceFifth delayed, preferenceSixth delivery, preferenceSeventh feedback,
     * preferenceEighth languages, preferenceNinth mmsSize, preferenceTenth night,
     * preferenceEleventh notifications, preferenceTwelfth play_game, preferenceThirteenth
     * quickReply, preferenceFifteenth signature, preferenceSixteenth swipeActions,
     * preferenceSeventeenth sync, preferenceEighteenth systemFont, preferenceNineteenth textSize,
     * and preferenceTwentieth widgetPro.
     */
    public SettingsPreferencesBinding(ConstraintLayout constraintLayout, SettingsPreferenceView settingsPreferenceView, FrameLayout frameLayout, SettingsPreferenceView settingsPreferenceView2, SettingsPreferenceView settingsPreferenceView3, SettingsPreferenceView settingsPreferenceView4, SettingsPreferenceView settingsPreferenceView5, SettingsPreferenceView settingsPreferenceView6, View view, View view2, SettingsPreferenceView settingsPreferenceView7, SettingsPreferenceView settingsPreferenceView8, SettingsPreferenceView settingsPreferenceView9, SettingsPreferenceView settingsPreferenceView10, SettingsPreferenceView settingsPreferenceView11, SettingsPreferenceView settingsPreferenceView12, SettingsPreferenceView settingsPreferenceView13, SettingsPreferenceView settingsPreferenceView14, SettingsPreferenceView settingsPreferenceView15, SettingsPreferenceView settingsPreferenceView16, SettingsPreferenceView settingsPreferenceView17, ProgressBar progressBar, SettingsPreferenceView settingsPreferenceView18, SettingsPreferenceView settingsPreferenceView19, ToolbarBinding toolbarBinding, SettingsPreferenceView settingsPreferenceView20) {
        this.rootView = constraintLayout;
        this.preferenceFirst = settingsPreferenceView;
        this.adsLay = frameLayout;
        this.frameContainer = frameLayout;
        this.preferenceSecond = settingsPreferenceView2;
        this.preferenceThird = settingsPreferenceView3;
        this.defaultSim = settingsPreferenceView4;
        this.preferenceFifth = settingsPreferenceView5;
        this.preferenceSixth = settingsPreferenceView6;
        this.dvdSim = view;
        this.dvdSubscription = view2;
        this.preferenceSeventh = settingsPreferenceView7;
        this.preferenceEighth = settingsPreferenceView8;
        this.preferenceNinth = settingsPreferenceView9;
        this.preferenceTenth = settingsPreferenceView10;
        this.preferenceEleventh = settingsPreferenceView11;
        this.notifications = settingsPreferenceView11;
        this.preferenceTwelfth = settingsPreferenceView12;
        this.preferenceThirteenth = settingsPreferenceView13;
        this.settingManageSubscription = settingsPreferenceView14;
        this.preferenceFifteenth = settingsPreferenceView15;
        this.settingDelivery = settingsPreferenceView6;
        this.settingSignature = settingsPreferenceView15;
        this.preferenceSixteenth = settingsPreferenceView16;
        this.preferenceSeventeenth = settingsPreferenceView17;
        // The progress bar sits between the seventeenth and eighteenth preference arguments,
        // matching bind, where R.id.syncingProgress is looked up right after R.id.sync.
        this.syncingProgress = progressBar;

        this.preferenceEighteenth = settingsPreferenceView18;
        this.preferenceNineteenth = settingsPreferenceView19;
        this.listBinding = toolbarBinding;
        this.toolbarContainer = toolbarBinding;
        this.preferenceTwentieth = settingsPreferenceView20;
    }

    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static SettingsPreferencesBinding inflate(LayoutInflater inflater) {
        // This inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static SettingsPreferencesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root, which bind then casts
        // to ConstraintLayout. When attachToParent is true, the root is added by addView and
        // parent must be non-null.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the layout's root; a missing one throws, naming its id.
     */
    public static SettingsPreferencesBinding bind(View view) {
        // A root of another type throws ClassCastException here, before any id is checked.
        ConstraintLayout v0 = (ConstraintLayout) view;
        // Ids are checked in this fixed order, so when several are missing the message names the
        // first of them, with R.id.about checked before R.id.adsLay and so on.
        SettingsPreferenceView v1 = (SettingsPreferenceView) ViewFinder.findChildViewById(view, R.id.about);
        if (v1 == null) {
            throw missingView(view, R.id.about);
        }
        FrameLayout v2 = (FrameLayout) ViewFinder.findChildViewById(view, R.id.adsLay);
        if (v2 == null) {
            throw missingView(view, R.id.adsLay);
        }
        SettingsPreferenceView v3 = (SettingsPreferenceView) ViewFinder.findChildViewById(view, R.id.autoColor);
        if (v3 == null) {
            throw missingView(view, R.id.autoColor);
        }
        SettingsPreferenceView v4 = (SettingsPreferenceView) ViewFinder.findChildViewById(view, R.id.autoDelete);
        if (v4 == null) {
            throw missingView(view, R.id.autoDelete);
        }
        SettingsPreferenceView v5 = (SettingsPreferenceView) ViewFinder.findChildViewById(view, R.id.default_sim);
        if (v5 == null) {
            throw missingView(view, R.id.default_sim);
        }
        SettingsPreferenceView v6 = (SettingsPreferenceView) ViewFinder.findChildViewById(view, R.id.delayed);
        if (v6 == null) {
            throw missingView(view, R.id.delayed);
        }
        SettingsPreferenceView v7 = (SettingsPreferenceView) ViewFinder.findChildViewById(view, R.id.delivery);
        if (v7 == null) {
            throw missingView(view, R.id.delivery);
        }
        // The cast to View only widens, so any view type is accepted for the two dividers, unlike
        // the typed lookups around them.
        View v8 = (View) ViewFinder.findChildViewById(view, R.id.dvdSim);
        if (v8 == null) {
            throw missingView(view, R.id.dvdSim);
        }
        View v9 = (View) ViewFinder.findChildViewById(view, R.id.dvdSubscription);
        if (v9 == null) {
            throw missingView(view, R.id.dvdSubscription);
        }
        SettingsPreferenceView v10 = (SettingsPreferenceView) ViewFinder.findChildViewById(view, R.id.feedback);
        if (v10 == null) {
            throw missingView(view, R.id.feedback);
        }
        SettingsPreferenceView v11 = (SettingsPreferenceView) ViewFinder.findChildViewById(view, R.id.languages);
        if (v11 == null) {
            throw missingView(view, R.id.languages);
        }
        SettingsPreferenceView v12 = (SettingsPreferenceView) ViewFinder.findChildViewById(view, R.id.mmsSize);
        if (v12 == null) {
            throw missingView(view, R.id.mmsSize);
        }
        SettingsPreferenceView v13 = (SettingsPreferenceView) ViewFinder.findChildViewById(view, R.id.night);
        if (v13 == null) {
            throw missingView(view, R.id.night);
        }
        SettingsPreferenceView v14 = (SettingsPreferenceView) ViewFinder.findChildViewById(view, R.id.notifications);
        if (v14 == null) {
            throw missingView(view, R.id.notifications);
        }
        SettingsPreferenceView v15 = (SettingsPreferenceView) ViewFinder.findChildViewById(view, R.id.play_game);
        if (v15 == null) {
            throw missingView(view, R.id.play_game);
        }
        SettingsPreferenceView v16 = (SettingsPreferenceView) ViewFinder.findChildViewById(view, R.id.quickReply);
        if (v16 == null) {
            throw missingView(view, R.id.quickReply);
        }
        SettingsPreferenceView v17 = (SettingsPreferenceView) ViewFinder.findChildViewById(view, R.id.setting_manage_subscription);
        if (v17 == null) {
            throw missingView(view, R.id.setting_manage_subscription);
        }
        SettingsPreferenceView v18 = (SettingsPreferenceView) ViewFinder.findChildViewById(view, R.id.signature);
        if (v18 == null) {
            throw missingView(view, R.id.signature);
        }
        SettingsPreferenceView v19 = (SettingsPreferenceView) ViewFinder.findChildViewById(view, R.id.swipeActions);
        if (v19 == null) {
            throw missingView(view, R.id.swipeActions);
        }
        SettingsPreferenceView v20 = (SettingsPreferenceView) ViewFinder.findChildViewById(view, R.id.sync);
        if (v20 == null) {
            throw missingView(view, R.id.sync);
        }
        ProgressBar v21 = (ProgressBar) ViewFinder.findChildViewById(view, R.id.syncingProgress);
        if (v21 == null) {
            throw missingView(view, R.id.syncingProgress);
        }
        SettingsPreferenceView v22 = (SettingsPreferenceView) ViewFinder.findChildViewById(view, R.id.systemFont);
        if (v22 == null) {
            throw missingView(view, R.id.systemFont);
        }
        SettingsPreferenceView v23 = (SettingsPreferenceView) ViewFinder.findChildViewById(view, R.id.textSize);
        if (v23 == null) {
            throw missingView(view, R.id.textSize);
        }
        // The toolbar container is found as a plain View and handed to ToolbarBinding.bind only
        // after its null check, so the nested bind is never reached with a null view.
        View v24View = ViewFinder.findChildViewById(view, R.id.toolbar_container);
        if (v24View == null) {
            throw missingView(view, R.id.toolbar_container);
        }
        ToolbarBinding v24 = ToolbarBinding.bind(v24View);
        // Lookups go on after the nested bind, so a missing R.id.widgetPro is reported only once
        // the toolbar has been bound.
        SettingsPreferenceView v25 = (SettingsPreferenceView) ViewFinder.findChildViewById(view, R.id.widgetPro);
        if (v25 == null) {
            throw missingView(view, R.id.widgetPro);
        }
        // Arguments go in lookup order, v0 to v25, and the constructor's parameter order must
        // match it.
        return new SettingsPreferencesBinding(v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v14, v15, v16, v17, v18, v19, v20, v21, v22, v23, v24, v25);
    }

    /**
     * This returns rather than throws, so each check reads throw missingView(view, id); the
     * message ends with the id's full resource name.
     */
    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
