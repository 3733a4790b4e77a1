package sms.app.messages.app.message.box.message.me.managed

/** What the elements of a stored list are. */
enum class RealmPropertyKind {
    PRIMITIVE,
    REALM_ANY,
    REALM_OBJECT,
    EMBEDDED_OBJECT,
}
