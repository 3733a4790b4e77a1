package sms.app.messages.app.message.box.message.core.views;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * The view properties that the list and transition code reads through ViewCompat: elevation and
 * the transition name that keys a shared view.
 */
public final class ViewCompatHelper {
    private ViewCompatHelper() {
    }

    public static float getElevation(View view) {
        return ViewCompat.getElevation(view);
    }

    public static void setElevation(View view, float elevation) {
        ViewCompat.setElevation(view, elevation);
    }

    public static String viewKey(View view) {
        return ViewCompat.getTransitionName(view);
    }
}
