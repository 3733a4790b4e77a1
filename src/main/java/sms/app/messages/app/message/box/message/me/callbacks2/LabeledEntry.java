package sms.app.messages.app.message.box.message.me.callbacks2;

/**
 * A button-like entry: the label it shows and the target it leads to.
 */
public interface LabeledEntry {

    String getLabel();

    Target getTarget();

    /** Where an entry leads, such as a URL. */
    interface Target {
        String getValue();
    }
}
