package sms.app.messages.app.message.box.message.me;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import sms.app.messages.app.message.box.message.me.presenter.splash.SplashActivity;

/**
 * Starts the program under Robolectric (README, "Start"; not part of the test run): the process
 * creates MessagesApplication, the launcher screen SplashActivity runs the start, and the screen it
 * opens is shown; its class and visible text are printed and a PNG of it is saved as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent next = AppRun.launchAndFollow(SplashActivity.class);
        if (next == null) {
            throw new AssertionError("SplashActivity opened no screen");
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screenClass = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(screenClass, next).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        View root = screen.getWindow().getDecorView();
        StringBuilder text = new StringBuilder();
        collectText(root, text);
        System.out.println("Screen: " + screenClass.getName());
        System.out.println("Text:" + text);

        File png = AppRun.snap(root, "target/start.png");
        System.out.println("Saved: " + png.getAbsolutePath());
    }

    private static void collectText(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), text);
            }
        }
    }
}
