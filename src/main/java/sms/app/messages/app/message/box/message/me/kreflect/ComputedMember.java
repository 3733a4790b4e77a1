/*
 * Immutable holder pairing a computed member with the MemberSource it was built from.
 */
package sms.app.messages.app.message.box.message.me.kreflect;

/**
 * The member computed from its source.
 */
public final class ComputedMember {
    private final MemberSource source;

    public ComputedMember(MemberSource source) {
        this.source = source;
    }

    public MemberSource getSource() {
        return source;
    }
}
