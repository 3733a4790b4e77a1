/*
 * Implements zzkn by forwarding each call to a wrapped zzds and returning its result. It keeps no
 * state beyond that delegate, so call order and threading rules are those of zzds.
 */
package sms.app.messages.app.message.box.message.me.proxies;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzds;
import com.google.android.gms.measurement.internal.zziu;
import com.google.android.gms.measurement.internal.zzix;
import com.google.android.gms.measurement.internal.zzkn;

import java.util.List;
import java.util.Map;

public final class MeasurementWrapper implements zzkn {
    /**
     * Set once in the constructor, and every method calls through it, so a null delegate fails
     * with NullPointerException on first use.
     */
    private final zzds delegate;

    public MeasurementWrapper(zzds delegate) {
        this.delegate = delegate;
    }

    /**
     * Overloads of zza, zzb and zzc forward to the same-named delegate method with the arguments
     * passed through as received.
     */
    @Override
    public final void zzb(zzix listener) {
        delegate.zzb(listener);
    }

    @Override
    public final int zza(String str) {
        return delegate.zza(str);
    }

    @Override
    public final List zza(String str, String str2) {
        return delegate.zza(str, str2);
    }

    @Override
    public final Map zza(String str, String str2, boolean z) {
        return delegate.zza(str, str2, z);
    }

    @Override
    public final void zza(Bundle bundle) {
        delegate.zza(bundle);
    }

    @Override
    public final void zza(zziu zziu) {
        delegate.zza(zziu);
    }

    @Override
    public final void zza(zzix zzix) {
        delegate.zza(zzix);
    }

    @Override
    public final void zza(String str, String str2, Bundle bundle) {
        delegate.zza(str, str2, bundle);
    }

    @Override
    public final void zza(String str, String str2, Bundle bundle, long j) {
        delegate.zza(str, str2, bundle, j);
    }

    @Override
    public final Object zza(int i) {
        return delegate.zza(i);
    }

    @Override
    public final void zzb(String str) {
        delegate.zzb(str);
    }

    @Override
    public final void zzb(String str, String str2, Bundle bundle) {
        delegate.zzb(str, str2, bundle);
    }

    @Override
    public final void zzc(String str) {
        delegate.zzc(str);
    }

    /**
     * From here the names differ between the two sides: zzg calls zzf, zzh calls zzg, zzi calls
     * zzh and zzj calls zzi, each one letter earlier.
     */
    @Override
    public final String zzg() {
        return delegate.zzf();
    }

    @Override
    public final String zzh() {
        return delegate.zzg();
    }

    @Override
    public final String zzi() {
        return delegate.zzh();
    }

    @Override
    public final String zzj() {
        return delegate.zzi();
    }

    /**
     * zzf takes its long value from the delegate's no-argument zza.
     */
    @Override
    public final long zzf() {
        return delegate.zza();
    }
}
