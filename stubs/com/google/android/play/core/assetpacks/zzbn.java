// Stand-in for an internal class of Play Asset Delivery (not served; see README, stubs/): the
// asset pack a pack update broadcast concerns, as the app's handlers receive it.
package com.google.android.play.core.assetpacks;

public class zzbn {
    private final String packName;

    public zzbn(String packName) {
        this.packName = packName;
    }

    public String getPackName() {
        return this.packName;
    }
}
