/*
 * Abstract Binder base for IInstallReferrerService, holding its interface descriptor string and a
 * DEFAULT_FLAGS constant set to zero.
 */
package sms.app.messages.app.message.box.message.me.installreferrer;

import android.os.Binder;

public abstract class InstallReferrerStub extends Binder implements IInstallReferrerService {
    private static final String DESCRIPTOR = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
