package sms.app.messages.app.message.box.message.me.defaultapp;

import sms.app.messages.app.message.box.message.me.splash.SplashLambda;

/** Logs the result of leaving the "set_as_default_cancel" topic. */
public final class TopicCallback {
    public static final SplashLambda INSTANCE = SplashLambda.UNSUBSCRIBE_RESULT;

    private TopicCallback() {
    }
}
