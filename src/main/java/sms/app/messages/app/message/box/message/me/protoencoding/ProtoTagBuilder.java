package sms.app.messages.app.message.box.message.me.protoencoding;

/**
 * Builds the protobuf tag property of an encoded field.
 */
public final class ProtoTagBuilder {
    private int tag;

    private ProtoTagBuilder() {
    }

    public static ProtoTagBuilder create() {
        return new ProtoTagBuilder();
    }

    public ProtoTagBuilder setTag(int tag) {
        this.tag = tag;
        return this;
    }

    public ProtoTag build() {
        return new ProtoTag(this.tag);
    }

    /** The protobuf tag number of a field. */
    public static final class ProtoTag {
        private final int tag;

        ProtoTag(int tag) {
            this.tag = tag;
        }

        public int tag() {
            return this.tag;
        }
    }
}
