package sms.app.messages.app.message.box.message.me.iterables;

import java.util.Iterator;

/**
 * A source that emits the items of an iterable, in order. The kind tells what the items are for
 * the caller that made it.
 */
public final class IterableSource implements Iterable {
    private final Iterable source;
    public final int kind;

    public IterableSource(Iterable source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return this.source.iterator();
    }
}
