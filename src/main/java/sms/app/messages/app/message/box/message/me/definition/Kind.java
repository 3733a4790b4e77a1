package sms.app.messages.app.message.box.message.me.definition;

/** How a definition is served: one shared instance, or a new one per request. */
public enum Kind {
    Singleton,
    Factory
}
