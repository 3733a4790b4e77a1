/*
 * Static helpers around Realm metadata and raw values: finding a class's primary key property,
 * reading a raw realm_value_t as a Long or String, building key strings, and copying a list item
 * into a map. Several of them check a result and throw NullPointerException rather than pass null
 * on.
 */
package sms.app.messages.app.message.box.message.ads.inlist;

import io.realm.kotlin.internal.interop.realm_value_t;

import java.util.ArrayList;
import java.util.Map;

import sms.app.messages.app.message.box.message.me.realm.ObjectReference;
import sms.app.messages.app.message.box.message.me.values.PrimaryKeyValue;
import sms.app.messages.app.message.box.message.me.values.BooleanValueReader;
import sms.app.messages.app.message.box.message.me.metadata.ClassInfo;
import sms.app.messages.app.message.box.message.me.metadata.PropertyInfo;
import kotlin.jvm.internal.Intrinsics;

public abstract class ModelUtils {
    public static PropertyInfo findPrimaryKeyProperty(PrimaryKeyValue primaryKeyValue, ClassInfo classInfo) {
        PropertyInfo propertyInfo = classInfo.getProperty(primaryKeyValue.getKey());
        // A null lookup result makes this throw instead of returning null.
        Intrinsics.checkNotNull(propertyInfo);
        return propertyInfo;
    }

    public static StringBuilder buildKey(String prefix, int first, String separator, int second, String suffix) {
        // For example, ("id", 3, "_", 7, "") yields "id3_7". The builder is returned unfinished so
        // callers can keep appending.
        final StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }

    public static Long toLong(realm_value_t value) {
        return new BooleanValueReader(value).getRealmValue().asLong();
    }

    public static void putListItem(ArrayList list, final int n, final String s, final Map map, final Integer n2) {
        final Object value = list.get(n);
        // s is only the message used if the item is null. An earlier value stored under n2 is
        // replaced.
        Intrinsics.checkNotNullExpressionValue(value, s);
        map.put(n2, value);
    }

    public static String toStringValue(realm_value_t value, final String s) {
        final String asString = new BooleanValueReader(value).getRealmValue().asString();
        Intrinsics.checkNotNullExpressionValue(asString, s);
        return asString;
    }

    public static String appendWrapped(final ObjectReference objectReference, StringBuilder sb, final char c, final String s, final char c2) {
        // This changes the caller's builder. With class name Msg and the arguments '(', "x", ')',
        // it appends "Msg(x)" after whatever sb already held.
        sb.append(objectReference.getClassName());
        sb.append(c);
        sb.append(s);
        sb.append(c2);
        return sb.toString();
    }
}
