package sms.app.messages.app.message.box.message.me.restore;

/**
 * The service component as the restore service sees it: it can inject RestoreBackupService.
 */
public interface ServiceComponent extends RestoreBackupServiceInjector {
}
