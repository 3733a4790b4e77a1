// Stand-in for an internal size helper of Google Mobile Ads (com.google.android.gms.internal.ads, not
// served; see README, stubs/). zzz(value) is the number of bytes the value takes as an unsigned
// base-128 varint (1 to 5).
package com.google.android.gms.internal.ads;

public final class zzgza {
    private zzgza() {
    }

    public static int zzz(int value) {
        int bytes = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            bytes++;
        }
        return bytes;
    }
}
