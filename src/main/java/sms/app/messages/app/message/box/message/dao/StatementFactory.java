package sms.app.messages.app.message.box.message.dao;

import sms.app.messages.app.message.box.message.me.sqlite.OpenHelperFactory;

/**
 * A single-method interface, so a lambda can implement it.
 */
public interface StatementFactory {
    OpenHelperFactory createStatement();
}
