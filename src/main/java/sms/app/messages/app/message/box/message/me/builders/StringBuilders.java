package sms.app.messages.app.message.box.message.me.builders;

/** Building text from parts. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** A builder that holds the parts one after the other, to be appended to further. */
    public static StringBuilder build(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
