/*
 * A Hilt service component that fills the fields of three service types from bindings held by the
 * application component given to its constructor. Each inject method reads providers or factory
 * methods on AppComponentImpl and writes the results straight into the service's fields, so those
 * fields must be writable from this package. provideMessageNotifier supplies a preference field in
 * all three services. The notifications-manager provider supplies the listener in the restore
 * service and the notification manager in the widget service.
 */
package sms.app.messages.app.message.box.message.me.component2;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponent;
import sms.app.messages.app.message.box.message.me.permission.PermissionManager;
import sms.app.messages.app.message.box.message.me.callback.Listener;
import sms.app.messages.app.message.box.message.me.backup.ResultHandler;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;
import sms.app.messages.app.message.box.message.me.autodelete.AutoDeleteComponent;
import sms.app.messages.app.message.box.message.me.autodelete.AutoDeleteDeps;
import sms.app.messages.app.message.box.message.me.presenter.backup.service.RestoreBackupService;
import sms.app.messages.app.message.box.message.me.presenter.setting.autodelete.AutoDeleteService;
import sms.app.messages.app.message.box.message.me.presenter.setting.widget.WidgetService;

public final class ServiceComponent implements GeneratedComponent, dagger.hilt.android.components.ServiceComponent, sms.app.messages.app.message.box.message.me.restore.ServiceComponent, AutoDeleteComponent, sms.app.messages.app.message.box.message.me.widget2.ServiceComponent {
    private final AppComponentImpl singletonCImpl;

    private final ServiceComponent serviceCImpl = this;

    public ServiceComponent(AppComponentImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    public final void injectAutoDeleteService(AutoDeleteService service) {
        // The value from the delete-old-messages provider is cast to AutoDeleteDeps before
        // assignment, so a different provided type fails with a ClassCastException.
        service.deleteOldMessages = (AutoDeleteDeps) AppComponentImpl.getDeleteOldMessagesProvider(this.singletonCImpl).get();
        service.appPrefs = this.singletonCImpl.provideMessageNotifier();
    }

    /**
     * Sets context, backupRepo, appPrefs and listener; other fields of the
     * service keep their prior values.
     */
    public final void injectRestoreBackupService(RestoreBackupService service) {
        service.context = (Context) AppComponentImpl.getContextProvider(this.singletonCImpl).get();
        service.backupRepo = (ResultHandler) AppComponentImpl.getBackupRepositoryProvider(this.singletonCImpl).get();
        service.appPrefs = this.singletonCImpl.provideMessageNotifier();

        PermissionManager permissionManager = (PermissionManager) AppComponentImpl.getPermissionsManagerProvider(this.singletonCImpl).get();

        service.listener = (Listener) AppComponentImpl.getNotificationsManagerProvider(this.singletonCImpl).get();

    }

    public final void injectWidgetService(WidgetService service) {
        // The value from the SMS repository provider is cast to MessageRepository for
        // conversationRepository.
        service.conversationRepository = (MessageRepository) AppComponentImpl.getSmsRepositoryProvider(this.singletonCImpl).get();
        // dateFormatter comes from calling createConversationHelper on the application component,
        // not from a provider.
        service.dateFormatter = AppComponentImpl.createConversationHelper(this.singletonCImpl);
        service.appPreference = this.singletonCImpl.provideMessageNotifier();
        // The same provider used for RestoreBackupService.listener, here cast to Listener as the
        // notification manager.
        service.notificationManager = (Listener) AppComponentImpl.getNotificationsManagerProvider(this.singletonCImpl).get();

    }
}
