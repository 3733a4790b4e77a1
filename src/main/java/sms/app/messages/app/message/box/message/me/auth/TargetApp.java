/*
 * Names two target apps whose toString gives a lowercase label, e.g. INSTAGRAM yields "instagram".
 */
package sms.app.messages.app.message.box.message.me.auth;

public enum TargetApp {
    FACEBOOK("facebook"),
    INSTAGRAM("instagram");

    private final String targetApp;

    TargetApp(String targetApp) {
        this.targetApp = targetApp;
    }

    @Override
    public final String toString() {
        return this.targetApp;
    }
}
