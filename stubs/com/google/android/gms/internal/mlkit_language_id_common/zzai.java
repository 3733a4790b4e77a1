// Stand-in for ML Kit's internal protobuf-tag builder mlkit_language_id_common.zzai (ML Kit language identification is
// not served; see README, stubs/). zza sets the field's tag number, zzb builds the tag property.
package com.google.android.gms.internal.mlkit_language_id_common;

public final class zzai {
    private int tag;

    public zzai zza(int tag) {
        this.tag = tag;
        return this;
    }

    public Object zzb() {
        return Integer.valueOf(tag);
    }
}
