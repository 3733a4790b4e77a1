package sms.app.messages.app.message.box.message.me.auth;

import com.facebook.CallbackManager;

/**
 * A screen that hosts the sign-in flow and hands activity results to its callback manager.
 */
public interface AuthHost {
    CallbackManager getCallbackManager();
}
