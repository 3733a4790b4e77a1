/*
 * Describes one pack: its name, size, mutable status, last update time, file list and checksum.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import java.util.ArrayList;
import java.util.List;

public final class PackInfo {
    public int status;
    public final String checksum;
    public final List files;
    public final String packName;
    public final long fileSize;
    public final long lastUpdated;

    /**
     * Arguments arrive positionally as name, size, status, update time, files and checksum, and
     * the file list is stored as the same object that was passed in.
     */
    public PackInfo(String str, long size, int i, long j, ArrayList arrayList, String str2) {
        this.packName = str;
        this.fileSize = size;
        this.status = i;
        this.lastUpdated = j;
        this.files = arrayList;
        this.checksum = str2;
    }
}
