// Stand-in for an internal Play Billing helper (the billing library is not served; see README,
// stubs/). zzw gives the number of bytes an int takes as an unsigned base-128 varint (1 to 5),
// which MiscUtils adds to a field's lengths.
package com.google.android.gms.internal.play_billing;

public final class zzck {
    private zzck() {
    }

    public static int zzw(int value) {
        int bytes = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            bytes++;
        }
        return bytes;
    }
}
