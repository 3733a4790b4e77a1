/*
 * Lets one wrapped Function1 serve many callback shapes: the mode fixed at construction picks,
 * inside invoke, how the raw argument is cast, checked or converted before the wrapped function
 * sees it. Views, Play services module responses, strings, conversations and numbers each get
 * their own branches. String modes go through handleToken, and integer modes 10 to 21 go through
 * dispatchInt. Most modes return Unit, but mode 1 returns a String and mode 2 returns a Throwable
 * or null.
 */
package sms.app.messages.app.message.box.message.me.paywall2;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.actions.ConversationIdCallbackCoroutine;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.scope.ServiceScope;
import kotlin.jvm.internal.Intrinsics;

// Wraps a Function1; the mode decides how the incoming argument is converted before it is passed on.
public final class CallbackAdapter extends Lambda implements Function1 {
    /**
     * Final, so an adapter converts the same way for its whole life; the same value drives the
     * branch choice in invoke, handleToken and dispatchInt.
     */
    public final int mode;
    /**
     * Receives the converted value; modes 1 and 2 also use what it returns.
     */
    public final Function1 function;

    public CallbackAdapter(int i, Function1 function1) {
        super(1);
        this.mode = i;
        this.function = function1;
    }

    /**
     * Mode 5 maps "und" to "en" and forwards other strings unchanged. Every other mode logs the
     * outcome and swaps a null or empty string for a placeholder message; mode 7 is the only such
     * mode that invoke sends here.
     */
    public final void handleToken(String str) {
        int i = mode;
        Function1 function1 = function;
        switch (i) {
            case 5:
                // A null string differs from "und", so in mode 5 it reaches checkNotNull and
                // throws instead of being forwarded.
                if (!Intrinsics.areEqual(str, "und")) {
                    Intrinsics.checkNotNull(str);
                } else {
                    function1.invoke("en");
                    return;
                }
                Intrinsics.checkNotNull(str);
                function1.invoke(str);
                return;
            default:
                // TextUtils.isEmpty is true for both null and "", so either one takes the else
                // branch and the callback never receives null.
                if (!TextUtils.isEmpty(str)) {
                    Log.w("FIREBASE_TOKEN ", "retrieve token successful ------");
                    Intrinsics.checkNotNull(str);
                } else {
                    Log.w("FIREBASE_TOKEN ", "token should not be null...");
                    str = "token is empty";
                }
                function1.invoke(str);
                return;
        }
    }

    /**
     * Every mode, listed or default, forwards the int unchanged and boxed; for example,
     * dispatchInt(3) in mode 12 invokes the function with 3.
     */
    public final void dispatchInt(int i) {
        int i2 = mode;
        Function1 function1 = function;
        switch (i2) {
            case 10:
                function1.invoke(i);
                return;
            case 11:
                function1.invoke(i);
                return;
            case 12:
                function1.invoke(i);
                return;
            case 13:
                function1.invoke(i);
                return;
            case 14:
                function1.invoke(i);
                return;
            case 15:
                function1.invoke(i);
                return;
            case 16:
                function1.invoke(i);
                return;
            case 17:
                function1.invoke(i);
                return;
            case 18:
                function1.invoke(i);
                return;
            case 19:
                function1.invoke(i);
                return;
            case 20:
                function1.invoke(i);
                return;
            default:
                function1.invoke(i);
                return;
        }
    }

    /**
     * The cast applied to obj depends on mode, so an argument of the wrong type for the mode
     * throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = mode;
        Function1 function1 = function;
        switch (i) {
            // Click mode: the view must be non-null and is forwarded as is; both inner branches do
            // the same thing.
            case 0:
                View view = (View) obj;
                switch (i) {
                    case 0:
                        Intrinsics.checkNotNullParameter(view, "v");
                        function1.invoke(view);
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(view, "v");
                        function1.invoke(view);
                        break;
                }
                return Unit.INSTANCE;
            case 1:
                ServiceScope serviceScope = (ServiceScope) obj;
                Intrinsics.checkNotNullExpressionValue(serviceScope, "it");
                // The result's toString() is returned, so the wrapped function must not return
                // null here.
                return function1.invoke(serviceScope).toString();
            case 2:
                Throwable th = (Throwable) obj;
                Object createFailure;
                try {
                    Throwable th2 = (Throwable) function1.invoke(th);
                    createFailure = th2;
                    // The mapped throwable is kept only if its message equals the original's
                    // message or the original's toString(). For example, mapping IOException("x")
                    // to RuntimeException("x") keeps it, while RuntimeException("y") yields null.
                    if (!Intrinsics.areEqual(th.getMessage(), th2.getMessage()) && !Intrinsics.areEqual(th2.getMessage(), th.toString())) {
                        createFailure = null;
                    }
                } catch (Throwable th3) {
                    // Anything thrown while mapping or comparing is caught here, so this mode
                    // never propagates it.
                    createFailure = ResultKt.createFailure(th3);
                }
                // A failure result (kotlin.Result.Failure) is turned into null.
                return (Throwable) (!(createFailure instanceof kotlin.Result.Failure) ? createFailure : null);
            case 3:
                Object obj2 = Boolean.FALSE;
                if (((ModuleAvailabilityResponse) obj).areModulesAvailable()) {
                    obj2 = Boolean.TRUE;
                }
                function1.invoke(obj2);
                return Unit.INSTANCE;
            case 4:
                // The callback fires only when the modules are already installed; otherwise the
                // function is not invoked at all.
                if (((ModuleInstallResponse) obj).areModulesAlreadyInstalled()) {
                    function1.invoke(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 5:
                handleToken((String) obj);
                return Unit.INSTANCE;
            // With mode 6 the inner switch always takes case 6 and forwards the number widened to
            // a Long.
            case 6:
                long longValue = ((Number) obj).longValue();
                switch (i) {
                    case 6:
                        function1.invoke(Long.valueOf(longValue));
                        break;
                    default:
                        CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new ConversationIdCallbackCoroutine(function1, longValue, null), 3);
                        break;
                }
                return Unit.INSTANCE;
            // Mode 7 takes handleToken's logging and empty-token path, not the "und" mapping.
            case 7:
                handleToken((String) obj);
                return Unit.INSTANCE;
            case 8:
                Intrinsics.checkNotNullParameter((Conversation) obj, "it");
                function1.invoke(Long.valueOf(((Conversation) obj).getId()));
                return Unit.INSTANCE;
            case 9:
                long longValue2 = ((Number) obj).longValue();
                // With mode 9 the inner switch always takes the default branch. It does not call
                // the function here, but hands it and the id to a ConversationIdCallbackCoroutine
                // launched on the main scope.
                switch (i) {
                    case 6:
                        function1.invoke(Long.valueOf(longValue2));
                        break;
                    default:
                        CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new ConversationIdCallbackCoroutine(function1, longValue2, null), 3);
                        break;
                }
                return Unit.INSTANCE;
            // Modes 10 to 21 narrow the number with intValue(), which drops any fraction or high
            // bits of a long, then route it through dispatchInt.
            case 10:
                dispatchInt(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 11:
                dispatchInt(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 12:
                dispatchInt(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 13:
                dispatchInt(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 14:
                dispatchInt(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 15:
                dispatchInt(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 16:
                dispatchInt(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 17:
                dispatchInt(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 18:
                dispatchInt(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 19:
                dispatchInt(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 20:
                dispatchInt(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 21:
                dispatchInt(((Number) obj).intValue());
                return Unit.INSTANCE;
            // Any other mode treats obj as a View and forwards it the same way as mode 0.
            default:
                View view2 = (View) obj;
                switch (i) {
                    case 0:
                        Intrinsics.checkNotNullParameter(view2, "v");
                        function1.invoke(view2);
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(view2, "v");
                        function1.invoke(view2);
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}
