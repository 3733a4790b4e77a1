package sms.app.messages.app.message.box.message.me.assetpack;

/** Holds the shared supplier of {@link FrequencyTable} instances. */
public abstract class FrequencyTableFactory {
    /**
     * One supplier shared process-wide, though each get() still makes a new table.
     */
    private static final FrequencyTableSupplier instance = new FrequencyTableSupplier();

    public static FrequencyTableSupplier getInstance() {
        return instance;
    }
}
