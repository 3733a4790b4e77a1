/*
 * Immutable record of a pack's name, version name and code, size, file list and status.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import java.util.ArrayList;
import java.util.List;

public final class PackManifest {
    public final String packName;
    public final List files;
    public final String versionName;
    public final long size;
    public final int versionCode;
    public final int status;

    /**
     * Status comes before versionCode here, so swapping the two int arguments silently swaps the
     * fields.
     */
    public PackManifest(String str, String str2, long j, ArrayList arrayList, int i, int i2) {
        this.packName = str;
        this.versionName = str2;
        this.size = j;
        this.files = arrayList;
        this.status = i;
        this.versionCode = i2;
    }
}
