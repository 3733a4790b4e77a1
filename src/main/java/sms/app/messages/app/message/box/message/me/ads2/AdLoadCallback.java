/*
 * Two-argument function that wraps a loaded AdDataModel in an AdInListDataModel and passes it,
 * with its list position, to the caller's callback; invoke unboxes the position and delegates to
 * dispatchAd.
 */
package sms.app.messages.app.message.box.message.me.ads2;

import com.selrabex.common.utilities.ads.model.AdDataModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.ads_prefix.AdInListDataModel;
import kotlin.jvm.internal.Lambda;

public final class AdLoadCallback extends Lambda<Unit> implements Function2<AdDataModel, Integer, Unit> {
    public final int mode;
    public final Function2 callback;

    public AdLoadCallback(int mode, Function2 callback) {
        super(2);
        this.mode = mode;
        this.callback = callback;
    }

    public final void dispatchAd(AdDataModel adDataModel, int position) {
        int mode = this.mode;
        Function2 callback = this.callback;
        // Both mode branches act the same: a non-null ad is wrapped and forwarded, and a null ad
        // ends the call with no callback.
        switch (mode) {
            case 0:
                if (adDataModel != null) {
                    callback.invoke(new AdInListDataModel(adDataModel), Integer.valueOf(position));
                    break;
                }
                break;
            default:
                if (adDataModel != null) {
                    callback.invoke(new AdInListDataModel(adDataModel), Integer.valueOf(position));
                    break;
                }
                break;
        }
    }

    @Override
    public final Unit invoke(AdDataModel model, Integer position) {
        // A null position Integer throws here on unboxing.
        dispatchAd(model, position.intValue());
        return Unit.INSTANCE;
    }
}
