package sms.app.messages.app.message.box.message.me.conversation;

import sms.app.messages.app.message.box.message.me.notifications.NotificationUpdater;

/**
 * What a tapped message notification is handled with: the open thread, the navigator that opens a
 * thread, and the notifications to update.
 */
public final class ConversationController {
    private final ThreadState threadState;
    private final Navigator navigator;
    private final NotificationUpdater notifications;

    public ConversationController(ThreadState threadState, Navigator navigator, NotificationUpdater notifications) {
        this.threadState = threadState;
        this.navigator = navigator;
        this.notifications = notifications;
    }

    public static final ThreadState getThreadState(ConversationController controller) {
        return controller.threadState;
    }

    public static final Navigator getNavigator(ConversationController controller) {
        return controller.navigator;
    }

    public static final NotificationUpdater getNotifications(ConversationController controller) {
        return controller.notifications;
    }

    /** Opens screens. */
    public interface Navigator {
        void openThread(long threadId);
    }
}
