/*
 * One object implements many unrelated callback interfaces, and the kind number given at
 * construction picks which branch each callback method runs; values not matched by a case fall to
 * that method's default branch. The apply method does most of the work: it unwraps holders, wraps
 * lists as iterable sources, filters items by content type, maps any throwable to one fallback,
 * and turns metric records or PerfMetric protos into bytes. Ad callbacks write static fields on
 * loader classes rather than instance state, and the listener-event path reports kind as a
 * discontinuity value. The only instance state is the final kind.
 */
package sms.app.messages.app.message.box.message.me.player;

import android.text.TextUtils;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.perf.v1.PerfMetric;

import java.util.List;

import sms.app.messages.app.message.box.message.me.CoroutineScope.SizedItem;
import sms.app.messages.app.message.box.message.me.analytics.DebugLog;
import sms.app.messages.app.message.box.message.me.billing.BillingResponseListener;
import sms.app.messages.app.message.box.message.me.billing.BillingResult;
import sms.app.messages.app.message.box.message.me.callbacks2.LabeledEntry;
import sms.app.messages.app.message.box.message.me.config.ConfigSnapshot;
import sms.app.messages.app.message.box.message.me.config.ConfigUpdate;
import sms.app.messages.app.message.box.message.me.converters.Converter;
import sms.app.messages.app.message.box.message.me.emptyresults.EmptyResult;
import sms.app.messages.app.message.box.message.me.rxfunctions.Scheduler;
import sms.app.messages.app.message.box.message.me.functions.ValueFunction;
import sms.app.messages.app.message.box.message.me.functions.ValuePredicate;
import sms.app.messages.app.message.box.message.me.holders.EntryHolder;
import sms.app.messages.app.message.box.message.me.holders.ItemHolder;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.iterables.IterableSource;
import sms.app.messages.app.message.box.message.me.nativeads.NativeAdLoader2;
import sms.app.messages.app.message.box.message.me.player2.PlaybackPosition;
import sms.app.messages.app.message.box.message.me.records.MetricRecord;
import sms.app.messages.app.message.box.message.me.results.OptionalResult;
import com.google.android.datatransport.Transformer;

/**
 * Shared implementation of several callback interfaces; {@code kind} selects the behaviour.
 */
public final class ActionAdapter implements sms.app.messages.app.message.box.message.me.events.ListenerEvent, ValueFunction, Scheduler, ValuePredicate, Transformer, Continuation, SuccessContinuation, NativeAd.OnNativeAdLoadedListener, OnUserEarnedRewardListener, Converter, BillingResponseListener {
    /**
     * Fixed for the object's lifetime; each interface method switches on it, so one instance built
     * for a single role still answers the other interfaces through their default branches.
     */
    public final int kind;

    /**
     * Used where this object serves as a listener event; the kind stored here is what invoke later
     * passes to onDiscontinuity.
     */
    public ActionAdapter(int i, PlaybackPosition oldPosition, PlaybackPosition newPosition, PlaybackEventTime eventTime) {
        this.kind = i;
    }

    @Override
    public void onBillingResponse(BillingResult billingResult, List list) {
        // Throws NullPointerException only for a null billing result; the list is not checked and
        // nothing else happens.
        Intrinsics.checkNotNullParameter(billingResult, "<anonymous parameter 0>");
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        // Both branches return an already-completed task holding null; kind 16 expects a
        // ConfigSnapshot and any other kind a ConfigUpdate, and a wrong type fails with
        // ClassCastException.
        switch (this.kind) {
            case 16:
                ConfigSnapshot snapshot = (ConfigSnapshot) obj;
                return Tasks.forResult(null);
            default:
                ConfigUpdate update = (ConfigUpdate) obj;
                return Tasks.forResult(null);
        }
    }

    public ActionAdapter(int i) {
        this.kind = i;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // The task's outcome is not read: kind 12 yields 403 and every other kind yields -1.
        switch (this.kind) {
            case 12:
                int i = sms.app.messages.app.message.box.message.me.transport.TransportStatus.CURRENT;
                return 403;
            default:
                int i2 = sms.app.messages.app.message.box.message.me.transport.TransportStatus.CURRENT;
                return -1;
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                return ((EntryHolder) obj).getEntry();
            case 2:
                List list = (List) obj;
                // A null list throws NullPointerException with "source is null" instead of
                // producing an empty source.
                if (list != null) {
                    return new IterableSource(list, 2);
                }
                throw new NullPointerException("source is null");
            case 3:
                return ((ItemHolder) obj).getItem();
            case 4:
                SizedItem sizedItem = (SizedItem) obj;
                // Only type ordinals 0 through 3 pass, wrapped in OptionalResult; for example
                // ordinal 5 is logged and replaced by EmptyResult.INSTANCE.
                int ordinal = sizedItem.getContent().getType().ordinal();
                if (ordinal == 0 || ordinal == 1 || ordinal == 2 || ordinal == 3) {
                    return OptionalResult.of(sizedItem);
                }
                DebugLog.log("Filtering non-displayable message");
                return EmptyResult.INSTANCE;
            case 8:
                Throwable th = (Throwable) obj;
                // Every throwable, whatever its type, maps to the same default fallback value.
                return sms.app.messages.app.message.box.message.me.fallback.ErrorFallback.DEFAULT;
            case 11:
                // Passes a byte array through unchanged, apart from the cast check.
                return (byte[]) obj;
            case 14:
                MetricRecord metricRecord = (MetricRecord) obj;
                // Calling getClass throws NullPointerException on a null record before encoding
                // starts.
                metricRecord.getClass();
                return sms.app.messages.app.message.box.message.me.transport.TransportEncoder.encode(metricRecord);
            default:
                // Any kind not listed above treats the input as a PerfMetric and returns its
                // protobuf serialization.
                return ((PerfMetric) obj).toByteArray();
        }
    }

    @Override // sms.app.messages.app.message.box.message.me.events.ListenerEvent
    public final void invoke(Object obj) {
        sms.app.messages.app.message.box.message.me.player.PlaybackEventListener listener = (sms.app.messages.app.message.box.message.me.player.PlaybackEventListener) obj;
        // Null check before the cast to PlaybackMetricsListener, which throws ClassCastException
        // for other listener types.
        listener.getClass();
        ((PlaybackMetricsListener) listener).onDiscontinuity(this.kind);
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 6:
                // Kind 6 and the default both negate the Boolean; a null input throws
                // NullPointerException on unboxing.
                return !((Boolean) obj).booleanValue();
            case 9:
                // True only when both label and target value are non-empty; TextUtils.isEmpty
                // counts null as empty.
                return (TextUtils.isEmpty(((LabeledEntry) obj).getLabel()) || TextUtils.isEmpty(((LabeledEntry) obj).getTarget().getValue())) ? false : true;
            default:
                return !((Boolean) obj).booleanValue();
        }
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(nativeAd, "it");
        // Publishes the loaded ad through a static field and clears the preloading flag, so all
        // users of NativeAdLoader2 see the new ad.
        NativeAdLoader2.nativeAd = nativeAd;
        NativeAdLoader2.preloading = false;
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // Both kinds disable a flag after a reward, but on two different RewardAdLoader classes:
        // kind 20 the one in the reward package, any other kind the one in rewardads.
        switch (this.kind) {
            case 20:
                Intrinsics.checkNotNullParameter(rewardItem, "it");
                sms.app.messages.app.message.box.message.me.reward.RewardAdLoader.enabled = false;
                return;
            default:
                Intrinsics.checkNotNullParameter(rewardItem, "it");
                sms.app.messages.app.message.box.message.me.rewardads.RewardAdLoader.enabled = false;
                return;
        }
    }

    @Override
    public final void run() {
        // Kind 0 logs the rate limiter write message; every other kind logs the cache write
        // message.
        switch (this.kind) {
            case 0:
                DebugLog.log("Rate limiter client write success");
                return;
            default:
                DebugLog.log("Wrote to cache");
                return;
        }
    }
}
