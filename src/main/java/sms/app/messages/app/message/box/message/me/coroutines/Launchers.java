package sms.app.messages.app.message.box.message.me.coroutines;

import android.view.View;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Starting coroutines, and the soft keyboard of an input view. */
public final class Launchers {
    private Launchers() {
    }

    public static Job launch(CoroutineScope scope, Object context, Function2 block, int flags) {
        return CoroutineLauncher.launch(scope, context, block, flags);
    }

    /** True while the soft keyboard (the IME inset) shows over the view's window. */
    public static boolean isKeyboardVisible(View view) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        return insets != null && insets.isVisible(WindowInsetsCompat.Type.ime());
    }

    public static void showKeyboard(View view) {
        CoroutineLauncher.showKeyboard(view);
    }
}
