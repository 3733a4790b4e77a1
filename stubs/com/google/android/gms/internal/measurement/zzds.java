// Stand-in for the Play services measurement SDK (not served): analytics events are accepted and
// dropped; user properties are kept in memory; no service is reached.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zziu;
import com.google.android.gms.measurement.internal.zzix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class zzds {
    private final List<zzix> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, Object> userProperties = new HashMap<>();
    private final AtomicLong eventIds = new AtomicLong();
    private zziu interceptor;

    /** Maximum number of user properties per origin. */
    public int zza(String origin) {
        return 25;
    }

    /** Conditional user properties: none are kept. */
    public List zza(String origin, String name) {
        return new ArrayList();
    }

    public synchronized Map zza(String origin, String name, boolean includeInternal) {
        return new HashMap<>(userProperties);
    }

    public void zza(Bundle conditionalProperty) {
    }

    public void zza(zziu interceptor) {
        this.interceptor = interceptor;
    }

    public void zza(zzix listener) {
        listeners.add(listener);
    }

    public void zzb(zzix listener) {
        listeners.remove(listener);
    }

    /** Logs an event: the listeners hear it, then it is dropped. */
    public void zza(String origin, String name, Bundle params) {
        zza(origin, name, params, System.currentTimeMillis());
    }

    public void zza(String origin, String name, Bundle params, long timestamp) {
        for (zzix listener : listeners) {
            listener.onEvent(origin, name, params, timestamp);
        }
    }

    public Object zza(int flag) {
        return null;
    }

    public void zzb(String adUnitId) {
    }

    public void zzb(String origin, String name, Bundle params) {
    }

    public void zzc(String adUnitId) {
    }

    public String zzf() {
        return null;
    }

    public String zzg() {
        return null;
    }

    public String zzh() {
        return null;
    }

    public String zzi() {
        return null;
    }

    /** A new event id. */
    public long zza() {
        return eventIds.incrementAndGet();
    }
}
