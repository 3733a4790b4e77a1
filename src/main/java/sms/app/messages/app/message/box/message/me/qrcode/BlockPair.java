/*
 * Pairs one block's data bytes with its error-correction bytes. The getters return the stored
 * arrays themselves, so writes through them change this pair.
 */
package sms.app.messages.app.message.box.message.me.qrcode;

public final class BlockPair {
    private final byte[] dataBytes;
    private final byte[] errorCorrectionBytes;

    public BlockPair(byte[] dataBytes, byte[] errorCorrectionBytes) {
        this.dataBytes = dataBytes;
        this.errorCorrectionBytes = errorCorrectionBytes;
    }

    public final byte[] getDataBytes() {
        return this.dataBytes;
    }

    public final byte[] getErrorCorrectionBytes() {
        return this.errorCorrectionBytes;
    }
}
