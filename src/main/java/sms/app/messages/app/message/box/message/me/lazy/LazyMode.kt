package sms.app.messages.app.message.box.message.me.lazy

/** How a lazy value guards its initializer; see CommonUtils.createByMode. */
enum class LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE,
}
