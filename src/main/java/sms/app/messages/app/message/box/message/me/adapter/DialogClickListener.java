/*
 * Dialog button handler that serves two dialogs, chosen by the type field its constructor sets.
 * The MMS preview constructor (type 0) keeps the preview adapter, an attachment path and an MMS
 * part. A click then hands all three to an AttachmentPartJob launched on the shared background
 * scope. The activity constructor (type 1) keeps a one-argument callback, the activity and a hint
 * text, and a click sends the callback an empty string.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import android.app.Activity;
import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.dialogs.FieldDialog;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the attachment branch and any other value selects the callback branch; only the
     * two constructors set it.
     */
    public final int type;
    public final Object target;
    public final Object subject;
    public final String text;

    /**
     * Type 1 form: the callback is stored as target and the activity as subject, matching the
     * casts in the default branch.
     */
    public DialogClickListener(MessageBaseActivity activity, String str, Function1 function1) {
        this.type = 1;
        this.target = function1;
        this.subject = activity;
        this.text = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.type;
        String str = this.text;
        Object obj = this.subject;
        Object obj2 = this.target;
        switch (i2) {
            case 0:
                MmsPreviewAdapter mmsPreviewAdapter = (MmsPreviewAdapter) obj2;
                MmsPart mmsPart = (MmsPart) obj;
                Intrinsics.checkNotNullParameter(mmsPreviewAdapter, "this$0");
                Intrinsics.checkNotNullParameter(str, "$attachmentPath");
                Intrinsics.checkNotNullParameter(mmsPart, "$imgPartsData");
                // The job runs on the background scope, so the click returns at once; the path,
                // the part and the adapter are passed in.
                CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null, new AttachmentPartJob(str, mmsPart, mmsPreviewAdapter, null), 3);
                break;
            default:
                Function1 function1 = (Function1) obj2;
                Activity activity = (Activity) obj;
                int dialogType = FieldDialog.DIALOG_TYPE;
                Intrinsics.checkNotNullParameter(function1, "$listener");
                Intrinsics.checkNotNullParameter(activity, "$context");
                Intrinsics.checkNotNullParameter(str, "$hint");
                // The callback gets the empty string for every hint. The analytics event is logged
                // only when the hint equals the settings_signature_hint string, so other fields
                // using this dialog log nothing.
                function1.invoke("");
                if (Intrinsics.areEqual(activity.getResources().getString(R.string.settings_signature_hint), str)) {
                    AppAnalytics.logPrefixedEvent("gen_sign_delete", "click", "sett", false);
                }
                break;
        }
    }

    public DialogClickListener(MmsPreviewAdapter mmsPreviewAdapter, String str, MmsPart mmsPart) {
        this.type = 0;
        this.target = mmsPreviewAdapter;
        this.text = str;
        this.subject = mmsPart;
    }
}
