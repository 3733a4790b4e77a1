/*
 * Callbacks for the media activity's asynchronous results, chosen by kind. Kind 0 appends loaded
 * media parts and refreshes the pager, kind 1 shows a saved toast, and any other kind shares a
 * file through a send intent. invoke casts its argument to a List for kind 0 and to a File
 * otherwise, then passes file kinds to handleFile.
 */
package sms.app.messages.app.message.box.message.me.mmsmedia;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.coroutine.CommonUtils;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils2;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;
import sms.app.messages.app.message.box.message.ads.inlist.MessageIntentsKt;
import sms.app.messages.app.message.box.message.me.recycler.MediaPagerAdapter;
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaActivity;

public final class ResultHandler extends Lambda implements Function1 {
    // Selects which result this instance handles
    public final int kind;
    public final MMSMediaActivity activity;

    public ResultHandler(MMSMediaActivity mMSMediaActivity, int i2) {
        super(1);
        this.kind = i2;
        this.activity = mMSMediaActivity;
    }

    public final void handleFile(File file) {
        switch (this.kind) {
            // Kind 1 ignores the file, even a null one, and only shows the gallery_toast_saved
            // text.
            case 1:
                MMSMediaActivity mMSMediaActivity = this.activity;
                String string = mMSMediaActivity.getResources().getString(R.string.gallery_toast_saved);
                CommonUtils.showToast(mMSMediaActivity, string);
                return;
            default:
                // A null file shares nothing and raises no error.
                if (file != null) {
                    int classInit = MessageIntentsKt.classInit;
                    // The authority is the package name plus ".provider". It must match a
                    // FileProvider declared in the manifest, or getUriForFile throws
                    // IllegalArgumentException.
                    Uri uri = FileProvider.getUriForFile(this.activity, this.activity.getPackageName() + ".provider", file);
                    MimeTypeMap singleton = MimeTypeMap.getSingleton();
                    String name = file.getName();
                    // The MIME type is derived from the text after the last dot of the file name
                    String mimeTypeFromExtension = singleton.getMimeTypeFromExtension((String) CollectionUtils2.last(StringUtils.split(name,
                            new String[]{"."}, 0, 6)));
                    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read
                    // the content URI.
                    Intent intent = new Intent("android.intent.action.SEND").setType(mimeTypeFromExtension)
                            .putExtra("android.intent.extra.STREAM", uri).addFlags(1);
                    MessageIntentsKt.startActivitySafely(this.activity, intent);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 appends the list to the activity's parts. The pager is refreshed only if its
        // adapter already exists; otherwise the new parts wait in the list.
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                MMSMediaActivity mMSMediaActivity = this.activity;
                MMSMediaActivity.access$getMediaParts(mMSMediaActivity).addAll(list);
                MediaPagerAdapter adapter = MMSMediaActivity.access$getPagerAdapter(mMSMediaActivity);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            case 1:
                handleFile((File) obj);
                return Unit.INSTANCE;
            default:
                handleFile((File) obj);
                return Unit.INSTANCE;
        }
    }
}
