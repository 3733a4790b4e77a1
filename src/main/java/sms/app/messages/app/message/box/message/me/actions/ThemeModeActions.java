/*
 * Each instance is a zero-argument callback bound to one activity. When it is invoked, it reads
 * the binding's adsLay and picks VISIBLE or GONE from kind.
 */
package sms.app.messages.app.message.box.message.me.actions;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import sms.app.messages.app.message.box.message.me.presenter.thememode.ThemeModeActivity;

/**
 * The banner callbacks of the theme screen: kind 1 shows the ad container, any other kind hides
 * it.
 */
public final class ThemeModeActions extends Lambda implements Function0 {
    public final ThemeModeActivity activity;
    public final int kind;

    public ThemeModeActions(ThemeModeActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        View adsLay = this.activity.getBinding().adsLay;
        int visibility = this.kind == 1 ? View.VISIBLE : View.GONE;
        // The visibility is written only when it differs, so repeated callbacks of the same kind
        // leave the view untouched.
        if (adsLay.getVisibility() != visibility) {
            adsLay.setVisibility(visibility);
        }
        return Unit.INSTANCE;
    }
}
