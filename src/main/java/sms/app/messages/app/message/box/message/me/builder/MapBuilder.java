package sms.app.messages.app.message.box.message.me.builder;

/**
 * Key and value slots of a map that is being built; ImmutableMapEntry and the iterators read
 * them directly. A negative presence mark (or a slot at or past length) means no entry there.
 */
public final class MapBuilder {
    private Object[] keysArray;
    private Object[] valuesArray;
    private int[] presenceArray;
    private int length;
    private boolean isReadOnly;
    int modCount;

    public MapBuilder(Object[] keysArray, Object[] valuesArray, int[] presenceArray, int length) {
        this.keysArray = keysArray;
        this.valuesArray = valuesArray;
        this.presenceArray = presenceArray;
        this.length = length;
    }

    public static final int lengthOf(MapBuilder map) {
        return map.length;
    }

    public static final Object[] keysOf(MapBuilder map) {
        return map.keysArray;
    }

    public static final Object[] valuesOf(MapBuilder map) {
        return map.valuesArray;
    }

    static boolean isPresent(MapBuilder map, int index) {
        return map.presenceArray == null || map.presenceArray[index] >= 0;
    }

    public final void checkIsMutable() {
        if (this.isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public final Object[] allocateValuesArray() {
        Object[] values = this.valuesArray;
        if (values != null) {
            return values;
        }
        Object[] created = new Object[this.keysArray.length];
        this.valuesArray = created;
        return created;
    }
}
