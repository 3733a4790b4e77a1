package sms.app.messages.app.message.box.message.me.candidate;

/**
 * Something that can be ranked against another candidate of the same kind.
 */
public interface Candidate {
    int compareWith(Candidate other);
}
