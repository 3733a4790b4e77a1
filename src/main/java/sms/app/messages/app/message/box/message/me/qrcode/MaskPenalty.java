/*
 * Scores a ByteMatrix by how long its stretches of equal cells run, looking along rows or along
 * columns as the caller chooses. Each line is scanned left to right while a counter tracks the
 * current run.
 */
package sms.app.messages.app.message.box.message.me.qrcode;

public abstract class MaskPenalty {

    /**
     * Base cost added for each run that reaches five cells.
     */
    private static final int N1 = 3;
    private static final int N2 = 3;
    private static final int N3 = 40;
    private static final int N4 = 10;


    // Penalizes runs of five or more equal cells in a row (or column): N1 plus one per extra cell.
    public static int runPenalty(ByteMatrix matrix, boolean isHorizontal) {
        // size1 is the number of lines scanned and size2 the cells in each line; the vertical case
        // swaps them and reads cells[col][row].
        int size1;
        int size2;
        if (isHorizontal) {
            size1 = matrix.getHeight();
            size2 = matrix.getWidth();
        } else {
            size1 = matrix.getWidth();
            size2 = matrix.getHeight();
        }
        int penalty = 0;
        byte[][] cells = matrix.getArray();
        for (int row = 0; row < size1; row++) {
            int count = 0;
            // A run starts at the first cell whose value differs from lastBit, which begins each
            // line at -1; counts restart on every line.
            byte lastBit = -1;
            for (int col = 0; col < size2; col++) {
                byte bit = isHorizontal ? cells[row][col] : cells[col][row];

                if (bit == lastBit) {
                    count++;
                } else {
                    // A finished run of length 7 adds 3 + 7 - 5 = 5, while runs of four or fewer
                    // add nothing.
                    if (count >= 5) {
                        penalty += N1 + count - 5;
                    }
                    count = 1;
                    lastBit = bit;
                }
            }

            // The run still open at the end of a line is scored here, since no differing cell
            // closed it inside the loop.
            if (count >= 5) {
                penalty += N1 + count - 5;
            }
        }
        return penalty;
    }

}
