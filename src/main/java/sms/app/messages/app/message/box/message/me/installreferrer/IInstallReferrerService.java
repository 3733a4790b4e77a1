/*
 * Binder marker interface with no methods, implemented by InstallReferrerStub.
 */
package sms.app.messages.app.message.box.message.me.installreferrer;

import android.os.IInterface;

public interface IInstallReferrerService extends IInterface {
}
