package sms.app.messages.app.message.box.message.me.keys

/** A key that pairs are sorted by, highest first. */
interface SortKey : Comparable<SortKey>
