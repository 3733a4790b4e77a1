/*
 * Static helpers shared across the app, in three groups: Realm object management, cast checks for
 * collections and Kotlin functions, and Android device, file and address queries. The Realm group
 * turns on attachObject, which stores an ObjectReference on a ManagedObjectHashing instance.
 * getManagedObject reads that reference back, and isManaged, isObjectValid and getObjectIdentifier
 * treat a null reference as an unmanaged object. createManagedObject, createFromPointer and
 * createFromObject each build an instance through the RealmMediator and then attach it, either
 * directly or after loadObjectByKey resolves a native pointer. The cast helpers reject
 * marker-interface collections and wrong-arity functions through throwClassCastException, and
 * areNodesEqual and areEqualObjects call each other to compare type structures through a
 * ValueComparatorHolder. No state lives in the class itself; only the lazy holders returned by
 * createByMode and lazyOf keep a value between calls.
 */
package sms.app.messages.app.message.box.message.me.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ContentUris;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.DisplayMetrics;

import io.realm.kotlin.dynamic.DynamicMutableRealmObject;
import io.realm.kotlin.internal.interop.LongPointerWrapper;
import io.realm.kotlin.internal.interop.NativePointer;
import io.realm.kotlin.internal.interop.realmcJNI;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import kotlin.reflect.KClass;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.me.collections.ArrayIterator;
import sms.app.messages.app.message.box.message.me.collections.ArrayUtils;
import sms.app.messages.app.message.box.message.me.collections.DefaultValues;
import sms.app.messages.app.message.box.message.me.compare.ComparedValue;
import sms.app.messages.app.message.box.message.me.compare.ValueComparatorHolder;
import sms.app.messages.app.message.box.message.me.compare.ValueKey;
import sms.app.messages.app.message.box.message.me.coroutine.InjectorHelper;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.config2.DeviceInfoType;
import sms.app.messages.app.message.box.message.me.dynamic.RealmObjectProxy;
import sms.app.messages.app.message.box.message.me.player2.UnexpectedValueException;
import kotlin.Function;
import sms.app.messages.app.message.box.message.me.lazy.LazyMode;
import sms.app.messages.app.message.box.message.me.lazy.LazyValue;
import sms.app.messages.app.message.box.message.me.lazy.PublicationLazy;
import sms.app.messages.app.message.box.message.me.lazy.SynchronizedLazy;
import sms.app.messages.app.message.box.message.me.lazy.UnsafeLazy;
import sms.app.messages.app.message.box.message.me.list.PublicDateType;
import sms.app.messages.app.message.box.message.me.list.PublicListType;
import sms.app.messages.app.message.box.message.me.list.PublicSetType;
import sms.app.messages.app.message.box.message.me.list.RealmEntity;
import sms.app.messages.app.message.box.message.me.list.RealmStringVariant;
import sms.app.messages.app.message.box.message.me.markers.BaseMarker;
import sms.app.messages.app.message.box.message.me.markers.ExtendedBaseMarker;
import sms.app.messages.app.message.box.message.me.markers.ListMarker;
import sms.app.messages.app.message.box.message.me.markers.SettingsMarker;
import sms.app.messages.app.message.box.message.me.metadata.ClassInfo;
import sms.app.messages.app.message.box.message.me.interop.NativeConstants;
import sms.app.messages.app.message.box.message.me.nativeref.ObjectKey;
import sms.app.messages.app.message.box.message.me.realm.ManagedObjectHashing;
import sms.app.messages.app.message.box.message.me.realm.ObjectIdentifier;
import sms.app.messages.app.message.box.message.me.realm.ObjectReference;
import sms.app.messages.app.message.box.message.me.realm.RealmContext;
import sms.app.messages.app.message.box.message.me.realm.RealmDateType;
import sms.app.messages.app.message.box.message.me.realm.RealmListType;
import sms.app.messages.app.message.box.message.me.realm.RealmMediator;
import sms.app.messages.app.message.box.message.me.realm.RealmPropertyRef;
import sms.app.messages.app.message.box.message.me.realm.RealmSchema;
import sms.app.messages.app.message.box.message.me.realm.RealmSetType;
import sms.app.messages.app.message.box.message.me.realm.RealmStringType;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionBase;
import sms.app.messages.app.message.box.message.me.results.RealmCollectionType;
import sms.app.messages.app.message.box.message.me.text.StringConcat;
import sms.app.messages.app.message.box.message.me.text.TextCharsets;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;
import sms.app.messages.app.message.box.message.me.typesystem.NodeArgument;
import sms.app.messages.app.message.box.message.me.typesystem.NodeEntry;
import sms.app.messages.app.message.box.message.me.typesystem.NodeRef;
import sms.app.messages.app.message.box.message.me.util.NullChecks;
import sms.app.messages.app.message.box.message.me.values.ClassAlias;
import io.realm.kotlin.VersionId;

public abstract class CommonUtils {
    /**
     * Passes null and any object whose arity, as isFunctionWithArity computes it, equals n.
     * Anything else throws ClassCastException naming kotlin.jvm.functions.FunctionN; for example,
     * a one-argument lambda checked with n = 2 fails with a message ending "cannot be cast to
     * kotlin.jvm.functions.Function2".
     */
    public static void assertFunctionArity(int n, Object object) {
        if (object != null && !CommonUtils.isFunctionWithArity(n, object)) {
            CommonUtils.throwClassCastException(object, "kotlin.jvm.functions.Function" + n);
            // throwClassCastException always throws, so this throw null is never reached; it only
            // marks the branch as ending.
            throw null;
        }
    }

    /**
     * Returns the argument cast to Set. Null passes straight through, because both instanceof
     * tests are false and casting null succeeds.
     */
    public static Set asMutableSet(Object object) {
        // An object carrying BaseMarker counts as read-only unless it also carries SettingsMarker,
        // so it is refused here even when it implements Set.
        if (object instanceof BaseMarker && !(object instanceof SettingsMarker)) {
            CommonUtils.throwClassCastException(object, "kotlin.collections.MutableSet");
            throw null;
        }
        try {
            return (Set) object;
        }
        catch (ClassCastException classCastException) {
            // A non-Set argument fails the cast; the exception has its trace trimmed with this
            // class's name and is then rethrown unchanged.
            NullChecks.trimStackTrace(CommonUtils.class.getName(), classCastException);
            throw classCastException;
        }
    }

    /**
     * An empty argument array gives a fresh empty ArrayList; otherwise the ArrayList is filled
     * from an ArrayIterator wrapped around the array.
     */
    public static ArrayList newArrayList(Object ... objectArray) {
        NullChecks.checkNotNullParameter(objectArray, "elements");
        return (objectArray.length == 0) ? new ArrayList() : new ArrayList(new ArrayIterator(objectArray, true));
    }

    public static final ObjectReference getManagedObject(RealmEntity object) {
        NullChecks.checkNotNullParameter(object, "<this>");
        // Every RealmEntity passed here must also implement ManagedObjectHashing, or the cast
        // throws. The result may be null, which isManaged, isObjectValid and getObjectIdentifier
        // treat as an unmanaged object; attachObject is what stores a reference.
        return ((ManagedObjectHashing) object).getObjectReference();
    }

    /**
     * Unwraps ContextWrapper layers through getBaseContext until one is an Application; a wrapper
     * whose base is a second wrapper whose base is the Application resolves on the second step. If
     * the chain ends at a context that is not a wrapper, or context is null, an
     * IllegalStateException carries the original context in its message.
     */
    public static Application findApplication(Context context) {
        if (context instanceof Application) {
            return (Application) context;
        }
        Context context2 = context;
        while (context2 instanceof ContextWrapper) {
            if ((context2 = ((ContextWrapper) context2).getBaseContext()) instanceof Application) {
                return (Application) context2;
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Could not find an Application in the given context: ");
        stringBuilder.append(context);
        throw new IllegalStateException(stringBuilder.toString());
    }

    /**
     * Base64 SHA-1 digests of the app's signing certificates, joined with ':'.
     */
    public static final String getAppSignatureHash(Context context) {
        NullChecks.checkNotNullParameter(context, "ctx");
        try {
            // Reads the signing certificates of the running package. A missing package name or a
            // missing SHA1 algorithm lands in the catch below and gives "".
            Signature[] signatureArray = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures;
            StringBuilder stringBuilder = new StringBuilder();
            MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
            NullChecks.checkNotNullExpressionValue(signatureArray, "signatures");
            int n = signatureArray.length;
            int n2 = 0;
            while (n2 < n) {
                Signature signature = signatureArray[n2];
                ++n2;
                messageDigest.update(signature.toByteArray());
                // digest() resets the MessageDigest, so each certificate gets its own hash rather
                // than a running hash over all certificates before it.
                stringBuilder.append(Base64.encodeToString(messageDigest.digest(), 0));
                stringBuilder.append(":");
            }
            // Drops the trailing ':' left by the loop, so two certificates give "A:B" instead of
            // "A:B:". With no certificates the builder stays empty and "" is returned.
            if (stringBuilder.length() > 0) {
                stringBuilder.setLength(stringBuilder.length() - 1);
            }
            String string2 = stringBuilder.toString();
            NullChecks.checkNotNullExpressionValue(string2, "sb.toString()");
            return string2;
        }
        catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException throwable) {
            return "";
        }
    }

    /**
     * Returns one description string chosen by deviceInfoType; activity is read only in the
     * DEVICE_TYPE case. Any exception is printed and turned into "", including the
     * NullPointerException the switch throws when deviceInfoType is null.
     */
    public static final String getDeviceType(Activity activity, DeviceInfoType deviceInfoType) {
        NullChecks.checkNotNullParameter(activity, "<this>");
        try {
            switch (deviceInfoType) {
                case DEVICE_LANGUAGE: {
                    // Gives the country code, a space, then the display language of the default
                    // locale, e.g. "US English" for English set to the United States. An empty
                    // country leaves a leading space.
                    return Locale.getDefault().getCountry() + " " + Locale.getDefault().getDisplayLanguage();
                }
                case DEVICE_TIME_ZONE: {
                    String string2 = TimeZone.getDefault().getID();
                    NullChecks.checkNotNullExpressionValue(string2, "getDefault().id");
                    return string2;
                }
                case DEVICE_VERSION: {
                    // Manufacturer and model, as built by getDeviceName.
                    return CommonUtils.getDeviceName();
                }
                case DEVICE_SYSTEM_VERSION: {
                    return "Android: " + Build.VERSION.RELEASE;
                }
                case DEVICE_MANUFACTURER: {
                    String string3 = Build.MANUFACTURER;
                    NullChecks.checkNotNullExpressionValue(string3, "MANUFACTURER");
                    return string3;
                }
                case DEVICE_ROOTED_OR_NOT: {
                    // The result of isDeviceRooted as the text "true" or "false".
                    return CommonUtils.isDeviceRooted() ? "true" : "false";
                }
                case DEVICE_TYPE: {
                    // The low four bits of screenLayout hold the screen size class. Values from 3
                    // up are the large and extra-large classes; anything smaller is reported as
                    // "Mobile" without measuring.
                    int screenSize = activity.getResources().getConfiguration().screenLayout & 0xF;
                    String string2 = "Mobile";
                    if (screenSize >= 3) {
                        // Large screens only count as tablets from a 7 inch diagonal on
                        double diagonal;
                        try {
                            DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
                            // Pixel count divided by dots per inch gives each side in inches. For
                            // example, 1920 px at 240 ydpi is 8 in and 1200 px at 240 xdpi is 5
                            // in, so the diagonal is sqrt(64 + 25) ≈ 9.4 in and the result is
                            // "Tablet".
                            float height = displayMetrics.heightPixels / displayMetrics.ydpi;
                            float width = displayMetrics.widthPixels / displayMetrics.xdpi;
                            double d = height;
                            diagonal = Math.sqrt(d * d + width * width);
                        }
                        catch (Exception exception) {
                            // If the display metrics cannot be read, the large screen is still
                            // reported as "Mobile".
                            return string2;
                        }
                        if (diagonal >= 7.0) {
                            string2 = "Tablet";
                        }
                    }
                    return string2;
                }
                default: {
                    // Any other DeviceInfoType value yields an empty string.
                    return "";
                }
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return "";
        }
    }

    /**
     * Builds a display name from Build.MANUFACTURER and Build.MODEL; manufacturer "maker" with
     * model "X1" gives "Maker X1".
     */
    public static final String getDeviceName() {
        String string2 = Build.MANUFACTURER;
        String string3 = Build.MODEL;
        NullChecks.checkNotNullExpressionValue(string3, "model");
        NullChecks.checkNotNullExpressionValue(string2, "manufacturer");
        // When the model already begins with the manufacturer, as StringUtils.startsWith decides,
        // only the capitalized model is returned. A model of "maker X1" therefore becomes "Maker
        // X1" rather than "Maker maker X1".
        if (StringUtils.startsWith(string3, string2)) {
            return CommonUtils.capitalize(string3);
        }
        String string4 = CommonUtils.capitalize(string2);
        return StringConcat.concat3Plain(string4, " ", string3);
    }

    /**
     * Returns null for an unmanaged entity instead of letting getObjectIdentifier throw.
     */
    public static final ObjectIdentifier getObjectIdentifierOrNull(RealmEntity realmEntity) {
        NullChecks.checkNotNullParameter(realmEntity, "<this>");
        ObjectReference objectReference = CommonUtils.getManagedObject(realmEntity);
        if (objectReference != null) {
            return CommonUtils.getObjectIdentifier(realmEntity);
        }
        return null;
    }

    /**
     * The identifier combines four values: the class key from the reference's ClassInfo metadata,
     * the native object key, the version of the owning realm, and the path from the realm
     * configuration. An unmanaged entity throws IllegalStateException.
     */
    public static final ObjectIdentifier getObjectIdentifier(RealmEntity object) {
        NullChecks.checkNotNullParameter(object, "<this>");
        ObjectReference objectReference = CommonUtils.getManagedObject(object);
        if (objectReference == null) {
            throw new IllegalStateException("Identifier can only be calculated for managed objects.");
        }
        // The metadata must be a ClassInfo and the configuration a RealmPropertyRef; other types
        // make these casts throw ClassCastException.
        long classKey = ((ClassInfo) objectReference.getMetadata()).getClassKey();
        NativePointer pointer = objectReference.getObjectPointer();
        NullChecks.checkNotNullParameter(pointer, "obj");
        // The native call needs the raw address held by a LongPointerWrapper, so the object
        // pointer must be that wrapper type.
        long ptr = ((LongPointerWrapper) pointer).getPtr$cinterop();
        int initFlag = NativeConstants.INIT_FLAG;
        long objectKey = realmcJNI.realm_object_get_key(ptr);
        VersionId version = objectReference.getOwner().getVersion();
        String path = ((RealmPropertyRef) objectReference.getRealm().getOwner().getConfiguration()).getPath();
        return new ObjectIdentifier(classKey, objectKey, version, path);
    }

    /**
     * An empty list gives -1, so a loop running while i <= getLastIndex(list) runs zero times.
     */
    public static int getLastIndex(List list) {
        NullChecks.checkNotNullParameter(list, "<this>");
        return list.size() - 1;
    }

    /**
     * Resolves a content or file Uri to a file-system path, returning null when the uri is null or
     * no path can be found. Document uris from three providers are rewritten first; every other
     * uri is queried or read as it is.
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        NullChecks.checkNotNullParameter(context, "context");
        Cursor cursor = null;
        if (uri == null) {
            return null;
        }
        Uri queryUri;
        String selection;
        String[] selectionArgs;
        if (DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
            // External storage ids have the form volume:relative path. For example,
            // "primary:Download/a.txt" splits into "primary" and "Download/a.txt" and returns the
            // external storage directory plus "/Download/a.txt", with no query. The volume part is
            // not used, and the id must contain ':' for index 1 to exist.
            if (NullChecks.areEqual("com.android.externalstorage.documents", uri.getAuthority())) {
                String documentId = DocumentsContract.getDocumentId(uri);
                NullChecks.checkNotNullExpressionValue(documentId, "docId");
                String[] stringArray = (String[]) StringUtils.split(documentId, new String[]{":"}, 0, 6).toArray(new String[0]);
                return StringConcat.concat3Plain(Environment.getExternalStorageDirectory().toString(), "/", stringArray[1]);
            }
            if (NullChecks.areEqual("com.android.providers.downloads.documents", uri.getAuthority())) {
                String documentId = DocumentsContract.getDocumentId(uri);
                Uri downloadsUri = Uri.parse("content://downloads/public_downloads");
                // The document id must be numeric here; Long.valueOf throws otherwise, and this
                // gives null.
                Number id;
                try {
                    id = Long.valueOf(documentId);
                }
                catch (NumberFormatException numberFormatException) {
                    return null;
                }
                NullChecks.checkNotNullExpressionValue(id, "valueOf(id)");
                uri = ContentUris.withAppendedId(downloadsUri, id.longValue());
                queryUri = uri;
                selection = null;
                selectionArgs = null;
            } else if (NullChecks.areEqual("com.android.providers.media.documents", uri.getAuthority())) {
                String documentId = DocumentsContract.getDocumentId(uri);
                NullChecks.checkNotNullExpressionValue(documentId, "docId");
                // Media ids have the form type:id; "image:17", for example, selects the images
                // table with _id = "17". The id must contain ':' for index 1 to exist, since
                // nothing here catches that failure.
                String[] stringArray = (String[]) StringUtils.split(documentId, new String[]{":"}, 0, 6).toArray(new String[0]);
                String mediaType = stringArray[0];
                // The hashCode tests only pick a branch, and each branch also checks equals. So
                // only exactly "audio", "image" or "video" replace uri with the matching
                // MediaStore external table; any other type keeps the document uri but is still
                // queried with _id=?.
                int n = mediaType.hashCode();
                if (n != 93166550) {
                    if (n != 100313435) {
                        if (n == 112202875 && mediaType.equals("video")) {
                            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        }
                    } else if (mediaType.equals("image")) {
                        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    }
                } else if (mediaType.equals("audio")) {
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                selectionArgs = new String[]{stringArray[1]};
                queryUri = uri;
                selection = "_id=?";
            } else {
                queryUri = uri;
                selection = null;
                selectionArgs = null;
            }
        } else {
            queryUri = uri;
            selection = null;
            selectionArgs = null;
        }
        NullChecks.checkNotNull(queryUri);
        // Only content and file schemes can yield a path; any other scheme falls through to null.
        if (StringUtils.equals("content", queryUri.getScheme(), true)) {
            String[] projection = {"_data"};
            try {
                // Reads the _data column of the first row. An empty cursor, a missing column
                // (getColumnIndexOrThrow throws) or a failed query all end in null, and the
                // finally block closes the cursor even when the first-row value is returned.
                cursor = context.getContentResolver().query(queryUri, projection, selection, selectionArgs, null);
                NullChecks.checkNotNull(cursor);
                int n = cursor.getColumnIndexOrThrow("_data");
                if (cursor.moveToFirst()) {
                    return cursor.getString(n);
                }
            }
            catch (Exception exception) {
                // the path could not be resolved
            }
            finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if (StringUtils.equals("file", queryUri.getScheme(), true)) {
            // A file uri carries its path directly, so no query is needed.
            return queryUri.getPath();
        }
        return null;
    }

    /**
     * True only when object is a Kotlin Function whose arity equals n. Arity comes from
     * FunctionBase.getArity when available, otherwise from the first of Function0 to Function22 it
     * implements, checked in that order. A Function implementing none of them counts as -1, and
     * null or a non-Function gives false.
     */
    public static boolean isFunctionWithArity(int n, Object object) {
        return object instanceof Function && (object instanceof FunctionBase ? ((FunctionBase)object).getArity() : (object instanceof Function0 ? 0 : (object instanceof Function1 ? 1 : (object instanceof Function2 ? 2 : (object instanceof Function3 ? 3 : (object instanceof Function4 ? 4 : (object instanceof Function5 ? 5 : (object instanceof Function6 ? 6 : (object instanceof Function7 ? 7 : (object instanceof Function8 ? 8 : (object instanceof Function9 ? 9 : (object instanceof Function10 ? 10 : (object instanceof Function11 ? 11 : (object instanceof Function12 ? 12 : (object instanceof Function13 ? 13 : (object instanceof Function14 ? 14 : (object instanceof Function15 ? 15 : (object instanceof Function16 ? 16 : (object instanceof Function17 ? 17 : (object instanceof Function18 ? 18 : (object instanceof Function19 ? 19 : (object instanceof Function20 ? 20 : (object instanceof Function21 ? 21 : (object instanceof Function22 ? 22 : -1)))))))))))))))))))))))) == n;
    }

    /**
     * True once the entity holds an ObjectReference, as attachObject stores one.
     */
    public static final boolean isManaged(RealmEntity realmEntity) {
        NullChecks.checkNotNullParameter(realmEntity, "<this>");
        ObjectReference objectReference = CommonUtils.getManagedObject(realmEntity);
        return objectReference != null;
    }

    /**
     * Runs four checks in order and returns true at the first hit: a build tag containing
     * "test-keys", a Superuser.apk under /system/app, being able to start an "su" process, and an
     * su file in one of the listed directories.
     */
    public static final boolean isDeviceRooted() {
        String string2 = Build.TAGS;
        if (string2 != null && StringUtils.contains(string2, "test-keys", false)) {
            return true;
        }
        try {
            if (new File("/system/app/Superuser.apk").exists()) {
                return true;
            }
        }
        catch (Exception exception) {}
        try {
            // If exec starts the process, it is destroyed at once and the device counts as rooted.
            // The directory scan below runs only when exec throws.
            Runtime.getRuntime().exec("su").destroy();
            return true;
        }
        catch (Exception exception) {
            String[] stringArray = new String[]{"/sbin/", "/system/bin/", "/system/xbin/", "/data/local/xbin/", "/data/local/bin/", "/system/sd/xbin/", "/system/bin/failsafe/", "/data/local/"};
            int n = 0;
            int n2 = stringArray.length;
            while (n < n2) {
                String string3 = stringArray[n];
                ++n;
                // Each directory string ends in '/', so the concatenation gives paths such as
                // "/system/xbin/su".
                if (!new File(StringConcat.concat2(string3, "su")).exists()) continue;
                return true;
            }
        }
        return false;
    }

    /**
     * Maps LazyMode by ordinal: 0 gives SynchronizedLazy, 1 PublicationLazy, 2 UnsafeLazy, and any
     * other ordinal throws UnexpectedValueException. The mapping therefore depends on the
     * declaration order of LazyMode's constants, and a null mode throws NullPointerException at
     * ordinal().
     */
    public static LazyValue createByMode(LazyMode mode, Function0 function0) {
        int ordinal = mode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new UnexpectedValueException();
                }
                return new UnsafeLazy(function0);
            }
            return new PublicationLazy(function0);
        }
        return new SynchronizedLazy(function0);
    }

    /**
     * An unmanaged entity counts as valid. A managed one is valid only if its native pointer has
     * not been released and realm_object_is_valid agrees; a released pointer returns false without
     * calling native code.
     */
    public static final boolean isObjectValid(RealmEntity realmEntity) {
        NullChecks.checkNotNullParameter(realmEntity, "<this>");
        ObjectReference objectReference = CommonUtils.getManagedObject(realmEntity);
        boolean bl = true;
        if (objectReference != null) {
            if (!objectReference.getObjectPointer().isReleased()) {
                NativePointer pointer = objectReference.getObjectPointer();
                NullChecks.checkNotNullParameter(pointer, "obj");
                long ptr = ((LongPointerWrapper) pointer).getPtr$cinterop();
                int initFlag = NativeConstants.INIT_FLAG;
                if (realmcJNI.realm_object_is_valid(ptr)) {
                    return bl;
                }
            }
            bl = false;
        }
        return bl;
    }

    /**
     * Looks up the native object for objectKey's class key and object key in the realm behind
     * realmContext, then attaches it to object with the given schema and class. objectKey is not
     * checked, so null throws NullPointerException at getClassKey.
     */
    public static final void loadObjectByKey(ManagedObjectHashing object, RealmContext realmContext, RealmSchema realmSchema, KClass realmClass, ObjectKey objectKey) {
        NullChecks.checkNotNullParameter(realmContext, "realm");
        NullChecks.checkNotNullParameter(realmSchema, "mediator");
        NullChecks.checkNotNullParameter(realmClass, "type");
        NativePointer pointer = realmContext.getPointer();
        NullChecks.checkNotNullParameter(pointer, "realm");
        long realmPtr = ((LongPointerWrapper) pointer).getPtr$cinterop();
        long classKey = objectKey.getClassKey();
        long key = objectKey.getObjectKey();
        int initFlag = NativeConstants.INIT_FLAG;
        long objectPtr = realmcJNI.realm_get_object(realmPtr, classKey, key);
        CommonUtils.attachObject(object, realmContext, realmSchema, realmClass, new LongPointerWrapper<>(objectPtr, true));
    }

    /**
     * Collections.singletonList gives an immutable one-element list; a null argument is kept as
     * that element.
     */
    public static List singletonListOf(Object object) {
        List list = Collections.singletonList(object);
        NullChecks.checkNotNullExpressionValue(list, "singletonList(...)");
        return list;
    }

    public static List listOfNullable(Object object) {
        // A null element gives the shared DefaultValues.EMPTY_LIST rather than a list holding
        // null.
        List list = object != null ? CommonUtils.singletonListOf(object) : DefaultValues.EMPTY_LIST;
        return list;
    }

    public static List listOfElements(Object ... objectArray) {
        NullChecks.checkNotNullParameter(objectArray, "elements");
        // No elements give the shared DefaultValues.EMPTY_LIST; otherwise ArrayUtils.asList builds
        // the list from the array.
        List list = objectArray.length > 0 ? ArrayUtils.asList(objectArray) : DefaultValues.EMPTY_LIST;
        return list;
    }

    /**
     * Stores on object a new ObjectReference holding the class name, realmClass, realm, schema and
     * native pointer. This is the reference getManagedObject later returns, and it is what makes
     * the object count as managed.
     */
    public static final void attachObject(ManagedObjectHashing object, RealmContext realmContext, RealmSchema realmSchema, KClass realmClass, NativePointer nativePointer) {
        String string2;
        NullChecks.checkNotNullParameter(realmContext, "realm");
        NullChecks.checkNotNullParameter(realmSchema, "mediator");
        NullChecks.checkNotNullParameter(realmClass, "type");
        NullChecks.checkNotNullParameter(nativePointer, "objectPointer");
        // Where the class name comes from depends on the instance. RealmObjectProxy instances look
        // it up through the native interop helpers; all others take it from the companion of
        // realmClass via InjectorHelper.companionOf.
        if (object instanceof RealmObjectProxy) {
            // the class name is read from the object's table
            NativePointer realmPointer = realmContext.getPointer();
            long objectPtr = io.realm.kotlin.internal.interop.Wja3o2vx62.HISPj7KHQ7(nativePointer);
            int initFlag = NativeConstants.INIT_FLAG;
            string2 = io.realm.kotlin.internal.interop.Wja3o2vx62.R7N8DF4OVS(realmcJNI.realm_object_get_table(objectPtr), realmPointer).eyd3OXAZgV();
        } else {
            string2 = InjectorHelper.companionOf(realmClass).getIo_realm_kotlin_className();
        }
        object.setObjectReference(new ObjectReference(string2, realmClass, realmContext, realmSchema, nativePointer));
    }

    /**
     * Compares two simple types through holder. Argument count, nullable mark, presence of a
     * definitely-not-null form and type constructor must all match first, or the result is false.
     * isIdentical then short-cuts to true; otherwise the arguments are compared in pairs.
     */
    public static boolean areEqualObjects(ValueComparatorHolder holder, ComparedValue first, ComparedValue second) {
        if (holder.argumentCount(first) == holder.argumentCount(second) && holder.isMarkedNullable(first) == holder.isMarkedNullable(second)
                && (holder.asDefinitelyNotNull(first) == null ? 1 : 0) == (holder.asDefinitelyNotNull(second) == null ? 1 : 0)
                && holder.areEqualConstructors(holder.typeConstructor(first), holder.typeConstructor(second))) {
            if (holder.isIdentical(first, second)) {
                return true;
            }
            int n = holder.argumentCount(first);
            for (int i = 0; i < n; i++) {
                NodeArgument argument = holder.getArgument(first, i);
                NodeArgument argument2 = holder.getArgument(second, i);
                // A star projection only matches another star projection, and two stars need no
                // further check.
                if (holder.isStarProjection(argument) != holder.isStarProjection(argument2)) {
                    return false;
                }
                if (!holder.isStarProjection(argument)) {
                    if (holder.getVariance(argument) != holder.getVariance(argument2)) {
                        return false;
                    }
                    // Non-star arguments must share variance and have equal types. areNodesEqual
                    // can call back into this method, so nested arguments such as List<Map<K, V>>
                    // are compared level by level.
                    if (!CommonUtils.areNodesEqual(holder, holder.getType(argument), holder.getType(argument2))) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Size 0 returns the shared EMPTY_LIST, size 1 returns a new singleton list holding the first
     * element, and any larger list is returned as the same instance.
     */
    public static final List toSingletonOrEmpty(List list) {
        switch (list.size()) {
            default: {
                break;
            }
            case 1: {
                list = CommonUtils.singletonListOf(list.get(0));
                break;
            }
            case 0: {
                list = DefaultValues.EMPTY_LIST;
            }
        }
        return list;
    }

    /**
     * Same behaviour as newArrayList: an empty array gives a fresh empty ArrayList, and otherwise
     * the list is filled through an ArrayIterator.
     */
    public static ArrayList arrayListOfElements(Object ... objectArray) {
        NullChecks.checkNotNullParameter(objectArray, "elements");
        return objectArray.length == 0 ? new ArrayList() : new ArrayList(new ArrayIterator(objectArray, true));
    }

    /**
     * Reads the whole file as text in TextCharsets.DEFAULT. A missing file throws
     * FileNotFoundException from the stream constructor before the try, so there is nothing to
     * close in that case.
     */
    public static String readFileText(File file) throws FileNotFoundException {
        Charset charset = TextCharsets.DEFAULT;
        NullChecks.checkNotNullParameter(charset, "charset");
        InputStreamReader reader = new InputStreamReader(new FileInputStream(file), charset);
        String text;
        try {
            text = CoroutineLauncher.readText(reader);
        }
        catch (Throwable throwable) {
            ViewFinder.closeFinally(reader, throwable);
            throw throwable;
        }
        ViewFinder.closeFinally(reader, null);
        return text;
    }

    /**
     * Maps internal Realm types to the class used in their place. RealmStringType and
     * RealmStringVariant become ClassAlias, RealmListType becomes PublicListType, and
     * RealmDateType becomes PublicDateType. RealmObjectProxy, RealmCollectionType and
     * DynamicMutableRealmObject become RealmEntity, RealmSetType becomes PublicSetType, and any
     * other class is returned unchanged.
     */
    public static final KClass resolveMappedClass(KClass realmClass) {
        NullChecks.checkNotNullParameter(realmClass, "<this>");
        if (!NullChecks.areEqual(realmClass, Reflection.getOrCreateKotlinClass(RealmStringType.class)) && !NullChecks.areEqual(realmClass, Reflection.getOrCreateKotlinClass(RealmStringVariant.class))) {
            if (NullChecks.areEqual(realmClass, Reflection.getOrCreateKotlinClass(RealmListType.class))) {
                realmClass = Reflection.getOrCreateKotlinClass(PublicListType.class);
            } else if (NullChecks.areEqual(realmClass, Reflection.getOrCreateKotlinClass(RealmDateType.class))) {
                realmClass = Reflection.getOrCreateKotlinClass(PublicDateType.class);
            } else if (!NullChecks.areEqual(realmClass, Reflection.getOrCreateKotlinClass(RealmObjectProxy.class)) && !NullChecks.areEqual(realmClass, Reflection.getOrCreateKotlinClass(RealmCollectionType.class)) && !NullChecks.areEqual(realmClass, Reflection.getOrCreateKotlinClass(DynamicMutableRealmObject.class))) {
                if (NullChecks.areEqual(realmClass, Reflection.getOrCreateKotlinClass(RealmSetType.class))) {
                    realmClass = Reflection.getOrCreateKotlinClass(PublicSetType.class);
                }
            } else {
                realmClass = Reflection.getOrCreateKotlinClass(RealmEntity.class);
            }
        } else {
            realmClass = Reflection.getOrCreateKotlinClass(ClassAlias.class);
        }
        return realmClass;
    }

    /**
     * Always throws. The message names the runtime class, or "null", e.g. "java.lang.Integer
     * cannot be cast to kotlin.collections.MutableSet", and the trace is trimmed with this class's
     * name before the throw.
     */
    public static void throwClassCastException(Object object, String string2) {
        String string3 = StringConcat.concat3Plain(object == null ? "null" : object.getClass().getName(), " cannot be cast to ", string2);
        ClassCastException classCastException = new ClassCastException(string3);
        NullChecks.trimStackTrace(CommonUtils.class.getName(), classCastException);
        throw classCastException;
    }

    /**
     * Decides type equality in three steps. The same reference is equal; two simple types go to
     * areEqualObjects; two flexible types are equal only when both their lower bounds and their
     * upper bounds are. A simple type against a flexible one, or two values that are neither, give
     * false.
     */
    public static boolean areNodesEqual(ValueComparatorHolder holder, ValueKey object, ValueKey object2) {
        boolean bl = true;
        if (object == object2) {
            return true;
        }
        NodeEntry nodeEntry = holder.asSimpleType(object);
        NodeEntry nodeEntry2 = holder.asSimpleType(object2);
        if (nodeEntry != null && nodeEntry2 != null) {
            return CommonUtils.areEqualObjects(holder, nodeEntry, nodeEntry2);
        }
        NodeRef nodeRef = holder.asFlexibleType(object);
        NodeRef nodeRef2 = holder.asFlexibleType(object2);
        if (nodeRef != null && nodeRef2 != null) {
            if (!CommonUtils.areEqualObjects(holder, holder.lowerBound(nodeRef), holder.lowerBound(nodeRef2))) {
                return false;
            }
            return CommonUtils.areEqualObjects(holder, holder.upperBound(nodeRef), holder.upperBound(nodeRef2)) ? bl : false;
        }
        return false;
    }

    /**
     * Always throws ArithmeticException and never returns normally.
     */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Creates a fresh instance of the reference's type through the mediator, which must be a
     * RealmMediator. It then attaches the instance to the reference's realm, mediator, type and
     * native pointer, so the new object and the given reference hold the same pointer.
     */
    public static final ManagedObjectHashing createManagedObject(ObjectReference objectReference) {
        RealmSchema realmSchema = objectReference.getMediator();
        KClass realmClass = objectReference.getType();
        ManagedObjectHashing object = ((RealmMediator) realmSchema).createInstance(realmClass);
        CommonUtils.attachObject(object, objectReference.getRealm(), objectReference.getMediator(), objectReference.getType(), objectReference.getObjectPointer());
        return object;
    }

    /**
     * Same as createManagedObject, but the pointer, class, schema and realm are passed in
     * separately.
     */
    public static final ManagedObjectHashing createFromPointer(LongPointerWrapper longPointerWrapper, KClass realmClass, RealmSchema realmSchema, RealmContext realmContext) {
        NullChecks.checkNotNullParameter(realmClass, "clazz");
        NullChecks.checkNotNullParameter(realmSchema, "mediator");
        NullChecks.checkNotNullParameter(realmContext, "realm");
        ManagedObjectHashing object = ((RealmMediator) realmSchema).createInstance(realmClass);
        CommonUtils.attachObject(object, realmContext, realmSchema, realmClass, longPointerWrapper);
        return object;
    }

    /**
     * Unlike createFromPointer, this resolves the native object from objectKey through
     * loadObjectByKey before attaching it.
     */
    public static final ManagedObjectHashing createFromObject(ObjectKey objectKey, KClass realmClass, RealmSchema realmSchema, RealmContext realmContext) {
        NullChecks.checkNotNullParameter(realmClass, "clazz");
        NullChecks.checkNotNullParameter(realmSchema, "mediator");
        NullChecks.checkNotNullParameter(realmContext, "realm");
        ManagedObjectHashing object = ((RealmMediator) realmSchema).createInstance(realmClass);
        CommonUtils.loadObjectByKey(object, realmContext, realmSchema, realmClass, objectKey);
        return object;
    }

    /**
     * True only when the recipient's address starts with an ASCII letter A–Z or a–z; the bounds
     * '[' and '{' are the characters right after 'Z' and 'z'. So "Bank" gives true and "+15551234"
     * gives false. A null recipient gives false, and an empty or null address throws inside the
     * try and also gives false.
     */
    public static boolean isAlphaRecipient(Recipient recipient) {
        boolean bl = false;
        if (recipient == null) {
            return false;
        }
        String address = recipient.getAddress();
        try {
            String first = address.substring(0, 1);
            NullChecks.checkNotNullExpressionValue(first, "substring(...)");
            StringBuilder builder = new StringBuilder();
            int n = first.length();
            for (int n2 = 0; n2 < n; n2++) {
                char c = first.charAt(n2);
                if ('A' <= c && c < '[' || 'a' <= c && c < '{') {
                    builder.append(c);
                }
            }
            String letters = builder.toString();
            NullChecks.checkNotNullExpressionValue(letters, "toString(...)");
            // The builder keeps only letters from the one-character prefix, so equal lengths mean
            // that character is a letter.
            if (letters.length() == first.length()) {
                bl = true;
            }
        }
        catch (Exception exception) {
            // treated as a non-alphabetic address
        }
        return bl;
    }

    /**
     * Upper-cases only the first character, so "abc" gives "Abc". An empty string gives "", a
     * string starting with an upper-case letter is returned unchanged, and null throws at
     * length().
     */
    public static final String capitalize(String string2) {
        if (string2.length() == 0) {
            return "";
        }
        char c = string2.charAt(0);
        if (!Character.isUpperCase(c)) {
            char c2 = Character.toUpperCase(c);
            String rest = string2.substring(1);
            NullChecks.checkNotNullExpressionValue(rest, "substring(...)");
            string2 = c2 + rest;
        }
        return string2;
    }

    /**
     * Applies the same letter test as isAlphaRecipient to the message address. An empty address
     * returns false before the try, while a null address throws NullPointerException at length(),
     * outside the catch.
     */
    public static boolean isAlphaMessageSender(Message lastMessage) {
        NullChecks.checkNotNullParameter(lastMessage, "lastMessage");
        int length = lastMessage.getAddress().length();
        boolean bl = false;
        if (length == 0) {
            return false;
        }
        String address = lastMessage.getAddress();
        try {
            String first = address.substring(0, 1);
            NullChecks.checkNotNullExpressionValue(first, "substring(...)");
            StringBuilder builder = new StringBuilder();
            int n = first.length();
            for (int n2 = 0; n2 < n; n2++) {
                char c = first.charAt(n2);
                if ('A' <= c && c < '[' || 'a' <= c && c < '{') {
                    builder.append(c);
                }
            }
            String letters = builder.toString();
            NullChecks.checkNotNullExpressionValue(letters, "toString(...)");
            if (letters.length() == first.length()) {
                bl = true;
            }
        }
        catch (Exception exception) {
            // treated as a non-alphabetic address
        }
        return bl;
    }

    /**
     * An ArrayList that also carries BaseMarker but not ListMarker is refused with
     * ClassCastException; any other, null included, is returned as it is.
     */
    public static Collection asMutableCollection(ArrayList arrayList) {
        if (arrayList instanceof BaseMarker && !(arrayList instanceof ListMarker)) {
            CommonUtils.throwClassCastException(arrayList, "kotlin.collections.MutableCollection");
            throw null;
        }
        return arrayList;
    }

    /**
     * Applies the same letter test to a raw address string. An empty string returns false, and
     * null fails the parameter check.
     */
    public static boolean isAlphaAddress(String recipientAddress) {
        NullChecks.checkNotNullParameter(recipientAddress, "recipientAddress");
        int length = recipientAddress.length();
        boolean bl = false;
        if (length == 0) {
            return false;
        }
        try {
            String first = recipientAddress.substring(0, 1);
            NullChecks.checkNotNullExpressionValue(first, "substring(...)");
            StringBuilder builder = new StringBuilder();
            int n = first.length();
            for (int n2 = 0; n2 < n; n2++) {
                char c = first.charAt(n2);
                if ('A' <= c && c < '[' || 'a' <= c && c < '{') {
                    builder.append(c);
                }
            }
            String letters = builder.toString();
            NullChecks.checkNotNullExpressionValue(letters, "toString(...)");
            if (letters.length() == first.length()) {
                bl = true;
            }
        }
        catch (Exception exception) {
            // treated as a non-alphabetic address
        }
        return bl;
    }

    /**
     * Entries carrying BaseMarker without ExtendedBaseMarker are refused; all others, null
     * included, are returned unchanged.
     */
    public static Map.Entry asMutableMapEntry(Map.Entry entry) {
        if (entry instanceof BaseMarker && !(entry instanceof ExtendedBaseMarker)) {
            CommonUtils.throwClassCastException(entry, "kotlin.collections.MutableMap.MutableEntry");
            throw null;
        }
        return entry;
    }

    /**
     * Passes the cursor and the pending failure, if any, to ViewFinder.closeFinally.
     */
    public static void closeFinally(Cursor cursor, Throwable cause) {
        ViewFinder.closeFinally(cursor, cause);
    }

    public static android.view.View findChildViewById(android.view.View view, int id) {
        return ViewFinder.findChildViewById(view, id);
    }

    /**
     * Kotlin's listOf(element) gives an immutable one-element list.
     */
    public static List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** A value computed by initializer on first use, shared between threads as mode says. */
    public static sms.app.messages.app.message.box.message.me.runtime.LazyDelegate lazyOf(kotlin.LazyThreadSafetyMode mode, Function0 initializer) {
        // kotlin.LazyKt.lazy picks the locking behaviour from mode, and the initializer runs on
        // the first getValue call.
        kotlin.Lazy lazy = kotlin.LazyKt.lazy(mode, initializer);
        // Both methods forward to the same Lazy, so isInitialized turns true only after a getValue
        // call has run the initializer successfully.
        return new sms.app.messages.app.message.box.message.me.runtime.LazyDelegate() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
