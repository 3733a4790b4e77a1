/*
 * A single enum constant serves as the shared empty OptionalResult.
 */
package sms.app.messages.app.message.box.message.me.emptyresults;

import java.util.NoSuchElementException;

import sms.app.messages.app.message.box.message.me.results.OptionalResult;

/**
 * The result that holds no value.
 */
public enum EmptyResult implements OptionalResult {
    INSTANCE;

    @Override
    public boolean isPresent() {
        return false;
    }

    @Override
    public Object get() {
        // Callers must test isPresent first, since get always throws here.
        throw new NoSuchElementException("empty result");
    }
}
