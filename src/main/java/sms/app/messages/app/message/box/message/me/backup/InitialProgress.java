/*
 * A progress status built from a flag and a bitmask, as ProgressStatus defines.
 */
package sms.app.messages.app.message.box.message.me.backup;

public final class InitialProgress extends ProgressStatus {
    public InitialProgress(boolean alive, int i) {
        super(alive, i);
    }
}
