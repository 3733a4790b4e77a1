/*
 * Groups many one-method callback roles into one object holding a receiver `target` and a selector
 * `kind`. Each interface method casts `target` and forwards to a helper or a library call. Only
 * onEmojiClick, apply and onActivityResult check `kind`, and each has an else branch, so an
 * unlisted kind falls into that branch. The two then overloads serve different task interfaces:
 * one wraps a FetchResponse in a completed task, the other turns a messaging reply Bundle into a
 * token or an IOException.
 */
package sms.app.messages.app.message.box.message.me.callbacks2

import android.app.AlarmManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResult
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.selrabex.common.utilities.ads.AdModuleController
import io.realm.kotlin.internal.interop.DataInitializationCallback
import java.io.IOException
import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon
import sms.app.messages.app.message.box.message.me.actions.ResultAction
import sms.app.messages.app.message.box.message.me.ads.AdUnits
import sms.app.messages.app.message.box.message.me.appstate.AppSession
import sms.app.messages.app.message.box.message.me.common.EventSender
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.config.AppConfig
import sms.app.messages.app.message.box.message.me.core.AdPreferences
import sms.app.messages.app.message.box.message.me.core.EventTracker
import sms.app.messages.app.message.box.message.me.defaultapp.DefaultScreenAction
import sms.app.messages.app.message.box.message.me.defaultapp.TopicCallback
import sms.app.messages.app.message.box.message.me.scheduling2.TaskDispatcher
import sms.app.messages.app.message.box.message.me.emojiinput.EmojiKeyboard
import sms.app.messages.app.message.box.message.me.emojiviews.EmojiCategoryPage
import sms.app.messages.app.message.box.message.me.emojigrid.EmojiClickListener
import sms.app.messages.app.message.box.message.me.emojiviews.EmojiPage
import sms.app.messages.app.message.box.message.me.encoding.EventEncoder
import sms.app.messages.app.message.box.message.me.eventdata.EventData
import sms.app.messages.app.message.box.message.me.fetch.FetchResponse
import sms.app.messages.app.message.box.message.me.fetch.FetchedConfigs
import sms.app.messages.app.message.box.message.me.state.JobHandle as BooleanHolder
import sms.app.messages.app.message.box.message.me.functions.ValueFunction
import sms.app.messages.app.message.box.message.me.handlers.EventHandler
import sms.app.messages.app.message.box.message.me.interstitial.InterstitialHelper
import sms.app.messages.app.message.box.message.me.items.Item
import sms.app.messages.app.message.box.message.me.items.ItemCallback
import sms.app.messages.app.message.box.message.me.listeners.EventCallback
import sms.app.messages.app.message.box.message.me.pickers.PickerHost
import sms.app.messages.app.message.box.message.me.results.ResultListener
import sms.app.messages.app.message.box.message.me.scheduling.DispatcherWorker
import sms.app.messages.app.message.box.message.me.scheduling.Worker
import sms.app.messages.app.message.box.message.me.scheduling.WorkerFactory
import sms.app.messages.app.message.box.message.me.sessions.SessionEventCodec
import sms.app.messages.app.message.box.message.me.sessions.SessionEventData
import sms.app.messages.app.message.box.message.me.splash.ScreenCondition
import sms.app.messages.app.message.box.message.me.tasks.TaskCallbacks
import sms.app.messages.app.message.box.message.me.text.TextCharsets
import sms.app.messages.app.message.box.message.me.transport.BytesConsumer
import sms.app.messages.app.message.box.message.me.transport.EventPriority
import sms.app.messages.app.message.box.message.me.transport.EventSink
import sms.app.messages.app.message.box.message.me.transport.TransportEvent
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaActivity
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity
import sms.app.messages.app.message.box.message.me.presenter.splash.SetAsDefaultScreenActivity
import sms.app.messages.app.message.box.message.me.presenter.splash.SplashActivity

// Shared callback object; `kind` selects which behaviour applies to `target`
class CallbackDispatcher(@JvmField val target: Any, @JvmField val kind: Int) :
	ItemCallback, ValueFunction, EventCallback, StepListener, StepCallback, Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>, BytesConsumer, DataInitializationCallback, WorkerFactory, ResultAction, EmojiClickListener, OnFailureListener, ResultListener, ScreenCondition {
	/**
	 * Kind 11 inserts into the keyboard directly. Kind 12 (EmojiPage) and the default
	 * (EmojiCategoryPage) first forward to the owner's listener. That listener is itself a
	 * CallbackDispatcher, so it picks its own kind branch; for example, a page forwards to a kind
	 * 11 dispatcher, which inserts the emoji.
	 */
	fun onEmojiClick(emoji: EmojiIcon) {
		when (kind) {
			11 -> {
				EmojiKeyboard.insertEmoji(target as EmojiKeyboard, emoji)
			}
			12 -> {
				// A null listener is skipped; a listener of another class fails the cast.
				val providerListener = (target as EmojiPage).owner.emojiClickListener
				if (providerListener != null) {
					(providerListener as CallbackDispatcher).onEmojiClick(emoji)
				}
				// Only kind 12 records recents, and it does so even when no listener is set. It
				// uses the page view's context.
				val recents = (target as EmojiPage).recentEmojis
				if (recents != null) {
					recents.addRecent(
						(target as EmojiPage).view.getContext(), emoji
					)
				}
			}
			else -> {
				val providerListener = (target as EmojiCategoryPage).owner.emojiClickListener
				if (providerListener != null) {
					(providerListener as CallbackDispatcher).onEmojiClick(emoji)
				}
			}
		}
	}

	/**
	 * Kind 1 delegates to StoreWriter.applyStore. Every other kind encodes a SessionEventData with
	 * the shared encoder, logs the text and returns it as bytes in TextCharsets.DEFAULT.
	 */
	override fun apply(value: Any?): Any? {
		return when (kind) {
			1 -> StoreWriter.applyStore(target as StoreWriter, value as VersionStore)
			else -> {
				val encode = (SessionEventCodec.eventEncoder as EventEncoder).encode(value as SessionEventData)
				Log.d("EventGDTLogger", ("Session Event: ".plus(encode)))
				encode.toByteArray(TextCharsets.DEFAULT)
			}
		}
	}
	override fun shouldKeepOnScreen(): Boolean {
		return SplashActivity.shouldKeepSplashOnScreen(target as SplashActivity)
	}

	override fun onEvent(event: EventData) {
		EventHandler.handleEvent(target as EventHandler, event)
	}

	/**
	 * Each call creates a new DispatcherWorker, all bound to the same TaskDispatcher.
	 */
	override fun createWorker(): Worker {
		return DispatcherWorker(target as TaskDispatcher)
	}

	override fun onItem(item: Item) {
		ItemHandler.handleItem(target as ItemHandler, item)
	}

	/**
	 * `value` must be an ActivityResult in every branch. Kind 15 is the media screen, 16 the
	 * picker, 17 the exact-alarm screen, and any other kind the set-as-default screen.
	 */
	override fun onActivityResult(value: Any?) {
		when (kind) {
			15 -> {
				val activity: MMSMediaActivity = target as MMSMediaActivity
				val activityResult = value as ActivityResult
				// -1 is Activity.RESULT_OK. The open-ad flag is set only for users who are not
				// ad-free and whose active network is validated, so an ad-free user or an offline
				// device leaves it unchanged. On OK, handleResultOk runs after that flag step.
				if (activityResult.resultCode == -1) {
					var onResultOk : (() -> Unit) = {
						if (!AdPreferences(activity).isAdFree()) {
							var connectivityManager = (activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
							var networkCapabilities: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork())
							if (!(null == networkCapabilities)) {
								if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
									AdModuleController.with().setCanShowOpenAd(true)
								}
							}
						}
						activity.handleResultOk()
					}
					onResultOk.invoke()
				} else {
					if (!AdPreferences(activity).isAdFree()) {
						var connectivityManager = (activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
						var networkCapabilities: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork())
						if (!(null == networkCapabilities)) {
							if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
								AdModuleController.with().setCanShowOpenAd(true)
							}
						}
					}
				}
			}

			16 -> {
				PickerHost.handlePickerResult(target as PickerHost, (value as ActivityResult))
			}

			17 -> {
				val activity: ScheduleActivity = target as ScheduleActivity
				val activityResult = value as ActivityResult
				// Before API 31 nothing happens. From API 31, onExactAlarmAllowed runs only when
				// AlarmManager is available and exact alarms are permitted. The result code is not
				// read.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
				} else {
					var alarmManager =
						ContextCompat.getSystemService(activity, AlarmManager::class.java)
					if (!(null == alarmManager)) {
						if (alarmManager.canScheduleExactAlarms()) {
							activity.onExactAlarmAllowed()
						}
					}
				}
			}

			else -> {
				val activity: SetAsDefaultScreenActivity = target as SetAsDefaultScreenActivity
				val activityResult = value as ActivityResult
				// On OK, TaskCallbacks kinds 1 and 8 wrapping TopicCallback.INSTANCE are attached
				// as the completion and failure listeners of the OooOO0 call. The success event
				// and screen are logged, then the interstitial is shown with DefaultScreenAction 1
				// and 2.
				if (activityResult.resultCode == -1) {
					var topicCallback = TopicCallback.INSTANCE
					AppSession.ensureReady()
					FirebaseMessaging.getInstance().OooOO0("set_as_default_cancel").addOnCompleteListener(TaskCallbacks(
						1,
						topicCallback
					)).addOnFailureListener(TaskCallbacks(8, topicCallback))
					EventTracker.logEvent(
						"set_as_default_success", "click", "def_launch", false
					)
					EventTracker.logScreenEvent("set_as_default_success", "def_launch")
					val s = AdUnits.adUnitId(activity)
					AppSession.ensureReady()
					// ensureReady runs just before AppConfig is read, the same order used before
					// every config read in these callbacks.
					InterstitialHelper.show(
						activity, s, "spl", false, AppConfig.getBoolean("enable_splash_interstitial"),
						true, false, DefaultScreenAction(activity, 1), DefaultScreenAction(activity, 2),
						72
					)
				} else {
					// Cancel path: the same open-ad flag rule as kind 15, then the screen and
					// click cancel events, then onSetDefaultCancelled.
					if (!AdPreferences(activity).isAdFree()) {
						var connectivityManager = (activity.getSystemService(
							Context.CONNECTIVITY_SERVICE
						) as ConnectivityManager)
						var networkCapabilities: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork())
						if (!(null == networkCapabilities)) {
							if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
								AdModuleController.with().setCanShowOpenAd(true)
							}
						}
					}
					EventTracker.logScreenEvent("set_as_default_cancel", "def_launch")
					EventTracker.logEvent("set_as_default_cancel", "click", "def_launch", false)
					activity.onSetDefaultCancelled()
				}
			}
		}
	}

	/**
	 * `target` must be both an EventSink and an EventSender. The bytes go out as a TransportEvent
	 * with default priority and a null third argument.
	 */
	fun sendBytes(value: ByteArray) {
		val sink = target as EventSink
		val event = TransportEvent(value, EventPriority.DEFAULT, null)
		(sink as EventSender).send(event)
	}

	/**
	 * The holder belongs to whoever created this dispatcher, so it sees the value change to true.
	 */
	override fun invoke() {
		(target as BooleanHolder).value = true
	}

	override fun onFailure(e: Exception) {
		@Suppress("UNCHECKED_CAST")
		AppConfig.onTaskFailure(target as () -> Unit, e)
	}

	/**
	 * The fetched configs are ignored. The chain continues with an already completed task holding
	 * the FetchResponse captured at construction.
	 */
	override fun then(value: Any?): Task<Any?> {
		val response = target as FetchResponse
		val configs = value as FetchedConfigs
		return Tasks.forResult<Any?>(response)
	}

	/**
	 * getResult rethrows an IOException from the task. A registration_id is returned as the token;
	 * if absent, an unregistered value is returned instead. A null bundle, or one with none of the
	 * three keys, ends as SERVICE_NOT_AVAILABLE; the keyless case is logged first.
	 */
	override fun then(task: Task<Any?>): Any? {
		var bundle = task.getResult(IOException::class.java) as Bundle?
		if (null == bundle) {
			throw IOException("SERVICE_NOT_AVAILABLE")
		} else {
			var token: String? = bundle.getString("registration_id")
			if (!(null == token)) {
			} else {
				token = bundle.getString("unregistered")
				if (!(null == token)) {
				} else {
					var string = bundle.getString("error")
					// RST is checked before the generic error case. For example, error=RST gives
					// INSTANCE_ID_RESET, while error=TIMEOUT gives an IOException with the message
					// TIMEOUT.
					if (("RST" == string)) {
						throw IOException("INSTANCE_ID_RESET")
					} else if (!(null == string)) {
						throw IOException(string)
					}

					Log.w("FirebaseMessaging", ("Unexpected response: $bundle"), Throwable())
					throw IOException("SERVICE_NOT_AVAILABLE")
				}
			}
			return token
		}
	}
}
