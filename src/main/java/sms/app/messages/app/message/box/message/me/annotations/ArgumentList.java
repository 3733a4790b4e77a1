package sms.app.messages.app.message.box.message.me.annotations;

import java.util.List;

/**
 * An annotation argument that holds several values, in their written order.
 */
public interface ArgumentList {
    List items();
}
