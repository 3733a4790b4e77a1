/*
 * Static argument check that throws IllegalArgumentException, with no message, when its condition
 * is false.
 */
package sms.app.messages.app.message.box.message.me.checks;

/**
 * Argument checks that throw IllegalArgumentException.
 */
public final class Checks {

    private Checks() {
    }

    public static void require(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
