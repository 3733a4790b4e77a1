/*
 * Receives activity results for the compose screen, with one class covering several launchers; the
 * integer given at construction picks which handler runs. Most kinds forward the ActivityResult to
 * a static ComposeActivity method, and three are handled inline. Kind 1 retries sending once exact
 * alarms are allowed, and kind 5 reads a picked contact's name and number and appends them to the
 * message box. The default kind refreshes the title from the returned data and may refocus the
 * message box after a short delay. Every case casts the result object to ActivityResult, so the
 * launcher must deliver that type.
 */
package sms.app.messages.app.message.box.message.me.compose;

import android.app.AlarmManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResult;

import kotlin.Unit;

import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.activityresult.ResultCallback;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.ads.inlist.AdsUtilsKt;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeResultCallback implements ResultCallback {

    public final ComposeActivity activity;

    /**
     * Set by whoever registers this callback. Values 0 to 6 have their own cases, and every other
     * value takes the default branch.
     */
    public final int kind;

    public ComposeResultCallback(ComposeActivity composeActivity, int kind) {
        super();
        this.kind = kind;
        this.activity = composeActivity;
    }

    @Override
    public final void onResult(Object obj) {
        int i = kind;
        String str = null;
        ComposeActivity composeActivity = this.activity;
        switch (i) {
            case 0:
                ComposeActivity.onChipsResult(composeActivity, (ActivityResult) obj);
                return;
            case 1: {
                ActivityResult activityResult = (ActivityResult) obj;
                int requestId = ComposeActivity.REQUEST_ID;
                Intrinsics.checkNotNullParameter(composeActivity, "this$0");
                // canScheduleExactAlarms exists only from API 31, so on older versions this case
                // does nothing. The send is retried only when the manager exists and reports
                // permission, so a denied permission leaves the draft unsent.
                if (Build.VERSION.SDK_INT >= 31) {
                    AlarmManager alarmManager = (AlarmManager) ContextCompat.getSystemService(composeActivity, AlarmManager.class);
                    if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                        composeActivity.onSendClick();
                    }
                }
                return;
            }
            case 2:
                ComposeActivity.onScheduleResult(composeActivity, (ActivityResult) obj);
                return;
            case 3:
                ComposeActivity.onCameraResult(composeActivity, (ActivityResult) obj);
                return;
            case 4:
                ComposeActivity.onAttachmentsResult(composeActivity, (ActivityResult) obj);
                return;
            case 5: {
                ActivityResult activityResult = (ActivityResult) obj;
                int requestId = ComposeActivity.REQUEST_ID;
                Intrinsics.checkNotNullParameter(composeActivity, "this$0");
                // -1 is Activity.RESULT_OK. A cancelled pick leaves the message box untouched.
                if (activityResult.getResultCode() == -1) {
                    Intent resultData = activityResult.getData();
                    Uri data = resultData != null ? resultData.getData() : null;
                    if (data != null) {
                        // Queries the returned content URI with a null projection, so all columns
                        // come back and the needed ones are found by name below. A null cursor
                        // ends the handler without feedback.
                        Cursor query = composeActivity.getContentResolver().query(data, null, null, null, null);
                        if (query != null) {
                            try {
                                // getColumnIndex returns -1 when a column is absent. If either the
                                // name or the number column is missing, the user gets a retry
                                // toast and the message box is cleared.
                                int nameIndex = query.getColumnIndex("display_name");
                                int numberIndex = query.getColumnIndex("data1");
                                if (nameIndex == -1 || numberIndex == -1) {
                                    String string = composeActivity.getResources().getString(R.string.error_try_again_later);
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                    AdsUtilsKt.showToast(composeActivity, string);
                                    composeActivity.getBinding().message.setText("");
                                } else if (query.moveToFirst()) {
                                    String currentText = composeActivity.getBinding().message.getText().toString();
                                    String number = query.getString(numberIndex);
                                    String name = query.getString(nameIndex);
                                    if (number == null || name == null) {
                                        String errorMessage = composeActivity.getResources().getString(R.string.error_try_again_later);
                                        Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
                                        AdsUtilsKt.showToast(composeActivity, errorMessage);
                                        composeActivity.getBinding().message.setText("");
                                    } else {
                                        // For example, current text "Hi", name "Sam" and number
                                        // "12345" build "Hi \n[Name:] Sam\n[Number:] 12345" before
                                        // normalizeText runs.
                                        String contactText = StringUtils.normalizeText(currentText + " \n[Name:] " + name + "\n[Number:] " + number).toString();
                                        composeActivity.getBinding().message.setText(contactText);
                                        // Puts the cursor at the end of the new text, so typing
                                        // continues after the inserted contact.
                                        composeActivity.getBinding().message.setSelection(contactText.length());
                                    }
                                }
                                // Reached after either branch, and also when moveToFirst finds no
                                // row; in that case nothing changes and no toast is shown.
                                Unit unit = Unit.INSTANCE;
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } catch (Throwable rethrown) {
                                    // On a failure, the cursor is handed to closeFinally together
                                    // with the caught exception, and the exception then propagates
                                    // out of onResult.
                                    ViewFinder.closeFinally(query, e);
                                    throw rethrown;
                                }
                            }
                            // On the normal path the cursor goes to closeFinally with no
                            // exception. With the catch branch, every exit from the try block
                            // passes through closeFinally.
                            ViewFinder.closeFinally(query, null);
                        }
                    }
                }
                return;
            }
            case 6:
                ComposeActivity.onDefaultAppResult(composeActivity, (ActivityResult) obj);
                return;
            default: {
                ActivityResult activityResult = (ActivityResult) obj;
                int requestId = ComposeActivity.REQUEST_ID;
                Intrinsics.checkNotNullParameter(composeActivity, "this$0");
                if (activityResult.getResultCode() == -1) {
                    View composeBar = composeActivity.getBinding().composeBar;
                    Intrinsics.checkNotNullExpressionValue(composeBar, "composeBar");
                    // 0 is View.VISIBLE. When the compose bar is not visible, the returned title
                    // is ignored.
                    if (composeBar.getVisibility() == 0) {
                        Intent resultData = activityResult.getData();
                        if (resultData != null) {
                            str = resultData.getStringExtra("title");
                        }
                        // A missing or empty title extra keeps the current title text.
                        if (str != null && str.length() != 0) {
                            composeActivity.getBinding().titleText.setText(str);
                        }
                        // The flag is reset before posting, so a later result does not refocus
                        // again. ComposeRunnable kind 1 shows the keyboard on the message box 200
                        // ms later.
                        if (ConversationInfoActivity.getMessageClicked()) {
                            ConversationInfoActivity.resetMessageClicked();
                            composeActivity.getBinding().message.postDelayed(new ComposeRunnable(composeActivity, 1), 200L);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
