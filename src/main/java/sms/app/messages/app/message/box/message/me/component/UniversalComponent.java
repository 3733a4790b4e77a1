/*
 * Marker interface with no methods. The factories cast it to ApplicationComponent to reach its
 * getters.
 */
package sms.app.messages.app.message.box.message.me.component;

public interface UniversalComponent {
}
