package sms.app.messages.app.message.box.message.me.coroutine;

import android.content.Context;
import android.view.View;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import io.realm.kotlin.internal.RealmObjectCompanion;
import io.realm.kotlin.internal.platform.RealmObjectKt;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * Entry points of the generated components (receivers and widgets inject through the
 * application's component), Realm companions by class, and small set and click helpers.
 */
public final class InjectorHelper {
    private InjectorHelper() {
    }

    public static Object generatedComponent(Context context) {
        return BroadcastReceiverComponentManager.generatedComponent(context);
    }

    public static Object getInjector(Context context) {
        return generatedComponent(context);
    }

    public static Object getComponent(Context context) {
        return generatedComponent(context);
    }

    public static Object getEntryPoint(Context context) {
        return generatedComponent(context);
    }

    public static RealmObjectCompanion companionOrNull(KClass<?> clazz) {
        return RealmObjectKt.realmObjectCompanionOrNull(clazz);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static RealmObjectCompanion companionOf(KClass clazz) {
        return RealmObjectKt.realmObjectCompanionOrThrow(clazz);
    }

    public static <T> Set<T> toSet(T[] elements) {
        return ArraysKt.toSet(elements);
    }

    public static <T> Set<T> setOf(T[] elements) {
        return ArraysKt.toSet(elements);
    }

    public static void setClickHandler(View view, Function1 onClick) {
        view.setOnClickListener(onClick::invoke);
    }
}
