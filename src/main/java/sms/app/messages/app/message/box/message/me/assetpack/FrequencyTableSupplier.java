/*
 * Supplier that creates a fresh FrequencyTable on each get call, so callers share nothing through
 * it.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import sms.app.messages.app.message.box.message.me.binder.ResultSupplier;

public final class FrequencyTableSupplier implements ResultSupplier {

    @Override
    public final Object get() {
        return new FrequencyTable();
    }
}
