package sms.app.messages.app.message.box.message.dao;

import sms.app.messages.app.message.box.message.me.sqlite.ConnectionProvider;
import sms.app.messages.app.message.box.message.me.sqlite.HelperConfig;
import sms.app.messages.app.message.box.message.me.sqlite.OpenHelperFactory;

/**
 * Wraps the delegate's factory so that each helper it prepares is paired with the shared
 * AutoCloser.
 */
public final class AutoCloseFactory implements ConnectionProvider {
    private final ConnectionProvider delegate;
    private final AutoCloser autoCloser;

    public AutoCloseFactory(ConnectionProvider connectionProvider, AutoCloser autoCloser) {
        this.delegate = connectionProvider;
        this.autoCloser = autoCloser;
    }

    @Override
    public final OpenHelperFactory prepare(HelperConfig helperConfig) {
        // Each call builds a new wrapper, but all of them share the same AutoCloser.
        return new AutoCloseStatement(this.delegate.prepare(helperConfig), this.autoCloser);
    }
}
