/*
 * Shows and hides one app-wide, non-cancelable progress dialog built in code, made of a horizontal
 * row holding a tinted spinner and a text label. The dialog is kept in a static field shared by
 * show and dismiss, so this helper opens at most one at a time. show does nothing while a dialog
 * is held, and dismiss closes it and clears the field so the next show builds a new one.
 */
package sms.app.messages.app.message.box.message.me.dialog3;

import android.app.Dialog;
import android.graphics.BlendMode;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import androidx.appcompat.app.AlertDialog;
import sms.app.messages.app.message.box.message.me.menu.AlertDialogBuilder;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.compat.PlatformCompat;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProgressDialogHelper {

/**
 * Set by show and cleared only by dismiss. While it is non-null, show returns without building
 * another dialog.
 */
private static AlertDialog dialog;

  public static void dismiss() {
    AlertDialog dialog = ProgressDialogHelper.dialog;
    if (dialog != null) {
      dialog.dismiss();
      ProgressDialogHelper.dialog = null;
    }
  }

public static void show(MessageBaseActivity activity ,String str) {
  // A second show with different text, made while a dialog is open, leaves the old text in place.
  if (dialog == null) {
    LinearLayout linearLayout = new LinearLayout(activity);
    // 0 is LinearLayout.HORIZONTAL, 17 is Gravity.CENTER and the -2 values below are WRAP_CONTENT.
    // Padding values are raw pixels.
    linearLayout.setOrientation(0);
    linearLayout.setPadding(30, 30, 30, 30);
    linearLayout.setGravity(17);
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
    layoutParams.gravity = 17;
    linearLayout.setLayoutParams(layoutParams);

    ProgressBar progressBar = new ProgressBar(activity);
    progressBar.setIndeterminate(true);
    // The right padding puts space between the spinner and the label.
    progressBar.setPadding(0, 0, 30, 0);
    progressBar.setLayoutParams(layoutParams);

    Intrinsics.checkNotNull(activity);
    int color = ContextCompat.getColor(activity, R.color.colorPrimary);

    // BlendMode exists from API 29, so newer devices use a blend-mode filter and older ones use
    // the PorterDuff overload. Both tint the spinner with colorPrimary using SRC_ATOP.
    if (Build.VERSION.SDK_INT >= 29) {
      Drawable drawable = progressBar.getIndeterminateDrawable();
      PlatformCompat.prepare();
      drawable.setColorFilter(PlatformCompat.createBlendModeFilter(color, BlendMode.SRC_ATOP));
    } else {
      Drawable drawable = progressBar.getIndeterminateDrawable();
      PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
      drawable.setColorFilter(color, mode);
    }

    LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(-2, -2);
    textParams.gravity = 17;

    MessagesTextView textView = new MessagesTextView(activity,null);
    textView.setText(str);
    textView.setTextColor(ContextCompat.getColor(activity, R.color.black_color));
    // The value is in scaled pixels, because setTextSize(float) uses sp.
    textView.setTextSize(16.0F);
    textView.setLayoutParams(textParams);

    linearLayout.addView(progressBar);
    linearLayout.addView(textView);

    AlertDialogBuilder builder = new AlertDialogBuilder(activity);
    // Not cancelable, so back presses and outside touches leave it open and only dismiss closes
    // it.
    builder.setCancelable(false);
    builder.setView(linearLayout);
    AlertDialog create = builder.create();
    dialog = create;
    Intrinsics.checkNotNull(create);
    create.show();

    Dialog appDialog = dialog;
    Intrinsics.checkNotNull(appDialog);
    // Copies the current window attributes and overrides only width and height, so the window
    // wraps the row instead of taking the default dialog width. This runs after show, when the
    // window has been set up.
    if (appDialog.getWindow() != null) {
      WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
      Dialog appDialog2 = dialog;
      Intrinsics.checkNotNull(appDialog2);
      Window dialogWindow = appDialog2.getWindow();
      Intrinsics.checkNotNull(dialogWindow);
      layoutParams2.copyFrom(dialogWindow.getAttributes());
      layoutParams2.width = -2;
      layoutParams2.height = -2;
      Dialog appDialog3 = dialog;
      Intrinsics.checkNotNull(appDialog3);
      Window window = appDialog3.getWindow();
      Intrinsics.checkNotNull(window);
      window.setAttributes(layoutParams2);
    }
  }
}
}
