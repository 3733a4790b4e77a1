// Stand-in for Firebase In-App Messaging as the app names it; not served here (see README, stubs/).
package sms.app.messages.app.message.box.message.me.CoroutineScope;

/**
 * Stand-in for an in-app message campaign's content (Firebase In-App Messaging is not served):
 * the kind of layout it is shown in.
 */
public final class SizedItem {

    /** The layouts a message can have; NOT_SET marks one that cannot be shown. */
    public enum ContentType {
        BANNER,
        MODAL,
        IMAGE_ONLY,
        CARD,
        NOT_SET
    }

    /** The content of a message. */
    public static final class Content {
        private final ContentType type;

        public Content(ContentType type) {
            this.type = type;
        }

        public ContentType getType() {
            return type;
        }
    }

    private final Content content;

    public SizedItem(Content content) {
        this.content = content;
    }

    public Content getContent() {
        return content;
    }
}
