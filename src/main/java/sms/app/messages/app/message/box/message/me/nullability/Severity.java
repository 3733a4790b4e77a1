/*
 * Three reporting levels, each with a fixed text name that description() returns.
 */
package sms.app.messages.app.message.box.message.me.nullability;

/**
 * How strictly a nullability annotation is reported.
 */
public enum Severity {
    IGNORE("ignore"),
    WARN("warn"),
    STRICT("strict");

    /**
     * Always the constant's name in lowercase.
     */
    private final String description;

    Severity(String description) {
        this.description = description;
    }

    public String description() {
        return description;
    }
}
