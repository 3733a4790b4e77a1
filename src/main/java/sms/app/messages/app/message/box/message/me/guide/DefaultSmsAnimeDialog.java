/*
 * Shows a dialog with a transparent background, centered in the window, holding a Lottie animation
 * and a button inflated from default_sms_anime_dialog. Clicks on either view go through
 * DialogClickListener to the static helpers, and both helpers invoke the one callback passed to
 * the constructor. If the layout lacks either required view, onCreate throws a
 * NullPointerException that names the first missing id.
 */
package sms.app.messages.app.message.box.message.me.guide;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.LottieButtonBinding;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

public final class DefaultSmsAnimeDialog extends Dialog {

    private final Function0<Unit> defaultSmsAnimeCallback;

    /**
     * The callback runs when the guide is done with.
     */
    public DefaultSmsAnimeDialog(Context context, Function0<Unit> defaultSmsAnimeCallback) {
        // The dialog takes its theme from R.style.GuideDialog, and the window tweaks in onCreate
        // are applied on top of that theme.
        super(context, R.style.GuideDialog);
        this.defaultSmsAnimeCallback = defaultSmsAnimeCallback;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        if (window != null) {
            // ColorDrawable(0) is a fully transparent colour, so the window paints no background
            // of its own behind the layout.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        // The window is read again at each step, so a null window leaves attributes null and
        // nothing is applied.
        window = this.getWindow();
        WindowManager.LayoutParams attributes;
        if (window != null) {
            attributes = window.getAttributes();
        } else {
            attributes = null;
        }

        if (attributes != null) {
            // 17 is Gravity.CENTER, which is CENTER_HORIZONTAL (1) combined with CENTER_VERTICAL
            // (16).
            attributes.gravity = 17;
        }

        window = this.getWindow();
        if (window != null) {
            // The gravity change only takes effect once the modified attributes are written back
            // to the window.
            window.setAttributes(attributes);
        }

        View view = this.getLayoutInflater().inflate(R.layout.default_sms_anime_dialog, null, false);
        // Id of the first required view that could not be found
        int missingId = R.id.btn_default_anim;
        // missingId starts at the button id and moves to the animation id only after the button is
        // found, so the message names the first view that is absent.
        AppCompatButton button = (AppCompatButton) ViewFinder.findChildViewById(view, R.id.btn_default_anim);
        if (button != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            LottieAnimationView animationView =
                    (LottieAnimationView) ViewFinder.findChildViewById(view, R.id.lottieDefaultMessage);
            if (animationView != null) {
                this.setContentView(new LottieButtonBinding(root, button, animationView).getRoot());
                // Ids 0 and 1 lead to different helpers, but both helpers end in the same
                // callback.
                animationView.setOnClickListener(new DialogClickListener(this, 0));
                button.setOnClickListener(new DialogClickListener(this, 1));
                return;
            }
            missingId = R.id.lottieDefaultMessage;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

    /**
     * This helper first throws if the dialog is null, and otherwise runs the constructor's
     * callback exactly as runCallbackSecondary does.
     */
    public static void runCallbackPrimary(DefaultSmsAnimeDialog this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.defaultSmsAnimeCallback.invoke();
    }

    public static void runCallbackSecondary(DefaultSmsAnimeDialog this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.defaultSmsAnimeCallback.invoke();
    }
}
