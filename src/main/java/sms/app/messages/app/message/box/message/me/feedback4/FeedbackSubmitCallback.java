/*
 * Handles the result of a feedback request: it shows a toast, records in the "ExitDialog"
 * preferences whether the rate-us dialog should show, and closes the dialog or runs callbacks.
 * onResponse covers replies from the server and onFailure covers thrown errors; in both, a 401
 * takes its own path and runs onError. On every path except 401, onSuccess runs when
 * closeOnSuccess is false and is skipped when it is true.
 */
package sms.app.messages.app.message.box.message.me.feedback4;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.http.FeedbackCall;
import sms.app.messages.app.message.box.message.me.http.FeedbackCallback;
import sms.app.messages.app.message.box.message.me.http.FeedbackResponse2;
import sms.app.messages.app.message.box.message.me.http.oo000o;

public final class FeedbackSubmitCallback implements FeedbackCallback {

    public final Activity activity;
    /**
     * Gates onSuccess on every outcome other than 401, failures included: false runs onSuccess,
     * true skips it.
     */
    public final boolean closeOnSuccess;
    public final Function0 onSuccess;
    public final Dialog dialog;
    public final Function0 onError;

    /**
     * The activity supplies the toasts, strings and preferences for both callbacks.
     */
    public FeedbackSubmitCallback(MessageBaseActivity messageBaseActivity, boolean z, Function0 function0, Dialog dialog, Function0 function02) {
        this.activity = messageBaseActivity;
        this.closeOnSuccess = z;
        this.onSuccess = function0;
        this.dialog = dialog;
        this.onError = function02;
    }

    @Override
    public final void onResponse(FeedbackCall feedbackCall, FeedbackResponse2 feedbackResponse2) {
        Activity activity = this.activity;
        // On success, showRateUsDialog is set to true and onSuccess runs before the dialog is
        // dismissed.
        if (feedbackResponse2.isSuccessful()) {
            Toast.makeText(activity, activity.getString(R.string.feedback_added), 0).show();
            SharedPreferences sharedPreferences = activity.getSharedPreferences("ExitDialog", 0);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putBoolean("showRateUsDialog", true).apply();
            if (!this.closeOnSuccess) {
                this.onSuccess.invoke();
            }
            this.dialog.dismiss();
        } else if (feedbackResponse2.getCode() == 401) {
            SharedPreferences sharedPreferences2 = activity.getSharedPreferences("ExitDialog", 0);
            SharedPreferences.Editor edit2 = sharedPreferences2.edit();
            edit2.putBoolean("showRateUsDialog", false).apply();
            this.onError.invoke();
        } else {
            Toast.makeText(activity, activity.getString(R.string.feedback_failed_to_add), Toast.LENGTH_SHORT).show();
            activity.getSharedPreferences("ExitDialog", Context.MODE_PRIVATE).edit().putBoolean("showRateUsDialog", false).apply();
            this.dialog.dismiss();
            if (!this.closeOnSuccess) {
                this.onSuccess.invoke();
            }
        }
    }

    @Override
    public final void onFailure(FeedbackCall feedbackCall, Throwable th) {
        Activity activity = this.activity;
        // Only an oo000o is checked for 401 through HISPj7KHQ7(); any other throwable goes
        // straight to the generic failure steps below.
        if (th instanceof oo000o) {
            if (((oo000o) th).HISPj7KHQ7() == 401) {
                // Unlike the 401 reply in onResponse, this path writes no preference before
                // onError.
                this.onError.invoke();
                return;
            }
            Toast.makeText(activity, activity.getString(R.string.feedback_failed_to_add), 0).show();
            Boolean valueOf = Boolean.FALSE;
            SharedPreferences sharedPreferences = activity.getSharedPreferences("ExitDialog", 0);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putBoolean("showRateUsDialog", valueOf).apply();
            this.dialog.dismiss();
            if (this.closeOnSuccess) {
                return;
            }
            this.onSuccess.invoke();
            return;
        }
        // Same steps as the non-401 oo000o branch: failure toast, showRateUsDialog set to false,
        // dismiss, then onSuccess unless the flag is set.
        Toast.makeText(activity, activity.getString(R.string.feedback_failed_to_add), 0).show();
        Boolean valueOf2 = Boolean.FALSE;
        SharedPreferences sharedPreferences2 = activity.getSharedPreferences("ExitDialog", 0);
        SharedPreferences.Editor edit2 = sharedPreferences2.edit();
        edit2.putBoolean("showRateUsDialog", valueOf2).apply();
        this.dialog.dismiss();
        if (this.closeOnSuccess) {
            return;
        }
        this.onSuccess.invoke();
    }
}
