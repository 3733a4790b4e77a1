package sms.app.messages.app.message.box.message.me.list

/** An object of a legacy Realm model class, managed or not. */
interface RealmEntity

/** The public Realm types that stored values are handed out as (see CommonUtils.resolveMappedClass). */
interface PublicDateType

interface PublicListType

interface PublicSetType

interface RealmStringVariant
