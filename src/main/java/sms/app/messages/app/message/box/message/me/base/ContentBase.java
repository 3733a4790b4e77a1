/*
 * Empty abstract base class with no fields or methods of its own.
 */
package sms.app.messages.app.message.box.message.me.base;

public abstract class ContentBase {
}
