/*
 * Holds three static coroutine scopes built on the main, IO and default dispatchers and hands them
 * out through several getters. Two of the getters alias the main scope and two alias the IO scope.
 * It also has helpers that post conversation refresh events to the default EventBus, strip one
 * character from contact names, and run a block that yields null if it throws.
 */
package sms.app.messages.app.message.box.message.me.core;

import android.util.Log;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.utils.Comparisons;
import sms.app.messages.app.message.box.message.me.analytics.DebugLog;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.conversation.RefreshEvent;
import sms.app.messages.app.message.box.message.me.conversation.ConversationState;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;

public abstract class ConversationsKt {
    /**
     * Static initializers run in textual order (mainScope, defaultScope, backgroundScope) when the
     * class is first used, before any of its static methods can run, so getters placed above the
     * backgroundScope declaration still see it set.
     */
    private static final CoroutineScope mainScope = Comparisons.createScope(Dispatchers.getMain());

    public static final String getDisplayName(Contact contact) {
        // If the name contains U+2764, the result is StringUtils.replace of that character with an
        // empty string; otherwise the name is returned as it is.
        if (StringUtils.contains(contact.getName(), "\u2764", false)) {
            return StringUtils.replace(contact.getName(), "\u2764", "");
        }
        return contact.getName();
    }

    public static final void refreshReceiveConversations(Conversation conversation) {
        Intrinsics.checkNotNullParameter(conversation, "conversation");
        // Subscribers to ConversationState on the default EventBus receive the given conversation;
        // nothing is returned to the caller.
        EventBus.getDefault().post(new ConversationState(conversation));
        DebugLog.log("MessageAppLog", "refreshReceiveConversations: $");
    }


    public static final CoroutineScope getBackgroundScope() {
        return backgroundScope;
    }

    // Runs the block and returns its result, or null if it throws.
    public static final <T> T runSafely(boolean withLog, Function0<? extends T> block) {
        try {
            return block.invoke();
        } catch (Exception e) {
            if (withLog) {
                String message = e.getMessage();
                // Exception.getMessage can return null, so a fixed text stands in to keep the
                // warning non-empty.
                if (message == null) {
                    message = "Unknown error";
                }
                Log.w("MessageAppLog", message);
            }
            // Only Exception is caught, so Errors still propagate; a null result can mean either a
            // thrown exception or a block that itself returned null.
            return null;
        }
    }

    private static final CoroutineScope defaultScope = Comparisons.createScope(Dispatchers.getDefault());

    public static final CoroutineScope getMainScope() {
        return mainScope;
    }

    // The same scopes under the names the callers use: main for UI work, IO for the background,
    // default for CPU work.
    public static final CoroutineScope mainDispatcher() {
        return mainScope;
    }

    public static final CoroutineScope getScope() {
        return mainScope;
    }

    public static final CoroutineScope getIoScope() {
        return backgroundScope;
    }

    public static final CoroutineScope ioDispatcher() {
        return backgroundScope;
    }

    public static final CoroutineScope defaultScope() {
        return defaultScope;
    }

    public static final void refreshConversations() {
        // Posts a bare RefreshEvent; unlike refreshReceiveConversations, it carries no
        // conversation.
        EventBus.getDefault().post(new RefreshEvent());
        DebugLog.log("MessageAppLog", "refreshConversations: $");
    }
    private static final CoroutineScope backgroundScope = Comparisons.createScope(Dispatchers.getIO());
}
