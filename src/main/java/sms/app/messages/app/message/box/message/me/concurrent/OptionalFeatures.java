/*
 * Supplies a feature array to the optional module API.
 */
package sms.app.messages.app.message.box.message.me.concurrent;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.OptionalModuleApi;

public final class OptionalFeatures implements OptionalModuleApi {
    public final int kind;
    public final Feature[] features;

    public OptionalFeatures(Feature[] features, int i) {
        this.kind = i;
        this.features = features;
    }

    @Override
    public final Feature[] getOptionalFeatures() {
        int i = this.kind;
        Feature[] features = this.features;
        // Both branches return the array given to the constructor, so the kind value never changes
        // the result. The same array instance is handed back on every call.
        switch (i) {
            case 0: {
                Feature[] defaultFeatures = ModuleFeatures.FEATURES;
                return features;
            }
            default: {
                Feature[] defaultFeatures = ModuleFeatures.FEATURES;
                return features;
            }
        }
    }
}
