/*
 * Handles the results of several activity launches from MessagesBubbleActivity, with one integer
 * type per registered callback choosing the branch. Type 0 follows the exact-alarm permission
 * screen, type 1 inserts a picked contact into the draft, and types 2 to 4 and any higher value
 * forward the ActivityResult to static handlers on the activity. All work runs on the activity
 * passed in at construction, so one instance must be created per launcher, with a type that
 * matches what that launcher returns.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import androidx.activity.result.ActivityResultCallback;
import android.app.AlarmManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.activity.result.ActivityResult;

import kotlin.Unit;

import sms.app.messages.app.message.box.message.me.R;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.ads.inlist.AdsUtilsKt;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

/**
 * The raw Object in onActivityResult is cast to ActivityResult in every branch, so each launcher
 * wired to this callback must deliver that type or a ClassCastException follows.
 */
public final class BubbleActivityResultListener implements ActivityResultCallback {
    public final MessagesBubbleActivity activity;
    public final int type;

    public BubbleActivityResultListener(MessagesBubbleActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // sms.app.messages.app.message.box.message.me.activityresult.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        MessagesBubbleActivity messagesBubbleActivity = this.activity;
        switch (this.type) {
            case 0:
                ActivityResult alarmResult = (ActivityResult) obj;
                int flags = MessagesBubbleActivity.FLAGS;
                Intrinsics.checkNotNullParameter(messagesBubbleActivity, "this$0");
                // Continue only once exact alarms may be scheduled
                if (Build.VERSION.SDK_INT >= 31) {
                    // getSystemService can return null, which is checked. Below API 31 this branch
                    // does nothing at all, so the schedule dialog only opens on newer devices once
                    // permission is granted.
                    AlarmManager alarmManager = ContextCompat.getSystemService(messagesBubbleActivity, AlarmManager.class);
                    if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                        messagesBubbleActivity.showScheduleDialog();
                    }
                }
                return;
            case 1:
                ActivityResult activityResult = (ActivityResult) obj;
                int i = MessagesBubbleActivity.FLAGS;
                Intrinsics.checkNotNullParameter(messagesBubbleActivity, "this$0");
                // -1 is Activity.RESULT_OK; a cancelled pick, a missing Intent or a null data Uri
                // each return without touching the draft.
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    Uri data = intent != null ? intent.getData() : null;
                    if (data != null) {
                        // Append the picked contact's name and number to the message text
                        Cursor query = messagesBubbleActivity.getContentResolver().query(data, null, null, null, null);
                        if (query != null) {
                            try {
                                // The two column names are contacts provider columns: display_name
                                // holds the contact name and data1 holds the phone number on a
                                // phone data row. If either is absent, getColumnIndex gives -1, an
                                // error toast is shown and the whole draft text is cleared, not
                                // just left unchanged.
                                int columnIndex = query.getColumnIndex("display_name");
                                int columnIndex2 = query.getColumnIndex("data1");
                                if (columnIndex == -1 || columnIndex2 == -1) {
                                    String string = messagesBubbleActivity.getResources().getString(R.string.error_try_again_later);
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                    AdsUtilsKt.showToast(messagesBubbleActivity, string);
                                    messagesBubbleActivity.getBinding().message.setText("");
                                } else if (query.moveToFirst()) {
                                    String charSequence = messagesBubbleActivity.getBinding().message.getText().toString();
                                    String string2 = query.getString(columnIndex2);
                                    String string3 = query.getString(columnIndex);
                                    // A null name or number is treated like a missing column:
                                    // toast plus cleared draft.
                                    if (string2 == null || string3 == null) {
                                        String string4 = messagesBubbleActivity.getResources().getString(R.string.error_try_again_later);
                                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                                        AdsUtilsKt.showToast(messagesBubbleActivity, string4);
                                        messagesBubbleActivity.getBinding().message.setText("");
                                    } else {
                                        // Example: draft "Hi", name "Ann", number "555" builds "Hi
                                        // \n[Name:] Ann\n[Number:] 555" before StringUtils.trim;
                                        // the result replaces the draft and the cursor is moved to
                                        // its end.
                                        String concat = StringUtils.trim(charSequence + " \n[Name:] " + string3 + "\n[Number:] " + string2).toString();
                                        messagesBubbleActivity.getBinding().message.setText(concat);
                                        messagesBubbleActivity.getBinding().message.setSelection(concat.length());
                                    }
                                }
                                // The cursor is closed through ViewFinder.closeFinally on the
                                // normal path, and on the failure path with the thrown Throwable
                                // before it is rethrown, so it is released whichever way the block
                                // exits.
                                Unit unit = Unit.INSTANCE;
                                ViewFinder.closeFinally(query, null);
                                return;
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } catch (Throwable th2) {
                                    ViewFinder.closeFinally(query, th);
                                    throw th2;
                                }
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // Types 2, 3 and 4 each pass the result to a dedicated static handler; every type
                // above 4 falls through to onScheduleResult.
                MessagesBubbleActivity.onDefaultAppResult(messagesBubbleActivity, (ActivityResult) obj);
                return;
            case 3:
                MessagesBubbleActivity.onCameraResult(messagesBubbleActivity, (ActivityResult) obj);
                return;
            case 4:
                MessagesBubbleActivity.onAttachmentPicked(messagesBubbleActivity, (ActivityResult) obj);
                return;
            default:
                MessagesBubbleActivity.onScheduleResult(messagesBubbleActivity, (ActivityResult) obj);
                return;
        }
    }
}
