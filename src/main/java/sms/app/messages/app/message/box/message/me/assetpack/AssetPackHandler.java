package sms.app.messages.app.message.box.message.me.assetpack;

import android.os.Bundle;

import com.google.android.play.core.assetpacks.zzbn;

/**
 * Handles a pack update broadcast by the asset pack service, with the pack it concerns.
 */
public interface AssetPackHandler {
    void handle(Bundle bundle, zzbn pack);
}
