package sms.app.messages.app.message.box.message.me.scope;

import sms.app.messages.app.message.box.message.me.referrer.Referrer;

/**
 * A type that lists order by the text a renderer makes of it.
 */
public interface ServiceScope {
    /** The referrer of the scope (read by the referrer filters). */
    Referrer getReferrer();
}
