/*
 * Wraps one of many deferred actions as a Runnable, so a caller can pair a target object with an
 * integer kind and hand the pair to anything that runs Runnables. The constructor only stores the
 * pair, and all the work happens in run, which switches on taskKind and casts target to the type
 * that branch expects. Kinds 1 to 23 each have their own branch, and every other value falls
 * through to the default-screen setup step. Most branches make a single call on the target or its
 * class. A few carry their own logic: ad library startup, emoji loading, guide launching, and the
 * choice between the paywall and the home screen.
 */
package sms.app.messages.app.message.box.message.me.tasks

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import java.util.Collections
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.activation.AdLoaderHolder
import sms.app.messages.app.message.box.message.me.adapter.MessageListAdapter
import sms.app.messages.app.message.box.message.me.ads5.AdModelNotFoundException
import sms.app.messages.app.message.box.message.me.ads5.AdState
import sms.app.messages.app.message.box.message.me.adloader.ActionHandler
import sms.app.messages.app.message.box.message.me.adloader.AdLoader2
import sms.app.messages.app.message.box.message.me.ads.AdApplication
import sms.app.messages.app.message.box.message.me.core.AnalyticsLogger
import sms.app.messages.app.message.box.message.me.backup.BackupRestoreManager
import sms.app.messages.app.message.box.message.me.backup.IdleProgress
import sms.app.messages.app.message.box.message.me.binding.ArchivedConversationBinding
import sms.app.messages.app.message.box.message.me.binding.ConversationDetailsBinding
import sms.app.messages.app.message.box.message.me.bridge.AdLibraryBridge
import org.greenrobot.eventbus.EventBus as MessageBus
import sms.app.messages.app.message.box.message.me.callbacks2.ViewHolderBinder
import sms.app.messages.app.message.box.message.me.conversation.RefreshEvent
import sms.app.messages.app.message.box.message.me.conversation.SyncEvent
import sms.app.messages.app.message.box.message.me.paywall2.DelayedRunner
import sms.app.messages.app.message.box.message.me.emojipopup.EmojiCategoryAdapter
import sms.app.messages.app.message.box.message.me.emoji.EmojiCategoryHolder
import sms.app.messages.app.message.box.message.me.emojis.CarEmojis
import sms.app.messages.app.message.box.message.me.emojis.ElectronicsEmojis
import sms.app.messages.app.message.box.message.flag.FlagEmojis
import sms.app.messages.app.message.box.message.me.emojis.FoodEmojis
import sms.app.messages.app.message.box.message.me.emojis.NatureEmojis
import sms.app.messages.app.message.box.message.me.emojis.PeopleEmojis
import sms.app.messages.app.message.box.message.me.emojis.SportEmojis
import sms.app.messages.app.message.box.message.me.emojis.SymbolEmojis
import sms.app.messages.app.message.box.message.me.facebook.AdLibraryInitializer
import sms.app.messages.app.message.box.message.me.facebook.FacebookAdSdk
import sms.app.messages.app.message.box.message.me.installations.InstallationsService
import sms.app.messages.app.message.box.message.me.listener.ListenerHolder
import sms.app.messages.app.message.box.message.me.messaging.IntentHandler
import sms.app.messages.app.message.box.message.me.messaging.MessagingServiceHandler
import sms.app.messages.app.message.box.message.me.paywall.PaywallLauncher
import sms.app.messages.app.message.box.message.me.pipeline.OwnerCallback
import sms.app.messages.app.message.box.message.me.pipeline.OwnerRef
import sms.app.messages.app.message.box.message.me.pipeline.SerialTaskQueue
import sms.app.messages.app.message.box.message.me.pipeline.TaskOwner
import sms.app.messages.app.message.box.message.me.pipeline.TaskQueue
import sms.app.messages.app.message.box.message.me.presenter.contact.scroller.IndexFastScrollRecyclerView
import sms.app.messages.app.message.box.message.me.presenter.permissionguide.GuideActivity
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity
import sms.app.messages.app.message.box.message.me.presenter.splash.SetAsDefaultScreenActivity
import sms.app.messages.app.message.box.message.me.toggle.ToggleController

/**
 * target and taskKind must match, because each branch casts target without a check; a mismatch
 * throws ClassCastException only when run executes, not when the object is built.
 */
class TaskRunner(
    val target: Any,
    val taskKind: Int,
) : Runnable {
    // Runs the action selected by taskKind on target.
    override fun run() {
        when (taskKind) {
            1 -> (target as ToggleController).toggle(true)
            2 -> ListenerHolder.dispatch(target as ListenerHolder)
            3 -> (target as AdLoader2).reload(true)
            4 -> ActionHandler.handle(target as ActionHandler)
            // If the layout holds no edit text, the safe call does nothing.
            5 -> (target as TextInputLayout).editText?.requestLayout()
            6 -> ViewHolderBinder.bind(target as ViewHolderBinder)
            7 -> {
                val ovs = target as InstallationsService
                ovs.setActive(false)
            }
            8 -> IntentHandler.handle(target as IntentHandler)
            9 -> {
                val handler = target as MessagingServiceHandler
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + handler.intent.action + " finishing."
                )
                // The intent's action is logged as a warning before finishing, so the log shows
                // which intent ran too long.
                handler.finish()
            }
            10 -> {
                val adApplication = target as AdApplication
                // With the flag off, the whole startup is skipped and nothing is logged.
                if (AdState.isFacebookEnabled) {
                    try {
                        // The data map is read again and null-checked before each lookup. A
                        // missing map throws, the catch below turns that into a debug log, and
                        // every later step is skipped. A missing key does not throw; toString
                        // turns its null value into the text "null".
                        val map = AdState.facebookAdDataMap
                            ?: throw AdModelNotFoundException("Facebook Ad Data Map not found", null)
                        FacebookAdSdk.setApplicationId(
                            map[adApplication.getString(R.string.ADLIB_CONST_FACEBOOK_APPLICATION_ID)].toString()
                        )
                        val map1 = AdState.facebookAdDataMap
                            ?: throw AdModelNotFoundException("Facebook Ad Data Map not found", null)
                        FacebookAdSdk.setClientToken(
                            map1[adApplication.getString(R.string.ADLIB_CONST_FACEBOOK_CLIENT_TOKEN)].toString()
                        )
                        // The application id and client token are set before initialize.
                        // Activation sits between the before and after hooks, and
                        // completeInitialization comes after both.
                        FacebookAdSdk.initialize()
                        AdLoaderHolder.instance.initialize(adApplication, null)
                        AdLibraryInitializer.beforeActivation()
                        // The cast assumes the SDK's context is the Application; any other context
                        // throws, and the catch handles it.
                        val application = FacebookAdSdk.getContext() as Application
                        AdLibraryBridge.activateApp(application, FacebookAdSdk.getApplicationId())
                        AdLibraryInitializer.afterActivation()
                        FacebookAdSdk.completeInitialization()
                        val map2 = AdState.facebookAdDataMap
                            ?: throw AdModelNotFoundException("Facebook Ad Data Map not found", null)
                        // The cast throws when the value is absent or not a Boolean, which also
                        // ends in the catch. By that point the SDK has already been initialized
                        // and activated.
                        FacebookAdSdk.setDebugEnabled(
                            map2[adApplication.getString(R.string.ADLIB_CONST_IS_DEBUGGABLE)] as Boolean
                        )
                    } catch (e: Exception) {
                        val message = e.message
                        val s = adApplication.logTag + " loadFaceBookLibrary: " + message
                        // The failure is only logged when debug logging is on; otherwise it passes
                        // silently.
                        if (AdState.debugLogging) {
                            Log.d("AdLibrary", s)
                        }
                    }
                }
            }
            11 -> DelayedRunner.onTimeout(target as DelayedRunner)
            12 -> SerialTaskQueue.drain(target as SerialTaskQueue)
            13 -> {
                val owner = (target as OwnerRef).owner
                val queue: TaskQueue = TaskOwner.queueOf(owner)
                // The owner is wrapped in a callback and queued on the owner's own queue rather
                // than run here. The cast requires that queue to be a SerialTaskQueue, or run
                // throws.
                val callback = OwnerCallback(owner, 11)
                (queue as SerialTaskQueue).enqueue(callback)
            }
            14 -> {
                // This assigns LiveData.value, which has to run on the main thread, so this kind
                // must be posted there. Progress returns to idle before either event goes out.
                BackupRestoreManager.getRestoreProgressLiveData(target as BackupRestoreManager).value = IdleProgress()
                // SyncEvent is posted before RefreshEvent, so default-bus subscribers receive them
                // in that order.
                MessageBus.getDefault().post(SyncEvent())
                MessageBus.getDefault().post(RefreshEvent())
            }
            15 -> {
                val holder = target as EmojiCategoryHolder
                val list = holder.emojis
                // Names must match exactly, including case, so a category such as "nature" adds
                // nothing. Each run appends the category's full array to whatever the collection
                // already holds.
                when (holder.category) {
                    "Nature" -> Collections.addAll(list, *NatureEmojis.emojis)
                    "People" -> Collections.addAll(list, *PeopleEmojis.emojis)
                    "Symbols" -> Collections.addAll(list, *SymbolEmojis.emojis)
                    "Cars" -> Collections.addAll(list, *CarEmojis.emojis)
                    "Food" -> Collections.addAll(list, *FoodEmojis.emojis)
                    "Flags" -> Collections.addAll(list, *FlagEmojis.emojis)
                    "Sport" -> Collections.addAll(list, *SportEmojis.emojis)
                    "Electr" -> Collections.addAll(list, *ElectronicsEmojis.emojis)
                    else -> {}
                }
            }
            16 -> EmojiCategoryAdapter.refresh(target as EmojiCategoryAdapter)
            17 -> {
                val binding = target as ArchivedConversationBinding
                val view = binding.ivScrollDown
                // The visibility is only written when the arrow is not already gone.
                if (view.visibility != View.GONE) {
                    view.visibility = View.GONE
                }
            }
            // invalidate only requests a redraw; it does not rebind or relayout the items.
            18 -> (target as RecyclerView).invalidate()
            19 -> IndexFastScrollRecyclerView.updateScroller(target as IndexFastScrollRecyclerView)
            20 -> {
                val binding = target as ConversationDetailsBinding
                val view = binding.ivScrollDown
                if (view.visibility != View.GONE) {
                    view.visibility = View.GONE
                }
            }
            21 -> MessageListAdapter.onStopHandlerFinished(target as MessageListAdapter)
            22 -> {
                // This branch opens the guide screen with guide_type 3. The target must be the
                // schedule screen, whose context starts the activity with no options bundle.
                val context: Context = target as ScheduleActivity
                val intent = Intent(context, GuideActivity::class.java).apply {
                    putExtra("guide_type", 3)
                }
                context.startActivity(intent, null)
            }
            23 -> {
                // Same launch as kind 22, but with guide_type 2 and the notification settings
                // screen as target.
                val context: Context = target as NotificationSettingsActivity
                val intent = Intent(context, GuideActivity::class.java).apply {
                    putExtra("guide_type", 2)
                }
                context.startActivity(intent, null)
            }
            else -> {
                // Every unmatched kind ends here, for example 0, 24 or a negative value, so target
                // must then be a SetAsDefaultScreenActivity.
                val activity = target as SetAsDefaultScreenActivity
                // With a validated connection the pro screen opens instead of the next screen.
                if (!activity.appPrefs.readBoolean("in_app_subscription_setup_failed")) {
                    val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // With no network, activeNetwork is null and getNetworkCapabilities returns
                    // null; the null check then sends the flow home.
                    val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                    if (networkCapabilities != null &&
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    ) {
                        AnalyticsLogger.log("open_pro", "open", "def_launch", false)
                        PaywallLauncher.show(activity, "def_launch", true)
                        // Both flags are written only after the paywall launch. The return keeps
                        // finishSetupAndGoHome from also running.
                        activity.appPrefs.writeBoolean("for_first_time", true)
                        activity.appPrefs.writeBoolean("messages_synced_done", false)
                        return
                    }
                }
                // Reached when setup failed, when there is no network, or when the network has no
                // validated capability.
                activity.finishSetupAndGoHome()
            }
        }
    }
}
