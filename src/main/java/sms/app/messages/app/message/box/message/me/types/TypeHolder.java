package sms.app.messages.app.message.box.message.me.types;

import sms.app.messages.app.message.box.message.me.markers.TypeMarker;
import sms.app.messages.app.message.box.message.me.typesystem.TypeArgument;
import sms.app.messages.app.message.box.message.me.typesystem.TypeOwner;

/**
 * A TypeOwner and TypeMarker that also exposes its TypeArgument.
 */
public interface TypeHolder extends TypeOwner, TypeMarker {
    TypeArgument getTypeArgument();
}
