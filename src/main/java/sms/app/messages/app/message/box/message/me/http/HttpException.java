/*
 * Unchecked exception built from an HTTP response, with message "HTTP <code> <message>", e.g.
 * "HTTP 404 Not Found".
 */
package sms.app.messages.app.message.box.message.me.http;

import java.util.Objects;

public final class HttpException extends RuntimeException implements oo000o {
    private final int code;
    private final String message;
    private final transient CoroutineSuspendState<?> response;

    public HttpException(CoroutineSuspendState response) {
        // A null response fails with "response == null" before any field is set.
        super("HTTP " + Objects.requireNonNull(response, "response == null").code() + " " + response.message());
        this.code = response.code();
        this.message = response.message();
        this.response = response;
    }

    public final int getCode() {
        return this.code;
    }
}
