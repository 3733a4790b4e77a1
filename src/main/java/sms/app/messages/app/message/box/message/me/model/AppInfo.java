/*
 * An abstract set of getters that subclasses fill with app, device and address details. All return
 * strings except the version code, which is an Integer and may therefore be null.
 */
package sms.app.messages.app.message.box.message.me.model;

public abstract class AppInfo {
    public abstract String getVersionName();

    public abstract String getDeviceId();
    public abstract String getHost();
    public abstract String getPath();
    public abstract Integer getVersionCode();
    public abstract String getPackageName();
    public abstract String getSignature();
    public abstract String getLocale();
    public abstract String getToken();
    public abstract String getLabel();
    public abstract String getRegion();
    public abstract String getScheme();
}
