/*
 * Progress state for the parsing step; both values go unchanged to ProgressStatus.
 */
package sms.app.messages.app.message.box.message.me.backup;

public final class ParsingProgress extends ProgressStatus {
    public ParsingProgress(boolean alive, int i) {
        super(alive, i);
    }
}
