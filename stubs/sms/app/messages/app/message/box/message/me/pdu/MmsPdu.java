/*
 * Stand-in for the MMS PDU type of the platform's hidden MMS library (GenericPdu), which no
 * served package provides: it carries the stored MMS's header fields, not an encoded PDU.
 */
package sms.app.messages.app.message.box.message.me.pdu;

import android.content.ContentValues;

public class MmsPdu {
    private final ContentValues headers;

    public MmsPdu(ContentValues headers) {
        this.headers = headers;
    }

    /** The MMS row's columns (msg_box, m_type, sub, tr_id, ...), as the provider stores them. */
    public final ContentValues getHeaders() {
        return this.headers;
    }
}
