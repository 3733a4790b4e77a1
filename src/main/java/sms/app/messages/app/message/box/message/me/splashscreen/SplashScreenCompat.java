package sms.app.messages.app.message.box.message.me.splashscreen;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.splash.ScreenCondition;

/**
 * Splash screen of the launcher activity: the window shows the splash theme's background and the
 * first frame of the content is held back while the keep-on-screen condition holds.
 */
public final class SplashScreenCompat {
    private final Activity activity;

    public SplashScreenCompat(Activity activity) {
        this.activity = activity;
    }

    /**
     * Switches the activity from the splash theme to the app theme for what is drawn next.
     */
    public static void install(SplashScreenCompat splashScreen) {
        splashScreen.activity.setTheme(R.style.AppTheme);
    }

    /**
     * Each pre-draw pass asks the condition; drawing goes on once it returns false.
     */
    public void setKeepOnScreenCondition(final ScreenCondition condition) {
        final View content = this.activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (condition.shouldKeepOnScreen()) {
                    return false;
                }
                content.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }
}
