// Stand-in for the Play services measurement SDK internals (not served): the measurement API the
// app's wrapper implements.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface zzkn {
    void zzb(zzix listener);
    int zza(String origin);
    List zza(String origin, String name);
    Map zza(String origin, String name, boolean includeInternal);
    void zza(Bundle conditionalProperty);
    void zza(zziu interceptor);
    void zza(zzix listener);
    void zza(String origin, String name, Bundle params);
    void zza(String origin, String name, Bundle params, long timestamp);
    Object zza(int flag);
    void zzb(String adUnitId);
    void zzb(String origin, String name, Bundle params);
    void zzc(String adUnitId);
    String zzg();
    String zzh();
    String zzi();
    String zzj();
    long zzf();
}
