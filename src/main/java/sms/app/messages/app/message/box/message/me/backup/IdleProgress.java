/*
 * A fixed status: mask 3 forces running to false and sets indeterminate.
 */
package sms.app.messages.app.message.box.message.me.backup;

public final class IdleProgress extends ProgressStatus {
    public IdleProgress() {
        super(false, 3);
    }
}
