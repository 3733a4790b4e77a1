/*
 * Holds a grid of byte cells addressed by x and y, stored row by row. fillAll sets every cell to
 * -1, set and setBoolean write single cells, and getArray exposes the live rows. toString prints 0
 * and 1 and shows any other value as blank.
 */
package sms.app.messages.app.message.box.message.me.qrcode;

import java.util.Arrays;

public final class ByteMatrix {
    private final byte[][] bytes;
    private final int width;
    private final int height;

    public ByteMatrix(int width, int height) {
        // Rows come first, so a cell lives at bytes[y][x] and each row holds width cells; indexes
        // outside the range throw ArrayIndexOutOfBoundsException.
        this.bytes = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public final int getWidth() {
        return this.width;
    }


    public final int getHeight() {
        return this.height;
    }


    /**
     * -1 is the value toString prints as two spaces. Because MaskPenalty starts each run with -1,
     * a leading -1 cell simply continues that run.
     */
    public final void fillAll() {
        byte[][] rows = this.bytes;
        int length = rows.length;
        for (int i = 0; i < length; i++) {
            byte[] row = rows[i];
            Arrays.fill(row, (byte) -1);
        }
    }

    public final void set(int x, int y, int value) {
        this.bytes[y][x] = (byte) value;
    }

    public final byte get(int x, int y) {
        return this.bytes[y][x];
    }

    public final void setBoolean(int x, int y, boolean value) {
        // setBoolean writes only 1 or 0, while set truncates any int to a byte, so set(0, 0, 256)
        // stores 0.
        this.bytes[y][x] = value ? (byte) 1 : (byte) 0;
    }

    public final byte[][] getArray() {
        return this.bytes;
    }

    @Override
    public final String toString() {
        // Capacity allows two characters per cell plus 2, but each row also adds a newline. For 21
        // by 21 that reserves 884 characters against 903 written, and the builder grows as needed.
        StringBuilder sb = new StringBuilder(((this.width * 2) * this.height) + 2);
        int rowCount = this.height;
        for (int y = 0; y < rowCount; y++) {
            byte[] row = this.bytes[y];
            int columnCount = this.width;
            for (int x = 0; x < columnCount; x++) {
                byte b = row[x];
                sb.append((b == 0 ? " 0" : b != 1 ? "  " : " 1"));
            }
            sb.append('\n');
        }
        String result = sb.toString();
        return result;
    }
}
