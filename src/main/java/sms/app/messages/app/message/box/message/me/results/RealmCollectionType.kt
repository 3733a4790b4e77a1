package sms.app.messages.app.message.box.message.me.results

/** The implementation class of query results, mapped to its public type like the other stored values. */
interface RealmCollectionType
