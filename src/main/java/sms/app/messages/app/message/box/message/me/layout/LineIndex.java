package sms.app.messages.app.message.box.message.me.layout;

/**
 * A text split into lines, with the offset at which each line starts.
 */
public interface LineIndex {
    int[] getLineStarts();

    String[] getLines();
}
