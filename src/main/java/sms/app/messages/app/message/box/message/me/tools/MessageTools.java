package sms.app.messages.app.message.box.message.me.tools;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * Text helpers for message bodies. processText hands the language of the text to the callback,
 * which starts the classifiers for that language. No language identification library is in the
 * build, so the language is the device's; an empty body is handed on the same way.
 */
public final class MessageTools {
    private MessageTools() {
    }

    public static final void processText(String text, Function1 callback) {
        callback.invoke(Locale.getDefault().getLanguage());
    }
}
