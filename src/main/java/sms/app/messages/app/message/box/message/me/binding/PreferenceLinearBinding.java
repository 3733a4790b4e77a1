package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import sms.app.messages.app.message.box.message.me.common.customviews.PreferenceView;
import sms.app.messages.app.message.box.message.me.o0000Ooo.o0000Ooo;

/**
 * The root is a LinearLayoutCompat, and it is reachable only through Wja3o2vx62.
 */
public final class PreferenceLinearBinding implements o0000Ooo {
    private final LinearLayoutCompat rootView;

    public final PreferenceView firstPreference;
    public final LinearLayout divider;
    public final PreferenceView sixthPreference;
    public final PreferenceView fifthPreference;
    public final PreferenceView thirdPreference;

    public final AppCompatImageView imageView3;
    public final PreferenceView secondPreference;
    public final PreferenceView fourthPreference;

    /**
     * Arguments do not follow field names. The first three PreferenceViews become third, fourth
     * and first. Then come the LinearLayout, the sixth and fifth preferences, the image, and
     * finally secondPreference.
     */
    public PreferenceLinearBinding(LinearLayoutCompat linearLayoutCompat, PreferenceView preferenceView, PreferenceView preferenceView2, PreferenceView preferenceView3, LinearLayout linearLayout, PreferenceView preferenceView4, PreferenceView preferenceView5, AppCompatImageView appCompatImageView, PreferenceView preferenceView6) {
        this.rootView = linearLayoutCompat;

        this.divider = linearLayout;
        this.sixthPreference = preferenceView4;
        this.fifthPreference = preferenceView5;
        this.imageView3 = appCompatImageView;
        this.secondPreference = preferenceView6;
        this.thirdPreference = preferenceView;
        this.fourthPreference = preferenceView2;
        this.firstPreference = preferenceView3;
    }

    @Override // sms.app.messages.app.message.box.message.me.o0000Ooo.o0000Ooo
    public final View Wja3o2vx62() {
        return this.rootView;
    }

}
