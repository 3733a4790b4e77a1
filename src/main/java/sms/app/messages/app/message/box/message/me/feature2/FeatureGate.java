/*
 * Keeps a static flag that starts false and that enable switches on for good.
 */
package sms.app.messages.app.message.box.message.me.feature2;

public abstract class FeatureGate {
    private static final String TAG = "sms.app.messages.app.message.box.message.me.o00O0O0.HISPj7KHQ7";
    private static boolean enabled = false;

    public static final void enable() {
        enabled = true;
    }
}
