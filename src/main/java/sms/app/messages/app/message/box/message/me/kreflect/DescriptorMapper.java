package sms.app.messages.app.message.box.message.me.kreflect;

/**
 * Maps a callable's descriptor to its signature text.
 */
public final class DescriptorMapper {
    private DescriptorMapper() {
    }

    public static String map(Object descriptor) {
        return String.valueOf(descriptor);
    }
}
