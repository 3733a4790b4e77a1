/*
 * Bundles several unrelated callback roles into one object built from a selector `kind`, a
 * receiver `target` and an extra argument `ctx`. Each interface method casts `target` and `ctx` to
 * the types its branch expects, then forwards to a static helper or a library call. apply,
 * onPaidEvent and then check `kind`. migrate, onConsentInfoUpdateFailure and run ignore it. A
 * caller must therefore build the object with values matching the interface it will be invoked
 * through, or the mismatch shows up as a ClassCastException at call time. All three fields are
 * read-only after construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sms.app.messages.app.message.box.message.me.callbacks2

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.MigrationCallback
import io.realm.kotlin.internal.interop.FrozenRealmPointer
import io.realm.kotlin.internal.interop.LiveRealmPointer
import io.realm.kotlin.internal.interop.RealmSchemaPointer
import io.realm.kotlin.internal.interop.realmcJNI
import java.util.Date
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.ads5.AdState
import sms.app.messages.app.message.box.message.me.appstate.AppSession
import sms.app.messages.app.message.box.message.me.util.NullChecks
import sms.app.messages.app.message.box.message.me.common.ResourceStrings
import sms.app.messages.app.message.box.message.me.config.AppConfig
import sms.app.messages.app.message.box.message.me.consent.ConsentFormError
import sms.app.messages.app.message.box.message.me.consent.ConsentInfoFailureListener as ConsentUpdateFailureListener
import sms.app.messages.app.message.box.message.me.core.EventTracker
import sms.app.messages.app.message.box.message.me.fetch.ConfigActivator
import sms.app.messages.app.message.box.message.me.fetch.ConfigFetcher
import sms.app.messages.app.message.box.message.me.functions.RunnableStep
import sms.app.messages.app.message.box.message.me.functions.ValueFunction
import sms.app.messages.app.message.box.message.me.keys.EntryKey
import sms.app.messages.app.message.box.message.me.keyboard.ListenerState
import sms.app.messages.app.message.box.message.me.messaging.PendingRequests
import sms.app.messages.app.message.box.message.me.migration.NewRealmView
import sms.app.messages.app.message.box.message.me.migration.OldRealmView
import sms.app.messages.app.message.box.message.me.realmsetup.RealmSetup
import sms.app.messages.app.message.box.message.me.records.RecordSource
import sms.app.messages.app.message.box.message.me.runners.BackgroundStep

// Shared callback object; `kind` selects which behaviour applies to `target` and `ctx`
class AdsCallbackDispatcher(@JvmField val kind: Int, @JvmField val target: Any, @JvmField val ctx: Any?) :
	ValueFunction, RunnableStep, Continuation<Any?, Any?>, OnPaidEventListener, MigrationCallback, BackgroundStep, ConsentUpdateFailureListener, ListenerState {
	/**
	 * Kind 0 hands a DataRecord to RecordMapper.mapRecord, with `target` as the mapper and `ctx`
	 * as the source. Every other kind treats `target` as a VersionStore, `ctx` as the EntryKey and
	 * `value` as the current VersionEntry. It returns a newly built store with that entry's count
	 * raised by one, without writing to `target` itself.
	 */
	override fun apply(value: Any?): Any? {
		when (kind) {
			0 -> return RecordMapper.mapRecord(target as RecordMapper, ctx as RecordSource, ((value as DataRecord)))
			else -> {
				val dispatcher: VersionStore = target as VersionStore
				val buildInfo: EntryKey = ctx  as EntryKey
				val prev: VersionEntry = value as VersionEntry

				var subBuilder = VersionEntry.newBuilder(prev)
				subBuilder.prepareWrite()

				val buildVersion = prev.getCount()
				// Example: a prev count of 4 gives an entry with count 5, stored under
				// buildInfo.keyName() in a builder made from the current store. At Long.MAX_VALUE
				// the addition wraps to Long.MIN_VALUE with no error.
				subBuilder.setCount(buildVersion + 1L)
				val subBuildVersion = subBuilder.build()
				val builder = VersionStore.newBuilder(dispatcher)
				builder.putEntry(buildInfo.keyName(), subBuildVersion)
				val build = builder.build()
				return build
			}
		}
	}

	override fun migrate(oldRealm: FrozenRealmPointer, newRealm: LiveRealmPointer, schema: RealmSchemaPointer) {
		val realmSetup = target as RealmSetup
		NullChecks.checkNotNull(ctx)
		// The captured user migration is always null here, so this check throws
		NullChecks.checkParameterNotNull(null, "\$userMigration")
		// Both pointers are cast to LongPointerWrapper to reach the native handle for
		// realm_begin_read, old realm first. A pointer of any other implementation type fails the
		// cast.
		realmcJNI.realm_begin_read((oldRealm as LongPointerWrapper<*>).ptr)
		realmcJNI.realm_begin_read((newRealm as LongPointerWrapper<*>).ptr)
		OldRealmView(realmSetup, oldRealm)
		NewRealmView(realmSetup, newRealm)
		throw NullPointerException()
	}

	/**
	 * Ignores `kind` and the error's contents: `target` must be the Activity and `ctx` a
	 * zero-argument function. It logs a consent-update failure event tagged with the network
	 * state, then runs `ctx`.
	 */
	override fun onConsentInfoUpdateFailure(error: ConsentFormError) {
		val context: Context = target as Activity
		@Suppress("UNCHECKED_CAST")
		val onSuccess = ctx as () -> Unit
		AppSession.ensureReady()
		AppConfig.getValue("consent_start_time")
		val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
		// If there is no active network or no capabilities, the connection counts as not validated
		// and the event is fail_update_i_false. Only a validated connection gives
		// fail_update_i_true.
		val networkCapabilities: NetworkCapabilities? = manager.getNetworkCapabilities(manager.getActiveNetwork())
		EventTracker.logEvent(
			"fail_update_i_".plus(if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) "true" else "false"),
			"update", "consent_gather", false
		)
		// The function in `ctx` runs even though the update failed, so the caller's flow continues
		// on this path too.
		onSuccess.invoke()
	}

	/**
	 * Kind 7 treats `ctx` as a RewardedAd and reports under ads_reward. Every other kind treats it
	 * as a RewardedInterstitialAd and reports under ads_reward_int. Both pass
	 * AdState.onAdAnalytics the same fields: the event name from string resources, the value in
	 * micros, the currency, the precision type and the ad unit id.
	 */
	override fun onPaidEvent(adValue: AdValue) {
		when (kind) {
			7 -> {
				val activity = target as Activity
				val rewardedAd = ctx  as RewardedAd
				val logPaidImpression = AdState.onAdAnalytics
				val adEvent = ResourceStrings.stringOf(activity,
					R.string.ADLIB_CONST_PAID_AD_IMPRESSION, "getString(...)"
				)
				val valueMicros = adValue.getValueMicros()
				val currencyCode = adValue.getCurrencyCode()
				val precisionType = adValue.getPrecisionType()
				val adUnitId = rewardedAd.getAdUnitId()
				logPaidImpression.invoke(
					"ads_reward", adEvent, valueMicros, currencyCode,
					precisionType, adUnitId
				)
			}

			else -> {
				val activity = target as Activity
				val rewardedInterstitialAd = ctx  as RewardedInterstitialAd
				val logPaidImpression = AdState.onAdAnalytics
				val adEvent = ResourceStrings.stringOf(activity,
					R.string.ADLIB_CONST_PAID_AD_IMPRESSION, "getString(...)"
				)
				val valueMicros = adValue.getValueMicros()
				val currencyCode = adValue.getCurrencyCode()
				val precisionType = adValue.getPrecisionType()
				val adUnitId = rewardedInterstitialAd.getAdUnitId()
				logPaidImpression.invoke(
					"ads_reward_int", adEvent, valueMicros, currencyCode,
					precisionType, adUnitId
				)
			}
		}
	}

	/**
	 * Ignores `kind`: `target` must be a StoreWriter and `ctx` the VersionStore passed to
	 * writeStore.
	 */
	override fun run() {
		StoreWriter.writeStore(target as StoreWriter, ctx  as VersionStore)
	}

	/**
	 * Kinds 3 and 4 pass the finished task to a completion handler, with `ctx` as a String or a
	 * Date respectively. They return that same task, so the next step in the chain receives it
	 * unchanged.
	 */
	override fun then(task: Task<Any?>): Any? {
		when (kind) {
			3 -> {
				PendingRequests.onRequestComplete(target as PendingRequests, ctx  as String, task)
				return task
			}

			4 -> {
				val callback = target as ConfigFetcher
				val date = ctx  as Date
				ConfigFetcher.onFetchComplete(callback, date, task)
				return task
			}

			5 -> {
				val callback = target as ConfigFetcher
				@Suppress("UNCHECKED_CAST")
				val values = ctx  as Map<String, String>
				// Unlike kinds 3 and 4, this returns whatever fetchIfCacheExpired produces, with
				// `ctx` supplied as the string map.
				return callback.fetchIfCacheExpired(0L, task, values)
			}

			else -> {
				// Uses the task captured at creation, not the one passed in
				return ConfigActivator.onActivateComplete(target as ConfigActivator, ctx  as Task<*>)
			}
		}
	}
}
