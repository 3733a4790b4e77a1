package sms.app.messages.app.message.box.message.functions;

/**
 * An entry that ListForEachSuspend appends to its target list: a kind and an optional value.
 */
public final class ListEntry {
    public final int kind;
    public final Object value;

    public ListEntry(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public String toString() {
        return "ListEntry(kind=" + this.kind + ", value=" + this.value + ")";
    }
}
