package sms.app.messages.app.message.box.message.me.runtime;

import kotlin.Lazy;

/** A value computed on first use. */
public interface LazyDelegate<T> extends Lazy<T> {
}
