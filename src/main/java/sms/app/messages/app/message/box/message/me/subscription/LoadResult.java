/*
 * Empty abstract base type that load outcomes such as DataLoadState extend.
 */
package sms.app.messages.app.message.box.message.me.subscription;

public abstract class LoadResult {
}
