/*
 * Exposes the app's stored settings as typed RxPreference objects obtained from one
 * PreferencesHolder. The constructor creates each preference once with its storage key and
 * default, and the getters return those same objects, so repeated calls share one instance per
 * setting. Values are read and written through the returned RxPreference; this class has no other
 * methods.
 */
package sms.app.messages.app.message.box.message.me.settings2;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.prefs.PreferencesHolder;
import sms.app.messages.app.message.box.message.me.prefs.RxPreference;

public final class AppSettings {
    private final RxPreference<Boolean> autoColor;
    private final RxPreference<Integer> autoDelete;
    private final RxPreference<Boolean> delivery;
    private final RxPreference<String> downloadUri;
    private final RxPreference<Boolean> drop;
    private final RxPreference<Integer> mmsSize;
    private final RxPreference<Integer> nightMode;
    private final RxPreference<Integer> notifAction1;
    private final RxPreference<Integer> notifAction2;
    private final RxPreference<Integer> notifAction3;
    private final RxPreference<Integer> notificationPreview;
    private final RxPreference<Boolean> notificationWake;
    private final RxPreference<Boolean> reply;
    private final PreferencesHolder rxPrefs;
    private final RxPreference<Boolean> replyTapDismiss;
    private final RxPreference<Integer> sendDelay;
    private final RxPreference<String> signature;
    private final RxPreference<Integer> swipeLeft;
    private final RxPreference<Integer> swipeRight;
    private final RxPreference<Boolean> systemFont;
    private final RxPreference<Integer> textSize;

    /**
     * The null check throws before any preference is created.
     */
    public AppSettings(PreferencesHolder rxPrefs) {
        Intrinsics.checkNotNullParameter(rxPrefs, "rxPrefs");
        this.rxPrefs = rxPrefs;
        // Int entries take a key and a default, so a setting with nothing stored reads as that
        // default, for example 0 for nightMode and 1 for textSize.
        this.nightMode = rxPrefs.getInt("nightMode", 0);
        this.autoColor = rxPrefs.getBoolean("autoColor", true);
        this.systemFont = rxPrefs.getBoolean("systemFont", false);
        this.textSize = rxPrefs.getInt("textSize", 1);
        this.sendDelay = rxPrefs.getInt("sendDelay", 0);
        this.swipeRight = rxPrefs.getInt("swipeRight", 1);
        this.swipeLeft = rxPrefs.getInt("swipeLeft", 1);
        this.delivery = rxPrefs.getBoolean("delivery", false);
        // signature and downloadUri are created with a key only, unlike the int and boolean
        // entries, which each get an explicit default.
        this.signature = rxPrefs.getString("signature");
        this.autoDelete = rxPrefs.getInt("autoDelete", 0);
        // mmsSize starts at 300, the largest default in this class.
        this.mmsSize = rxPrefs.getInt("mmsSize", 300);
        this.downloadUri = rxPrefs.getString("downloadUri");
        this.drop = rxPrefs.getBoolean("drop", false);
        // The stored keys differ from the field names here: notificationPreview uses
        // notification_previews and notificationWake uses wake, so searching by field name will
        // not find them.
        this.notificationPreview = rxPrefs.getInt("notification_previews", 0);
        this.notificationWake = rxPrefs.getBoolean("wake", false);
        // The three action slots default to 1, 2 and 0 in turn, so a fresh install has a different
        // value in each slot.
        this.notifAction1 = rxPrefs.getInt("notifAction1", 1);
        this.notifAction2 = rxPrefs.getInt("notifAction2", 2);
        this.notifAction3 = rxPrefs.getInt("notifAction3", 0);
        // The default depends on the running platform: SDK_INT below 24 gives true, so on API 23
        // this starts enabled and on API 24 or later it starts disabled until a value is stored.
        this.reply = rxPrefs.getBoolean("reply", Build.VERSION.SDK_INT < 24);
        this.replyTapDismiss = rxPrefs.getBoolean("replyTapDismiss", true);
    }

    public final RxPreference<Boolean> getAutoColor() {
        return this.autoColor;
    }

    public final RxPreference<Integer> getAutoDelete() {
        return this.autoDelete;
    }

    public final RxPreference<Boolean> getDelivery() {
        return this.delivery;
    }

    public final RxPreference<String> getDownloadUri() {
        return this.downloadUri;
    }

    public final RxPreference<Boolean> getDrop() {
        return this.drop;
    }

    public final RxPreference<Integer> getMmsSize() {
        return this.mmsSize;
    }

    public final RxPreference<Integer> getNightMode() {
        return this.nightMode;
    }

    public final RxPreference<Integer> getNotifAction1() {
        return this.notifAction1;
    }

    public final RxPreference<Integer> getNotifAction2() {
        return this.notifAction2;
    }

    public final RxPreference<Integer> getNotifAction3() {
        return this.notifAction3;
    }

    public final RxPreference<Integer> getNotificationPreview() {
        return this.notificationPreview;
    }

    public final RxPreference<Boolean> getNotificationWake() {
        return this.notificationWake;
    }

    public final RxPreference<Boolean> getReply() {
        return this.reply;
    }

    /**
     * Gives callers the same holder that every field was created from.
     */
    public final PreferencesHolder getRxPrefs() {
        return this.rxPrefs;
    }

    public final RxPreference<Boolean> getReplyTapDismiss() {
        return this.replyTapDismiss;
    }

    public final RxPreference<Integer> getSendDelay() {
        return this.sendDelay;
    }

    public final RxPreference<String> getSignature() {
        return this.signature;
    }

    public final RxPreference<Integer> getSwipeRight() {
        return this.swipeRight;
    }

    public final RxPreference<Boolean> getSystemFont() {
        return this.systemFont;
    }

    public final RxPreference<Integer> getSwipeLeft() {
        return this.swipeLeft;
    }

    public final RxPreference<Integer> getTextSize() {
        return this.textSize;
    }
}
