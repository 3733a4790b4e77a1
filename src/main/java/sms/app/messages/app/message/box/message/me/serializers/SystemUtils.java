/*
 * Unrelated static helpers: root detection and device facts as strings, targeting broadcasts at
 * the app's own receivers, thin delegations to a sync repository, a send wrapper that fills
 * defaults from a bitmask, and text, address, line-lookup and tree-walk utilities. getDeviceInfo
 * uses isRooted and capitalize, and sendReceiverBroadcast uses setReceiverPackage; no mutable
 * state is shared.
 */
package sms.app.messages.app.message.box.message.me.serializers;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;

import java.io.File;
import java.text.Normalizer;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.text.StringConcat;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.collections.DefaultValues;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.serialization.Serializer;
import sms.app.messages.app.message.box.message.me.layout.LineIndex;
import sms.app.messages.app.message.box.message.me.tree.TreeNode;
import sms.app.messages.app.message.box.message.me.conversations.SimpleCallback;
import sms.app.messages.app.message.box.message.me.conversations.TaskMarker;
import sms.app.messages.app.message.box.message.me.conversations.SyncRepository;
import sms.app.messages.app.message.box.message.me.alarm.MessageSender;
import kotlin.text.Regex;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;
import sms.app.messages.app.message.box.message.ads.inlist.DeviceInfoKey;

public abstract class SystemUtils {

    /**
     * Shared zero-length array returned by DescriptorLambda when no child serializers are
     * available.
     */
    public static final Serializer[] EMPTY_SERIALIZERS = new Serializer[0];

    /**
     * Returns true at the first positive check, in order: build tags containing "test-keys", a
     * Superuser.apk file, a successful launch of su, then an su binary in any of eight
     * directories.
     */
    public static final boolean isRooted() {
        String str = Build.TAGS;
        if (str != null && StringUtils.contains(str, "test-keys", false)) {
            return true;
        }
        try {
            if (new File("/system/app/Superuser.apk").exists()) {
                return true;
            }
        } catch (Exception unused) {
        }
        try {
            // If the process starts it is destroyed at once and counts as rooted; any exception
            // from exec falls through to the directory scan.
            Runtime.getRuntime().exec("su").destroy();
            return true;
        } catch (Exception unused2) {
            // su could not be run; look for the binary in the usual locations
            String[] strArr = {"/sbin/", "/system/bin/", "/system/xbin/", "/data/local/xbin/", "/data/local/bin/", "/system/sd/xbin/", "/system/bin/failsafe/", "/data/local/"};
            for (int i = 0; i < 8; i++) {
                if (new File(StringConcat.concat2(strArr[i], "su")).exists()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Unlisted keys give "", and any exception inside the switch is printed and also gives ""; a
     * null context fails before the try.
     */
    public static final String getDeviceInfo(Context context, DeviceInfoKey deviceInfoKey) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        try {
            switch (deviceInfoKey) {
                case LANGUAGE:
                    // Country code, a space, then language name, e.g. "US English"; a locale
                    // without a country gives a leading space.
                    return Locale.getDefault().getCountry() + " " + Locale.getDefault().getDisplayLanguage();
                case TIME_ZONE:
                    String id = TimeZone.getDefault().getID();
                    Intrinsics.checkNotNullExpressionValue(id, "getID(...)");
                    return id;
                case DEVICE_NAME:
                    String str = Build.MANUFACTURER;
                    String str2 = Build.MODEL;
                    Intrinsics.checkNotNull(str2);
                    Intrinsics.checkNotNull(str);
                    // Manufacturer "foo" with model "foo X1" capitalizes the model alone, giving
                    // "Foo X1"; with model "X1" it builds "Foo" + " " + "X1", also "Foo X1".
                    return StringUtils.startsWith(str2, str) ? capitalize(str2) : capitalize(str) + " " + str2;
                case APP_NAME:
                    String string2 = context.getResources().getString(R.string.app_name_message);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    return string2;
                case OS_VERSION:
                    return "Android: " + Build.VERSION.RELEASE;
                case ROOTED:
                    return String.valueOf(isRooted());
                case DEVICE_TYPE:
                    String deviceType = "Mobile";
                    // The low four bits hold Android's screen size class, where 3 and 4 are large
                    // and extra-large, so only those screens are measured.
                    if ((context.getResources().getConfiguration().screenLayout & 15) >= 3) {
                        try {
                            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                            // Pixels divided by dots per inch give inches: 1800 px at 300 ydpi is
                            // 6 in, 1200 px at 300 xdpi is 4 in, and sqrt(36 + 16) ≈ 7.2 gives
                            // "Tablet".
                            float f = displayMetrics.heightPixels / displayMetrics.ydpi;
                            float f2 = displayMetrics.widthPixels / displayMetrics.xdpi;
                            double d = f;
                            // Large screens with a diagonal of at least 7 inches count as tablets
                            if (Math.sqrt(d * d + f2 * f2) >= 7.0d) {
                                deviceType = "Tablet";
                            }
                        } catch (Exception unused) {
                        }
                    }
                    return deviceType;
                default:
                    return "";
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            return "";
        }
    }

    /**
     * Flag 2 is PackageManager.GET_RECEIVERS; each of this app's manifest receivers whose
     * taskAffinity equals str sets the intent's class, so the last match wins. Exceptions are
     * printed, and the package is set afterwards regardless.
     */
    public static void setReceiverPackage(Context context, Intent intent, String str) {
        PackageManager packageManager = context.getPackageManager();
        try {
            for (ActivityInfo activityInfo : packageManager.getPackageInfo(context.getPackageName(), 2).receivers) {
                if (activityInfo.taskAffinity.equals(str)) {
                    intent.setClassName(activityInfo.packageName, activityInfo.name);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        intent.setPackage(context.getPackageName());
    }

    /**
     * Delegates with the EMPTY_ALT callback; the repository must really be a SyncRepository or the
     * cast throws ClassCastException.
     */
    public static void subscribe(TaskMarker repository, Function1 function1) {
        SimpleCallback simpleCallback = SimpleCallback.EMPTY_ALT;
        ((SyncRepository) repository).syncContacts(simpleCallback, function1);
    }

    /**
     * Passes false as the first flag and forwards both callbacks unchanged.
     */
    public static void subscribeOrElse(TaskMarker repository, Function1 function1, Function0 function0) {
        ((SyncRepository) repository).syncConversations(false, function1, function0);
    }

    /**
     * Delegates with the EMPTY callback, under the same SyncRepository cast.
     */
    public static void cancel(TaskMarker repository) {
        SimpleCallback simpleCallback = SimpleCallback.EMPTY;
        ((SyncRepository) repository).syncContactsOnly(simpleCallback);
    }

    // Strips leading zeros from each part of a dotted IPv4 address; anything else is returned unchanged
    public static String normalizeIpv4(String ip) {
        if (ip == null) {
            return null;
        }
        // split drops trailing empty strings, so "1.2.3." has three parts and comes back
        // unchanged.
        String[] parts = ip.split("\\.");
        if (parts.length != 4) {
            return ip;
        }
        StringBuilder sb = new StringBuilder(16);
        for (int i = 0; i < 4; i++) {
            try {
                if (parts[i].length() > 3) {
                    return ip;
                }
                sb.append(Integer.parseInt(parts[i]));
                if (i < 3) {
                    sb.append('.');
                }
            } catch (NumberFormatException unused) {
                return ip;
            }
        }
        return sb.toString();
    }

    /**
     * Bit 16 of the mask replaces list2 with DefaultValues.EMPTY_LIST and bit 64 replaces str2
     * with "compose"; other bits are ignored and sendMessage always gets 0 sixth.
     */
    public static void invokeWithDefaults(MessageSender messageSender, int i, long j, List list, String str, List list2, String str2, Function1 function1, int i2) {
        if ((i2 & 16) != 0) {
            list2 = DefaultValues.EMPTY_LIST;
        }
        List list3 = list2;
        if ((i2 & 64) != 0) {
            str2 = "compose";
        }
        messageSender.sendMessage(i, j, list, str, list3, 0, str2, function1);
    }

    public static final String removeDiacritics(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        // NFKD splits accented letters into base letter plus combining marks, which \p{M} then
        // deletes, so "é" becomes "e"; the "ﬁ" ligature also folds to "fi".
        String normalize = Normalizer.normalize(charSequence, Normalizer.Form.NFKD);
        Intrinsics.checkNotNullExpressionValue(normalize, "normalize(...)");
        return new Regex("\\p{M}").replace(normalize, "");
    }

    public static void sendReceiverBroadcast(Context context, Intent intent, String str) {
        // The receiver lookup runs first, using str both to match taskAffinity and as the action.
        setReceiverPackage(context, intent, str);
        intent.setAction(str);
        context.sendBroadcast(intent);
    }

    /**
     * Only the first character is upper-cased, so "foo bar" becomes "Foo bar"; a null string
     * throws from length().
     */
    public static final String capitalize(String str) {
        if (str.length() == 0) {
            return "";
        }
        char charAt = str.charAt(0);
        if (!Character.isUpperCase(charAt)) {
            char upperCase = Character.toUpperCase(charAt);
            StringBuilder sb = new StringBuilder();
            sb.append(upperCase);
            String substring = str.substring(1);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            sb.append(substring);
            str = sb.toString();
        }
        return str;
    }

    /**
     * Searches the first getLines().length entries of lineStarts, which must be sorted ascending,
     * for i + 1. With starts [0, 5, 12]: i = 4 finds 5 at index 1; i = 6 searches 7 and returns
     * insertion point 2.
     */
    public static final int findLineIndex(LineIndex lineIndex, int i) {
        Intrinsics.checkNotNullParameter(lineIndex, "<this>");
        int[] lineStarts = lineIndex.getLineStarts();
        int key = i + 1;
        int length = lineIndex.getLines().length;
        Intrinsics.checkNotNullParameter(lineStarts, "<this>");
        // Binary search; when the key is missing the insertion point is returned
        int low = 0;
        int high = length - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int value = lineStarts[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return low;
    }

    /**
     * Adds nodes depth-first in pre-order; the set keeps first-visit order and ignores repeats,
     * but repeated nodes are still descended into, so the tree must be acyclic.
     */
    public static final void collectChildren(List<? extends TreeNode> list, LinkedHashSet<TreeNode> linkedHashSet) {
        for (TreeNode treeNode : list) {
            linkedHashSet.add(treeNode);
            collectChildren(treeNode.getChildren(), linkedHashSet);
        }
    }
}
