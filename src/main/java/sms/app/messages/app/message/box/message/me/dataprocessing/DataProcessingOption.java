/*
 * Maps each data-processing option to the string key that getRawValue returns.
 */
package sms.app.messages.app.message.box.message.me.dataprocessing;

public enum DataProcessingOption {
    OPTIONS("data_processing_options"),
    COUNTRY("data_processing_options_country"),
    STATE("data_processing_options_state");

    /**
     * Differs from the constant's name(), so callers needing the key must use getRawValue.
     */
    private final String rawValue;

    private DataProcessingOption(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

}
