/*
 * Process-wide holder for three callbacks. The static fields start as the EventCallback,
 * ApiEventCallback and TokenCallback instances, setters swap them, and getters return whatever is
 * current. Callers see a replacement only after the matching setter has run.
 */
package sms.app.messages.app.message.box.message.me.config2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import sms.app.messages.app.message.box.message.me.core.NoOpApiEventCallback;
import sms.app.messages.app.message.box.message.me.core.NoOpEventCallback;
import sms.app.messages.app.message.box.message.me.firebase.TokenSaver;

public abstract class LibCallbacks {
    private static Function3<? super String, ? super String, ? super String, Unit> eventCallback;
    private static Function4<? super String, ? super String, ? super String, ? super String, Unit> apiEventCallback;
    private static Function1<? super String, Unit> tokenCallback;

    static {
        eventCallback = EventCallback.INSTANCE;
        apiEventCallback = ApiEventCallback.INSTANCE;
        tokenCallback = TokenCallback.INSTANCE;
    }

    /**
     * Replaces the event callback with NoOpEventCallback.INSTANCE; no member here assigns the
     * initial EventCallback again.
     */
    public static void setDefaultEventCallback() {

        eventCallback = NoOpEventCallback.INSTANCE;
    }


    public static void setDefaultApiEventCallback() {

        apiEventCallback = NoOpApiEventCallback.INSTANCE;
    }


    public static Function4 getApiEventCallback() {

        return apiEventCallback;
    }

    /**
     * The TokenSaver is stored as the Function1 token callback, so every later getTokenCallback
     * call returns it instead of TokenCallback.INSTANCE.
     */
    public static void setTokenCallback(TokenSaver tokenSaver) {

        tokenCallback = tokenSaver;
    }

    public static Function1 getTokenCallback() {

        return tokenCallback;
    }


    public static Function3 getEventCallback() {

        return eventCallback;
    }

}
