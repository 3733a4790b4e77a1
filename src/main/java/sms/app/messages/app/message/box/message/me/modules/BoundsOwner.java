package sms.app.messages.app.message.box.message.me.modules;

import java.util.List;

/**
 * Computes its bounds on request.
 */
public interface BoundsOwner {
    List computeBounds();
}
