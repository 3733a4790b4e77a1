/*
 * Shows a small centered dialog with a progress bar and a text message, and sends its dismiss and
 * cancel events to two callbacks given at construction. The constructor only stores the text, the
 * cancellable flag and the callbacks. Window styling, view inflation and listener wiring all
 * happen in onCreate, which Dialog runs when the dialog is first created or shown. The one flag
 * controls both cancelling with the back button and cancelling by a touch outside.
 */
package sms.app.messages.app.message.box.message.me.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.SingleTextBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.listener.CancelListener;
import sms.app.messages.app.message.box.message.me.rewarddialog.DismissListener;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.me.conversations.MultiTask;
import sms.app.messages.app.message.box.message.me.reflection.CaptureLambda;
import kotlin.jvm.internal.Intrinsics;

public final class AdLoadingDialog extends Dialog {
    private final String message;
    private final boolean dialogCancellableOrNot;
    private final Function0<Unit> onDismissCallback;
    private final Function0<Unit> onCancelCallback;
    private SingleTextBinding binding;

    /**
     * The MultiTask argument is cast to Function0 here, so a MultiTask that is not a Function0
     * fails with a ClassCastException at construction.
     */
    public AdLoadingDialog(@NonNull Context context, String str, boolean z, MultiTask function0, CaptureLambda function02) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.message = str;
        this.dialogCancellableOrNot = z;
        this.onDismissCallback = (Function0) function0;
        this.onCancelCallback = function02;
    }

    /**
     * Runs the stored dismiss callback of the given dialog. A null dialog fails the Kotlin null
     * check before any callback runs.
     */
    public static final void invokeDismissCallback(AdLoadingDialog adLoadingDialog) {
        Intrinsics.checkNotNullParameter(adLoadingDialog, "this$0");
        adLoadingDialog.onDismissCallback.invoke();
    }

    /**
     * Same pattern for the cancel callback.
     */
    public static final void invokeCancelCallback(AdLoadingDialog adLoadingDialog) {
        Intrinsics.checkNotNullParameter(adLoadingDialog, "this$0");
        adLoadingDialog.onCancelCallback.invoke();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // When the dialog has no window, everything below is skipped, including the content and
        // the listeners, so the dialog stays empty and has no callbacks.
        if (getWindow() != null) {
            Window window = getWindow();
            Intrinsics.checkNotNull(window);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            Window window2 = getWindow();
            Intrinsics.checkNotNull(window2);
            window2.setGravity(Gravity.CENTER);
            Window window3 = getWindow();
            Intrinsics.checkNotNull(window3);
            // Wrap-content size on a transparent background leaves only the inflated layout
            // visible.
            window3.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            setCanceledOnTouchOutside(dialogCancellableOrNot);
            setCancelable(dialogCancellableOrNot);


            View view = getLayoutInflater().inflate(R.layout.dialog_showing_ads, null, false);
            // i holds the id being looked up, so the exception on either branch names the view
            // that was missing.
            int i = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, i);
            if (progressBar != null) {
                i = R.id.text_view;
                MessagesTextView textView = (MessagesTextView) ViewFinder.findChildViewById(view, i);
                if (textView != null) {
                    // The progress bar is checked, but the binding keeps only the root and the
                    // text view.
                    binding = new SingleTextBinding((LinearLayout) view, textView);
                    setContentView(binding.getRootView());
                    binding.textView.setText(message);
                    // Listeners are attached only after the content is set, so they exist only
                    // when both lookups succeeded.
                    setOnDismissListener(new DismissListener(this,1));
                    setOnCancelListener(new CancelListener(this,2));
                }else {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                }
            }else {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            }
        }
    }
}
