/*
 * Marker type that the service's component is cast to before injection.
 */
package sms.app.messages.app.message.box.message.me.restore;

public interface RestoreBackupServiceInjector {}
