package sms.app.messages.app.message.box.message.me.parameters;

/**
 * A parameter of a callable; parameter lists are sorted by their label (see ListItem).
 */
public interface ParameterEntry {
}
