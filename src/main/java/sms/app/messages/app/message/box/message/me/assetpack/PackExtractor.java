package sms.app.messages.app.message.box.message.me.assetpack;

/**
 * Extracts pack content into place.
 */
public final class PackExtractor {
    public final PackContent content;

    public PackExtractor(PackContent content) {
        this.content = content;
    }
}
