/*
 * Immutable snapshot pairing an error code and a progress value with the PackInfo they refer to.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

public final class PackProgress {
    public final int errorCode;
    public final int progress;
    public final PackInfo pack;

    public PackProgress(int errorCode, int progress, PackInfo pack) {
        this.errorCode = errorCode;
        this.progress = progress;
        this.pack = pack;
    }
}
