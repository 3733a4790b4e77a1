package sms.app.messages.app.message.box.message.me.assetpack;

import java.util.List;

/**
 * Store of asset pack states: resolves a list of pack names to what it holds for them.
 */
public interface PackStore {
    Object resolve(List packNames);
}
