/*
 * Gathers unrelated stateless static helpers, each doing one small job on its arguments with no
 * shared state and no required call order. They fill maps and lists, join strings, log messages,
 * and pick bits out of an int. Several build a FieldSpec by adding one id-tagged property to a
 * FieldSpecBuilder and then calling build. Others return an iterator over a single Android
 * coroutine implementation, or read an object wrapper from a Parcel.
 */
package sms.app.messages.app.message.box.message.me.backend;

import android.app.Activity;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzff;
import com.google.android.gms.internal.ads.zzgza;
import com.google.android.gms.internal.mlkit_common.zzbh;
import com.google.android.gms.internal.mlkit_language_id.zzah;
import com.google.android.gms.internal.mlkit_language_id_common.zzai;
import com.google.android.gms.internal.play_billing.zzck;

import io.realm.kotlin.internal.interop.NativePointer;
import io.realm.kotlin.internal.interop.realm_value_t;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

import android.util.Log;
import sms.app.messages.app.message.box.message.me.protoencoding.ProtoTagBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import sms.app.messages.app.message.box.message.me.lookup.BooleanLookup;
import kotlinx.coroutines.CoroutineExceptionHandler;
import sms.app.messages.app.message.box.message.me.component2.SwitchingProvider;
import sms.app.messages.app.message.box.message.me.component2.AppComponentImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.internal.MainDispatcherFactory;
import sms.app.messages.app.message.box.message.me.serialization.SizeComputer;
import sms.app.messages.app.message.box.message.me.encoding.FieldSpec;
import sms.app.messages.app.message.box.message.me.encoding.FieldSpecBuilder;

public abstract class MiscUtils {
    /**
     * Adds the size SizeComputer reports for id4 to the other three ints, with no overflow check.
     */
    public static int sumFourWrapped(int id4, int id3, int id, int id2) {
        return SizeComputer.computeSize(id4) + id3 + id + id2;
    }

    public static int sumWrapped(int id3, int id, int id2) {
        return zzgza.zzz(id3) + id + id2;
    }

    /**
     * Bit 7 (128) is always set whatever the inputs; for example, flags 1, 2 and 4 give 135.
     */
    public static int combineFlags(int flag, int flag2, int flag3) {
        return flag | flag2 | flag3 | 128;
    }

    /**
     * If key equals key2, the second put overwrites the first, so only id2 remains.
     */
    public static void putTwoEntries(int id, HashMap map, String key, int id2, String key2) {
        map.put(key, Integer.valueOf(id));
        map.put(key2, Integer.valueOf(id2));
    }

    public static String concatWithFragment(String key, androidx.fragment.app.Fragment fragment, String s) {
        return new StringBuilder(key).append(fragment).append(s).toString();
    }

    public static String concatFour(String key, String key2, String key3, String key4) {
        return new StringBuilder(key).append(key2).append(key3).append(key4).toString();
    }

    public static String appendThree(StringBuilder sb, String key, String key2, String s) {
        sb.append(key);
        sb.append(key2);
        sb.append(s);
        return sb.toString();
    }

    /**
     * Stores the given list under id, then returns a separate new list holding only s; id2 is only
     * its initial capacity, and a negative id2 makes the ArrayList constructor throw
     * IllegalArgumentException.
     */
    public static ArrayList putListAndCreateList(int id, HashMap map, ArrayList list, int id2, String s) {
        map.put(Integer.valueOf(id), list);
        ArrayList arrayList = new ArrayList(id2);
        arrayList.add(s);
        return arrayList;
    }

    /**
     * The tag builder is finished before it is added, so the FieldSpec carries the property with
     * tag id.
     */
    public static FieldSpec buildFromBuilder(int id, FieldSpecBuilder builder) {
        ProtoTagBuilder tagBuilder = ProtoTagBuilder.create();
        tagBuilder.setTag(id);
        builder.addProperty(tagBuilder.build());
        return builder.build();
    }

    /**
     * Any failure while building the list is rethrown as ServiceConfigurationError, keeping the
     * message and the cause.
     */
    public static Iterator iteratorOfPreHandlers() {
        try {
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static Provider createProvider(AppComponentImpl delegate, int i) {
        // DoubleCheck makes the switching provider for index i run at most once and then hands
        // back the cached result.
        return DoubleCheck.provider(new SwitchingProvider(delegate, i));
    }

    /**
     * Color.rgb packs the three channels with full alpha; for example 255, 0, 0 gives 0xFFFF0000,
     * which is -65536 as an int.
     */
    public static void putColorRgb(int id, int id2, int id3, HashMap map, String key) {
        map.put(key, Integer.valueOf(Color.rgb(id, id2, id3)));
    }

    // Only a null parcelable passes; any other value fails the cast.
    public static void checkNullParcelable(Parcelable parcelable) {
        if (parcelable != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Throws on every call; the argument is ignored.
     */
    public static void throwClassCast(Object optional) {
        throw new ClassCastException();
    }

    /**
     * The message is s followed by the decimal id, and it is sent with str as the first argument.
     */
    public static void logFormatted(String s, int id, String str) {
        zzff.zzf(str, new StringBuilder(s).append(id).toString());
    }

    public static void addFourStrings(ArrayList list, String key, String key2, String key3, String key4) {
        list.add(key);
        list.add(key2);
        list.add(key3);
        list.add(key4);
    }

    public static void logConcat(String key, String key2, String key3) {
        // key3 is the log tag and the message is key followed by key2.
        Log.d(key3, new StringBuilder(key).append(key2).toString());
    }

    public static void putIntegerAndInt(HashMap map, String key, Integer value, int id, String key2) {
        map.put(key, value);
        map.put(key2, Integer.valueOf(id));
    }

    public static boolean getBooleanChecked(BooleanLookup lookup, int id, String str) {
        // If the lookup returns null, checkNotNull throws a NullPointerException carrying str
        // instead of failing on unboxing.
        Boolean bool = lookup.getBoolean(id);
        Intrinsics.checkNotNull(bool, str);
        return bool.booleanValue();
    }

    public static Iterator iteratorOfDispatcherFactories() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static int sumWrappedZzck(int id3, int id, int id2) {
        return zzck.zzw(id3) + id + id2;
    }

    public static FieldSpec buildZzbhTarget(int id, FieldSpecBuilder builder) {
        zzbh zzbhBuilder = new zzbh();
        zzbhBuilder.zza(id);
        builder.addProperty(zzbhBuilder.zzb());
        return builder.build();
    }

    public static FieldSpec buildZzaiTarget(int id, FieldSpecBuilder builder) {
        zzai zzaiBuilder = new zzai();
        zzaiBuilder.zza(id);
        builder.addProperty(zzaiBuilder.zzb());
        return builder.build();
    }

    public static void logConcatValueOf(String key, String key2, String key3) {
        // The message puts key2 before key; a null key becomes the text "null", but a null key2
        // throws.
        zzff.zzf(key3, key2.concat(String.valueOf(key)));
    }

    public static FieldSpec buildZzahTarget(int id, FieldSpecBuilder builder) {
        zzah zzahBuilder = new zzah();
        zzahBuilder.zza(id);
        builder.addProperty(zzahBuilder.zzb());
        return builder.build();
    }

    public static String getStringResource(Activity activity, int id, String id2) {
        String result = activity.getResources().getString(id);
        // id2 is only the error message used if the resource lookup yields null.
        Intrinsics.checkNotNull(result, id2);
        return result;
    }

    public static View inflateView(RecyclerView recyclerView, int i, RecyclerView recyclerView2, boolean z) {
        // The inflater uses the first view's context, while the second view is the parent,
        // attached to only when z is true.
        return LayoutInflater.from(recyclerView.getContext()).inflate(i, recyclerView2, z);
    }

    public static realm_value_t newRealmValue(NativePointer nativePointer, String str) {
        // Throws at once if nativePointer is null; otherwise the pointer is not used, and a new
        // value is returned.
        Intrinsics.checkNotNullParameter(nativePointer, str);
        return new realm_value_t();
    }

    public static int maskBits0x180(int cond) {
        // Keeps bits 7 and 8 only; for example 0x1FF becomes 0x180 (384).
        return cond & 384;
    }

    public static IObjectWrapper readBinderWrapper(Parcel parcel) {
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled here, so the caller must not touch it afterwards; the wrapper is
        // null when the parcel held no binder.
        parcel.recycle();
        return asInterface;
    }

    public static int maskBit0x40(int cond) {
        // Keeps bit 6 only; for example 100 gives 64, and 63 gives 0.
        return cond & 64;
    }
}
