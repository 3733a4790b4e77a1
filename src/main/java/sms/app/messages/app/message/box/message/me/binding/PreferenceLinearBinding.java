/*
 * Inflates R.layout.conversation_info_preferences or binds its LinearLayoutCompat root, keeping
 * six preference views, a LinearLayout and an image view found by id. bind checks the ids in a
 * fixed order, throws at the first one missing, and passes the views to the constructor in that
 * same order. The constructor then sorts them into fields named for their ids, whose order differs
 * from its parameters.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import sms.app.messages.app.message.box.message.me.common.customviews.PreferenceView;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a LinearLayoutCompat, and it is reachable only through getRoot.
 */
public final class PreferenceLinearBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final PreferenceView firstPreference;
    public final LinearLayout contactLayout;
    public final PreferenceView sixthPreference;
    public final PreferenceView fifthPreference;
    public final PreferenceView thirdPreference;

    public final AppCompatImageView iconImage;
    public final PreferenceView secondPreference;
    public final PreferenceView deletePreference;

    /**
     * Parameters come in bind's lookup order, not field order. For example, preferenceView is the
     * view of R.id.thirdPreference and goes to thirdPreference, preferenceView3 goes to
     * firstPreference, and preferenceView6 goes to secondPreference. Swapping two arguments of the
     * same type would still compile but would put the views in the wrong fields.
     */
    public PreferenceLinearBinding(LinearLayoutCompat linearLayoutCompat, PreferenceView preferenceView, PreferenceView preferenceView2, PreferenceView preferenceView3, LinearLayout linearLayout, PreferenceView preferenceView4, PreferenceView preferenceView5, AppCompatImageView appCompatImageView, PreferenceView preferenceView6) {
        this.rootView = linearLayoutCompat;

        this.contactLayout = linearLayout;
        this.sixthPreference = preferenceView4;
        this.fifthPreference = preferenceView5;
        this.iconImage = appCompatImageView;
        this.secondPreference = preferenceView6;
        this.thirdPreference = preferenceView;
        this.deletePreference = preferenceView2;
        this.firstPreference = preferenceView3;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static PreferenceLinearBinding inflate(LayoutInflater inflater) {
        // This inflates with no parent, which leaves out both attaching and parent layout params.
        return inflate(inflater, null, false);
    }

    public static PreferenceLinearBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind gets this layout's own root. The addView below
        // attaches it when asked, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.conversation_info_preferences, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the layout's root; a missing one throws, naming its id.
     */
    public static PreferenceLinearBinding bind(View view) {
        // The root is cast, not searched for, so a root of another type throws ClassCastException
        // before any id is checked.
        LinearLayoutCompat v0 = (LinearLayoutCompat) view;
        PreferenceView v1 = (PreferenceView) ViewFinder.findChildViewById(view, R.id.thirdPreference);
        if (v1 == null) {
            throw missingView(view, R.id.thirdPreference);
        }
        PreferenceView v2 = (PreferenceView) ViewFinder.findChildViewById(view, R.id.deletePreference);
        if (v2 == null) {
            throw missingView(view, R.id.deletePreference);
        }
        PreferenceView v3 = (PreferenceView) ViewFinder.findChildViewById(view, R.id.firstPreference);
        if (v3 == null) {
            throw missingView(view, R.id.firstPreference);
        }
        LinearLayout v4 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.contactLayout);
        if (v4 == null) {
            throw missingView(view, R.id.contactLayout);
        }
        PreferenceView v5 = (PreferenceView) ViewFinder.findChildViewById(view, R.id.sixthPreference);
        if (v5 == null) {
            throw missingView(view, R.id.sixthPreference);
        }
        PreferenceView v6 = (PreferenceView) ViewFinder.findChildViewById(view, R.id.fifthPreference);
        if (v6 == null) {
            throw missingView(view, R.id.fifthPreference);
        }
        AppCompatImageView v7 = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.iconImage);
        if (v7 == null) {
            throw missingView(view, R.id.iconImage);
        }
        PreferenceView v8 = (PreferenceView) ViewFinder.findChildViewById(view, R.id.secondPreference);
        if (v8 == null) {
            throw missingView(view, R.id.secondPreference);
        }
        // Every argument is non-null here, because each lookup above either returned a view or
        // threw.
        return new PreferenceLinearBinding(v0, v1, v2, v3, v4, v5, v6, v7, v8);
    }

    /**
     * This builds the message for every failed lookup from the id's full resource name; the caller
     * throws it.
     */
    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
