/*
 * Immutable value record for one message in a backup, holding its type, address, timestamps,
 * flags, body, sub id and content id. The constructor sets every field once and the getters only
 * read them. equals and hashCode cover the same twelve fields, so two records with matching values
 * act alike as map keys or set members. toString prints the fields in the order equals compares
 * them.
 */
package sms.app.messages.app.message.box.message.me.data;

import sms.app.messages.app.message.box.message.me.text.StringConcat;
import kotlin.jvm.internal.Intrinsics;

public final class BackupMessage {

    private final String address;
    private final String body;
    private final long contentId;
    private final long date;
    private final long dateSent;
    private final boolean locked;
    private final boolean read;
    private final String serviceCenter;
    private final int status;
    private final int subId;
    private final int type;
    /**
     * Fixed at 0 for every instance because no constructor parameter sets it, yet it still takes
     * part in equals, hashCode and toString.
     */
    private final int protocol = 0;

    /**
     * Throws from the null checks if address or body is null. The remaining reference field,
     * serviceCenter, is set to null here, so every instance built this way has a null service
     * center.
     */
    public BackupMessage(int type, String address, long date, long dateSent, boolean read, int status, String body, boolean locked, int subId, long contentId) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(body, "body");
        this.type = type;
        this.address = address;
        this.date = date;
        this.dateSent = dateSent;
        this.read = read;
        this.status = status;
        this.body = body;
        this.serviceCenter = null;
        this.locked = locked;
        this.subId = subId;
        this.contentId = contentId;

    }

    public final long getDateSent() {
        return this.dateSent;
    }

    public final long getDate() {
        return this.date;
    }

    public final String getAddress() {
        return this.address;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getSubId() {
        return this.subId;
    }

    public final int getType() {
        return this.type;
    }

    public final String getServiceCenter() {
        return this.serviceCenter;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    public final boolean isRead() {
        return this.read;
    }

    public final String getBody() {
        return this.body;
    }

    public final int getProtocol() {
        return this.protocol;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the fields one at a time and returns false at the first mismatch. address, body
        // and serviceCenter go through a null-tolerant equality, while the primitives use ==.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackupMessage)) {
            return false;
        }
        BackupMessage backupMessage = (BackupMessage) obj;
        if (this.type != backupMessage.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, backupMessage.address)) {
            return false;
        }
        if (this.date != backupMessage.date) {
            return false;
        }
        if (this.dateSent != backupMessage.dateSent) {
            return false;
        }
        if (this.read != backupMessage.read) {
            return false;
        }
        if (this.status != backupMessage.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, backupMessage.body)) {
            return false;
        }
        if (this.protocol != backupMessage.protocol) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceCenter, backupMessage.serviceCenter)) {
            return false;
        }
        if (this.locked != backupMessage.locked) {
            return false;
        }
        if (this.subId != backupMessage.subId) {
            return false;
        }
        return this.contentId == backupMessage.contentId;
    }

    public final long getContentId() {
        return this.contentId;
    }

    @Override
    public final int hashCode() {
        // Folds the same fields that equals compares, multiplying by 31 between steps, so equal
        // records always hash alike.
        int typeHash = this.type;
        int addressHash = StringConcat.hashMix(this.address, typeHash * 31, 31);
        long dateValue = this.date;
        long dateSentValue = this.dateSent;
        // Each long is folded to an int by XOR of its high and low halves: a date of 0x100000002
        // gives 0x100000002 ^ 0x1 = 0x100000003, whose low 32 bits are 3.
        int dateHash = ((addressHash + ((int) (dateValue ^ (dateValue >>> 32)))) * 31) + ((int) (dateSentValue ^ (dateSentValue >>> 32)));
        // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        int readHash = (dateHash * 31) + (this.read ? 1231 : 1237);
        String center = this.serviceCenter;
        int bodyHash = StringConcat.hashMix(this.body, ((readHash * 31) + this.status) * 31, 31);
        // serviceCenter may be null, which adds 0 instead of calling hashCode.
        int centerHash = ((bodyHash + this.protocol) * 31) + (center == null ? 0 : center.hashCode());
        int subIdHash = (((centerHash * 31) + (this.locked ? 1231 : 1237)) * 31) + this.subId;
        long contentIdValue = this.contentId;
        return (subIdHash * 31) + ((int) (contentIdValue ^ (contentIdValue >>> 32)));
    }

    @Override
    public final String toString() {
        return "BackupMessage(type=" + this.type + ", address=" + this.address + ", date=" + this.date + ", dateSent=" + this.dateSent + ", read=" + this.read + ", status=" + this.status + ", body=" + this.body + ", protocol=" + this.protocol + ", serviceCenter=" + this.serviceCenter + ", locked=" + this.locked + ", subId=" + this.subId + ", contentId=" + this.contentId + ')';
    }
}
