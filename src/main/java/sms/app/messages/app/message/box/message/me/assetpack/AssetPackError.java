/*
 * Wraps a nonzero asset pack error code in a download exception whose message carries both the
 * code and its description.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import sms.app.messages.app.message.box.message.me.coroutine.DownloadException;
import sms.app.messages.app.message.box.message.me.errors.ErrorCodes;

public final class AssetPackError extends DownloadException {
    private final int errorCode;

    public AssetPackError(int errorCode) {
        super(String.format("Asset Pack Download Error(%d): %s", Integer.valueOf(errorCode), ErrorCodes.describe(errorCode)));
        // The check runs after super because the constructor call must come first, so the message
        // is formatted even for a rejected zero.
        if (errorCode == 0) {
            throw new IllegalArgumentException("errorCode should not be 0.");
        }
        this.errorCode = errorCode;
    }
}
