package sms.app.messages.app.message.box.message.me.generated;

/**
 * Marker of the generated activity component; declares no members.
 */
public interface ComponentMarker {
}
