/*
 * Packs three untyped slots and an integer kind into one object that can serve as any of seven
 * callback interfaces. Through it, one class forwards event scheduling, property events, remote
 * config tasks, ad paid events, consent updates and event-store database steps. Each interface
 * method casts first, second and third to the types it expects; then, onPaidEvent, onSuccess and
 * apply switch on kind to pick a branch, while the others ignore it. A slot holding the wrong type
 * shows up as a ClassCastException only when the callback fires. The second constructor puts its
 * third argument in the second slot.
 */
package sms.app.messages.app.message.box.message.me.scheduling2;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzbl;
import com.google.android.gms.internal.consent_sdk.zzbm;
import com.google.android.gms.internal.consent_sdk.zzbn;
import com.google.android.gms.internal.consent_sdk.zzcr;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.admanager.AdManager;
import sms.app.messages.app.message.box.message.me.ads5.AdState;
import com.google.android.datatransport.runtime.TransportContext;
import sms.app.messages.app.message.box.message.me.backend.EventBuilder;
import com.google.android.datatransport.runtime.EventInternal;
import sms.app.messages.app.message.box.message.me.backend.MiscUtils;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import sms.app.messages.app.message.box.message.me.callbacks2.CallbackHost;
import sms.app.messages.app.message.box.message.me.callbacks2.PropertyDispatcher;
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper;
import sms.app.messages.app.message.box.message.me.consent.ConsentInfoSuccessListener;
import sms.app.messages.app.message.box.message.ads.inlist.ConsentStartListener;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.dismiss.DismissRequest;
import sms.app.messages.app.message.box.message.me.inapp.DismissType;
import sms.app.messages.app.message.box.message.me.eventstore.SqliteEventStore;
import sms.app.messages.app.message.box.message.me.eventstore.StoreCallback;
import sms.app.messages.app.message.box.message.me.eventstore.StoreFunction;
import sms.app.messages.app.message.box.message.me.fetch.FetchHandler;
import sms.app.messages.app.message.box.message.me.functions.IndexedFunction;
import sms.app.messages.app.message.box.message.me.installations.InstallationToken;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import sms.app.messages.app.message.box.message.me.analytics.PropertyEvent;
import sms.app.messages.app.message.box.message.me.property.PropertyListener;
import sms.app.messages.app.message.box.message.me.config.FetchResult;
import sms.app.messages.app.message.box.message.me.realtime.RealtimeConnection;
import sms.app.messages.app.message.box.message.me.remoteconfig.RealtimeConfigException;
import sms.app.messages.app.message.box.message.me.remoteconfig.RemoteConfigFetcher;
import sms.app.messages.app.message.box.message.me.requests.PendingRequest;
import sms.app.messages.app.message.box.message.me.state.FetchState;
import sms.app.messages.app.message.box.message.me.sync.LanguageRegion;
import sms.app.messages.app.message.box.message.me.targets.PropertyTarget;
import kotlin.jvm.internal.Intrinsics;

public final class TaskDispatcher implements LanguageRegion, StoreFunction,
        OnSuccessListener, PropertyListener, Continuation,
        OnPaidEventListener, ConsentInfoSuccessListener {

    /**
     * Values not named in a switch fall to its default branch, so an unexpected kind runs the
     * default code with the slots cast to that branch's types.
     */
    public final int kind;
    /**
     * Set only by the constructors; each branch reads the slots in its own order, so one slot
     * means different things under different kinds.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the arguments in slot order; the caller must choose i to match the interface method
     * that will be invoked and the types that branch casts to.
     */
    public TaskDispatcher(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Ignores kind and returns null after passing the three slots to EventScheduler.storeEvent, so
     * callers get no value from this path.
     */
    @Override // sms.app.messages.app.message.box.message.me.sync.LanguageRegion
    public Object runTask() {
        EventScheduler.storeEvent((EventScheduler) this.first, (TransportContext) this.second, (EventInternal) this.third);
        return null;
    }

    /**
     * Ignores kind; the incoming event is passed as a fourth argument after the three slots.
     */
    @Override // sms.app.messages.app.message.box.message.me.property.PropertyListener
    public void accept(PropertyEvent propertyEvent) {
        PropertyDispatcher.onProperty((PropertyDispatcher) this.first, (String) this.second, (PropertyTarget) this.third, propertyEvent);
    }

    /**
     * Kind 8 passes the two tasks in second and third to RemoteConfigFetcher; any other kind
     * treats the slots as a realtime connection, a token task and an ID task.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        int i = this.kind;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 8:
                return RemoteConfigFetcher.onTasksComplete((RemoteConfigFetcher) obj3, (Task) obj2, (Task) obj);
            default:
                RealtimeConnection realtimeConnection = (RealtimeConnection) obj3;
                Task tokenTask = (Task) obj2;
                Task idTask = (Task) obj;
                RealtimeConfigException exception;
                // The token task is checked before the ID task, so when both failed the returned
                // exception carries the token failure.
                if (!tokenTask.isSuccessful()) {
                    exception = new RealtimeConfigException("Firebase Installations failed to get installation auth token for config update listener connection.", tokenTask.getException());
                } else {
                    if (idTask.isSuccessful()) {
                        HttpURLConnection connection;
                        try {
                            // Opening and configuring share one try, so an IOException from either
                            // becomes a failed task instead of escaping then.
                            connection = (HttpURLConnection) realtimeConnection.getUrl().openConnection();
                            String token = ((InstallationToken) tokenTask.getResult()).getToken();
                            realtimeConnection.configureConnection(connection, (String) idTask.getResult(), token);
                        } catch (IOException e) {
                            return Tasks.forException(new RealtimeConfigException("Failed to open HTTP stream connection", e));
                        }
                        // Reached only when both tasks succeeded; the result task holds the
                        // configured connection.
                        return Tasks.forResult(connection);
                    }
                    exception = new RealtimeConfigException("Firebase Installations failed to get installation ID for config update listener connection.", idTask.getException());
                }
                return Tasks.forException(exception);
        }
    }

    /**
     * All three branches report the same six values to AdState.onAdAnalytics. They differ only in
     * where the ad unit ID comes from: kind 11 reads it from an AppOpenAd, kind 12 from an
     * InterstitialAd, and any other kind uses the string held in third.
     */
    @Override // com.google.android.gms.ads.OnPaidEventListener
    public void onPaidEvent(AdValue adValue) {
        int i = this.kind;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 11: {
                String str = (String) obj3;
                Activity activity = (Activity) obj2;
                AppOpenAd appOpenAd = (AppOpenAd) obj;
                // Each check throws before anything is reported if a slot or the ad value is null.
                Intrinsics.checkNotNullParameter(str, "$adName");
                Intrinsics.checkNotNullParameter(activity, "$this_logOpenAdImpressionData");
                Intrinsics.checkNotNullParameter(appOpenAd, "$openAd");
                Intrinsics.checkNotNullParameter(adValue, "adValue");
                // The event label is the paid impression string resource, read from the activity
                // in second on every paid event.
                String paidImpression = MiscUtils.getStringResource(activity, R.string.ADLIB_CONST_PAID_AD_IMPRESSION, "getString(...)");
                // AdMob reports value in micros of the currency unit, so 1500000 stands for 1.5
                // units of currencyCode.
                Long valueMicros = adValue.getValueMicros();
                String currencyCode = adValue.getCurrencyCode();
                Intrinsics.checkNotNullExpressionValue(currencyCode, "getCurrencyCode(...)");
                Integer precisionType = adValue.getPrecisionType();
                String adUnitId = appOpenAd.getAdUnitId();
                Intrinsics.checkNotNullExpressionValue(adUnitId, "getAdUnitId(...)");
                AdState.onAdAnalytics.invoke(str, paidImpression, valueMicros, currencyCode, precisionType, adUnitId);
                return;
            }
            case 12: {
                String str2 = (String) obj3;
                Activity activity2 = (Activity) obj2;
                InterstitialAd interstitialAd = (InterstitialAd) obj;
                Intrinsics.checkNotNullParameter(str2, "$adName");
                Intrinsics.checkNotNullParameter(activity2, "$this_logImpressionData");
                Intrinsics.checkNotNullParameter(interstitialAd, "$interstitialAd");
                Intrinsics.checkNotNullParameter(adValue, "adValue");
                String paidImpression = MiscUtils.getStringResource(activity2, R.string.ADLIB_CONST_PAID_AD_IMPRESSION, "getString(...)");
                Long valueMicros = adValue.getValueMicros();
                String currencyCode = adValue.getCurrencyCode();
                Intrinsics.checkNotNullExpressionValue(currencyCode, "getCurrencyCode(...)");
                Integer precisionType = adValue.getPrecisionType();
                String adUnitId = interstitialAd.getAdUnitId();
                Intrinsics.checkNotNullExpressionValue(adUnitId, "getAdUnitId(...)");
                AdState.onAdAnalytics.invoke(str2, paidImpression, valueMicros, currencyCode, precisionType, adUnitId);
                return;
            }
            // Unlike the other branches, the event name and ad ID both come from slots rather than
            // from an ad object.
            default: {
                String str3 = (String) obj3;
                Activity activity3 = (Activity) obj2;
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "$eventName");
                Intrinsics.checkNotNullParameter(activity3, "$this_logNativeAdImpressionData");
                Intrinsics.checkNotNullParameter(str4, "$adID");
                Intrinsics.checkNotNullParameter(adValue, "adValue");
                String paidImpression = MiscUtils.getStringResource(activity3, R.string.ADLIB_CONST_PAID_AD_IMPRESSION, "getString(...)");
                Long valueMicros = adValue.getValueMicros();
                String currencyCode = adValue.getCurrencyCode();
                Intrinsics.checkNotNullExpressionValue(currencyCode, "getCurrencyCode(...)");
                AdState.onAdAnalytics.invoke(str3, paidImpression, valueMicros, currencyCode, adValue.getPrecisionType(), str4);
                return;
            }
        }
    }

    /**
     * Kinds 5 and 6 pass the three slots plus the success value, cast to String, to CallbackHost;
     * any other kind passes the fetch handler, task and state to FetchHandler.handleResult.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        int i = this.kind;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (i) {
            case 5:
                CallbackHost.onDismissType((CallbackHost) obj4, (PendingRequest) obj3, (DismissType) obj2, (String) obj);
                return;
            case 6:
                CallbackHost.onDismissRequest((CallbackHost) obj4, (PendingRequest) obj3, (DismissRequest) obj2, (String) obj);
                return;
            default:
                FetchHandler fetchHandler = (FetchHandler) obj4;
                Task task = (Task) obj3;
                FetchState fetchState = (FetchState) obj2;
                FetchResult fetchResult = (FetchResult) obj;
                FetchHandler.handleResult(fetchHandler, task, fetchState);
                return;
        }
    }

    /**
     * Runs one database step chosen by kind: 1 inserts an event, 2 runs a statement and a query
     * and then prunes, 3 turns cursor rows into persisted events, and any other kind collects
     * counts into a metrics builder. Kinds 1 and 3 cast second to TransportContext, matching the
     * second constructor's layout.
     */
    @Override // sms.app.messages.app.message.box.message.me.eventstore.StoreFunction
    public Object apply(Object obj) {
        int i = this.kind;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (i) {
            case 1:
                return SqliteEventStore.insertEvent((SqliteEventStore) obj4, (EventInternal) obj2, (TransportContext) obj3, (SQLiteDatabase) obj);
            case 2:
                SqliteEventStore store = (SqliteEventStore) obj4;
                String str = (String) obj3;
                String str2 = (String) obj2;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                int i2 = SqliteEventStore.SCHEMA_VERSION;
                // getClass() makes a null store throw NullPointerException before any SQL runs.
                store.getClass();
                // Order matters: the statement in second runs first, then the query in third is
                // read through StoreCallback, and only then does the delete run.
                database.compileStatement(str).execute();
                SqliteEventStore.useCursor(database.rawQuery(str2, null), new StoreCallback(store, 2));
                // Because the delete comes last, the query above still sees rows with num_attempts
                // of 16 or more; they are gone once this branch returns.
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            case 3:
                SqliteEventStore store2 = (SqliteEventStore) obj4;
                List list = (List) obj2;
                TransportContext backendBase = (TransportContext) obj3;
                Cursor cursor = (Cursor) obj;
                int i3 = SqliteEventStore.SCHEMA_VERSION;
                store2.getClass();
                // An empty cursor leaves the list unchanged; rows are appended in cursor order,
                // each keyed by its id from column 0.
                while (cursor.moveToNext()) {
                    long j = cursor.getLong(0);
                    // a non-zero column 7 means the payload bytes are stored inline in column 5
                    boolean inlinePayload = cursor.getInt(7) != 0;
                    EventBuilder builder = new EventBuilder();
                    // Metadata starts as a fresh empty map for each row, and nothing in this loop
                    // fills it.
                    builder.setMetadata(new HashMap());
                    builder.setName(cursor.getString(1));
                    builder.setEventTime(cursor.getLong(2));
                    builder.setUptime(cursor.getLong(3));
                    if (inlinePayload) {
                        builder.setPayload(new EncodedPayload(SqliteEventStore.toEncoding(cursor.getString(4)), cursor.getBlob(5)));
                    } else {
                        // Otherwise the payload comes from event_payloads rows for this event id,
                        // ordered by sequence_num, with the IndexedFunction result used as the
                        // bytes; this costs one extra query per row. In both paths column 4 names
                        // the encoding.
                        builder.setPayload(new EncodedPayload(SqliteEventStore.toEncoding(cursor.getString(4)), (byte[]) SqliteEventStore.useCursor(store2.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(j)}, null, null, "sequence_num"), new IndexedFunction(28))));
                    }
                    // Column 6 may be NULL; the code is set only when a value is present.
                    if (!cursor.isNull(6)) {
                        builder.setCode(cursor.getInt(6));
                    }
                    EventInternal event = builder.build();
                    // Each persisted event pairs the row id with the TransportContext held in
                    // second, so every row in one call shares the same context.
                    list.add(PersistedEvent.create(j, backendBase, event));
                }
                return null;
            default:
                // Collects counts from the cursor into the map in second and the ClientMetrics
                // builder in third.
                return SqliteEventStore.collectCounts((SqliteEventStore) obj4, (Map) obj3, (ClientMetrics.Builder) obj2, (Cursor) obj);
        }
    }

    /**
     * Logs the current consent status, then either finishes at once or goes through the consent
     * form path. Any status other than 2 refreshes ads, tracks consent_start_time and calls
     * onSuccess right away.
     */
    @Override // sms.app.messages.app.message.box.message.me.consent.ConsentInfoSuccessListener
    public void onConsentInfoUpdateSuccess() {
        zzj consentInfo = (zzj) this.first;
        Activity activity = (Activity) this.second;
        Function0 function0 = (Function0) this.third;
        Intrinsics.checkNotNullParameter(activity, "$this_openConsentDialog");
        Intrinsics.checkNotNullParameter(function0, "$onSuccess");
        AppAnalytics.logEvent(String.valueOf(consentInfo.getConsentStatus()), "request", "consent_gather", false);
        if (consentInfo.getConsentStatus() != 2) {
            int i = FirebaseHelper.STATUS_OK;
            AdManager.refresh();
            FirebaseHelper.trackMixpanelEvent("consent_start_time");
            function0.invoke();
            return;
        }
        // With status 2, onSuccess is handed to a ConsentStartListener instead of being called
        // here, so it runs only through that listener.
        AppAnalytics.logEvent("of", "load", "consent_gather", false);
        ConsentStartListener consentStartListener = new ConsentStartListener(activity, function0);
        // If canRequestAds already returns true, the listener is notified with null and no form is
        // loaded; otherwise the loader from zzc() receives zzbl and zzbm objects that wrap the
        // same listener.
        if (zza.zza(activity).zzb().canRequestAds()) {
            consentStartListener.onConsentInfoUpdated(null);
            return;
        }
        zzbn formLoader = zza.zza(activity).zzc();
        zzcr.zza();
        formLoader.zzb(new zzbl(activity, consentStartListener), new zzbm(consentStartListener));
    }

    /**
     * The TransportContext argument goes to second and the other object to third, the reverse of
     * their argument order, matching the casts in apply kinds 1 and 3.
     */
    public TaskDispatcher(SqliteEventStore store, Object obj, TransportContext backendBase, int i) {
        this.kind = i;
        this.first = store;
        this.third = obj;
        this.second = backendBase;
    }
}
