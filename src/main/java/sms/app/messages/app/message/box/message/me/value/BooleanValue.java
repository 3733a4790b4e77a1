package sms.app.messages.app.message.box.message.me.value;

public final class BooleanValue extends MapValue{

    /**
     * TRUE and FALSE share a hash and text; tell them apart by reference.
     */
    public static final BooleanValue TRUE = new BooleanValue();
    public static final BooleanValue FALSE = new BooleanValue();

    /** The kind itself, as descriptors of boolean values name it. */
    public static final BooleanValue INSTANCE = new BooleanValue();

}
