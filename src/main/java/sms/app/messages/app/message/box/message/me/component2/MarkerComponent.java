/*
 * Declares an empty interface that adds no methods to the types that implement it.
 */
package sms.app.messages.app.message.box.message.me.component2;

public interface MarkerComponent {
}
