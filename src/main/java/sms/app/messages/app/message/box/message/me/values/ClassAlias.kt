package sms.app.messages.app.message.box.message.me.values

/** The public type that both string implementation types are handed out as (see CommonUtils.resolveMappedClass). */
interface ClassAlias
