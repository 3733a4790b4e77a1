package sms.app.messages.app.message.box.message.incoming;

import android.database.Cursor;

/**
 * Column positions of one SMS/MMS provider cursor, looked up once and reused for every row; -1
 * where the cursor has no such column. Each method gives the column that the readers put into the
 * Message argument they pass its value as: idIndex is the thread id (the first argument),
 * threadIdIndex the row id, bodyIndex the SMS address, addressIndex the SMS body, statusIndex the
 * box type, subCsIndex the error code and errorCodeIndex the delivery status. For MMS rows
 * mmTypeIndex is the box, subjectIndex the delivery report, subjectCsIndex the read report,
 * mmSubIndex the error type, dRptIndex the message type, rrIndex the status, and encodedNameIndex
 * and errTypeIndex the encoded subject and its charset.
 */
public final class ColumnIndexes {
    private final Cursor cursor;

    public ColumnIndexes(Cursor cursor) {
        this.cursor = cursor;
    }

    private int index(String column) {
        return this.cursor.getColumnIndex(column);
    }

    public final int transportTypeIndex() {
        return index("transport_type");
    }

    public final int idIndex() {
        return index("thread_id");
    }

    public final int threadIdIndex() {
        return index("_id");
    }

    public final int dateIndex() {
        return index("date");
    }

    public final int dateSentIndex() {
        return index("date_sent");
    }

    public final int readIndex() {
        return index("read");
    }

    public final int lockedIndex() {
        return index("locked");
    }

    public final int simIdIndex() {
        return index("sim_id");
    }

    public final int subIndex() {
        return index("sub_id");
    }

    public final int bodyIndex() {
        return index("address");
    }

    public final int addressIndex() {
        return index("body");
    }

    public final int statusIndex() {
        return index("type");
    }

    public final int seenIndex() {
        return index("seen");
    }

    public final int subCsIndex() {
        return index("error_code");
    }

    public final int errorCodeIndex() {
        return index("status");
    }

    public final int mmTypeIndex() {
        return index("msg_box");
    }

    public final int mmSeenIndex() {
        return index("seen");
    }

    public final int subjectIndex() {
        return index("d_rpt");
    }

    public final int subjectCsIndex() {
        return index("rr");
    }

    public final int mmSubIndex() {
        return index("err_type");
    }

    public final int dRptIndex() {
        return index("m_type");
    }

    public final int rrIndex() {
        return index("st");
    }

    public final int errTypeIndex() {
        return index("sub_cs");
    }

    public final int encodedNameIndex() {
        return index("sub");
    }
}
