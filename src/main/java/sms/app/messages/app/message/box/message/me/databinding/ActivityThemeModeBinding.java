/*
 * Gives typed access to the theme mode layout: an ad frame, the toolbar and its title, and a card
 * with a check image for each of the three modes. bind finds each required view by id, throws at
 * the first one missing, and passes them to the constructor. The toolbar title works differently:
 * the constructor looks it up itself with findViewById and keeps whatever that returns, so bind
 * never checks it.
 */
package sms.app.messages.app.message.box.message.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the theme mode screen (layout activity_theme_mode): one card with its check mark for each of the light, dark and system modes.
 */
public final class ActivityThemeModeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout adsLay;
    /** adsLay, under the name the screen's Java view binder reads. */
    public final FrameLayout contentFrame;
    public final Toolbar toolbar;
    /**
     * Not passed in like the other fields; it is filled from the root, so it is null when the
     * layout has no view with id toolbarTitle, and callers must allow for that.
     */
    public final TextView toolbarTitle;
    public final ConstraintLayout lightModeLayout;
    public final AppCompatImageView lightModeCheck;
    public final ConstraintLayout darkModeLayout;
    public final AppCompatImageView darkModeCheck;
    public final ConstraintLayout systemModeLayout;
    public final AppCompatImageView systemModeCheck;

    public ActivityThemeModeBinding(ConstraintLayout rootView, FrameLayout adsLay, Toolbar toolbar, ConstraintLayout lightModeLayout, AppCompatImageView lightModeCheck, ConstraintLayout darkModeLayout, AppCompatImageView darkModeCheck, ConstraintLayout systemModeLayout, AppCompatImageView systemModeCheck) {
        this.rootView = rootView;
        this.adsLay = adsLay;
        // Points to the same object as adsLay, so both fields refer to one frame.
        this.contentFrame = adsLay;
        this.toolbar = toolbar;
        // Searched from rootView, so the title is found anywhere in the tree, including inside the
        // toolbar; no missing-view check applies here.
        this.toolbarTitle = rootView.findViewById(R.id.toolbarTitle);
        this.lightModeLayout = lightModeLayout;
        this.lightModeCheck = lightModeCheck;
        this.darkModeLayout = darkModeLayout;
        this.darkModeCheck = darkModeCheck;
        this.systemModeLayout = systemModeLayout;
        this.systemModeCheck = systemModeCheck;
    }

    public static ActivityThemeModeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityThemeModeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added to parent afterwards, so bind always receives
        // the layout's own root; attachToParent true with a null parent throws in addView.
        View root = inflater.inflate(R.layout.activity_theme_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view must be the layout's ConstraintLayout root; a missing view throws, naming its id.
     */
    public static ActivityThemeModeBinding bind(View view) {
        FrameLayout adsLay = (FrameLayout) ViewFinder.findChildViewById(view, R.id.adsLay);
        if (adsLay == null) {
            throw missing(view, R.id.adsLay);
        }
        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar);
        if (toolbar == null) {
            throw missing(view, R.id.toolbar);
        }
        // The ids use day, night and system: cvDayThemeMode and ivDay fill the light mode fields,
        // and cvNightThemeMode and ivNight fill the dark mode ones.
        ConstraintLayout lightModeLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.cvDayThemeMode);
        if (lightModeLayout == null) {
            throw missing(view, R.id.cvDayThemeMode);
        }
        AppCompatImageView lightModeCheck = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.ivDay);
        if (lightModeCheck == null) {
            throw missing(view, R.id.ivDay);
        }
        ConstraintLayout darkModeLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.cvNightThemeMode);
        if (darkModeLayout == null) {
            throw missing(view, R.id.cvNightThemeMode);
        }
        AppCompatImageView darkModeCheck = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.ivNight);
        if (darkModeCheck == null) {
            throw missing(view, R.id.ivNight);
        }
        ConstraintLayout systemModeLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.cvSystemThemeMode);
        if (systemModeLayout == null) {
            throw missing(view, R.id.cvSystemThemeMode);
        }
        AppCompatImageView systemModeCheck = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.ivSystem);
        if (systemModeCheck == null) {
            throw missing(view, R.id.ivSystem);
        }
        // The root cast requires a ConstraintLayout; the constructor then also resolves the title
        // from that root.
        return new ActivityThemeModeBinding((ConstraintLayout) view, adsLay, toolbar, lightModeLayout, lightModeCheck, darkModeLayout, darkModeCheck, systemModeLayout, systemModeCheck);
    }

    private static NullPointerException missing(View view, int id) {
        // Returns the exception for bind to throw; getResourceName turns the id into its full
        // resource name so the message names the missing view.
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
