/*
 * A single one-argument function object that does one of several unrelated jobs, chosen by `kind`.
 * Kinds 0–2 deal with a failure cause and channel elements. Kind 3 handles closing a paywall,
 * kinds 4–6 start classification coroutines for a language code, and kind 7 stores an OTP result
 * on a conversation. Kind 8 runs a cursor sync task, and kinds 9, 10 and all other values open a
 * conversation. `invoke(Any?)` casts its argument and hands it to `invoke(Throwable?)`,
 * `launchWithLanguage` or `onMessageClick`, and each of these switches on `kind` again. The
 * captured `context`, `arg` and `callback` are cast only when the handler runs, so a wrong value
 * type shows up then as a ClassCastException.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package sms.app.messages.app.message.box.message.functions

import android.app.Activity
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import kotlinx.coroutines.Dispatchers
import com.selrabex.common.utilities.ads.AdModuleController
import org.json.JSONObject
import sms.app.messages.app.message.box.message.base_module.model.Contact
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.base_module.model.Message
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber
import sms.app.messages.app.message.box.message.base_module.model.Recipient
import sms.app.messages.app.message.box.message.me.channels.BufferedChannel
import sms.app.messages.app.message.box.message.me.channels.ChannelMarkers
import sms.app.messages.app.message.box.message.incoming.OtpAndTransactionClassifier
import sms.app.messages.app.message.box.message.incoming.SnippetClassifier
import sms.app.messages.app.message.box.message.me.utils.CommonUtils
import sms.app.messages.app.message.box.message.me.config.RemoteConfigStore
import kotlin.coroutines.CoroutineContext
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.alarm.MessageSender
import sms.app.messages.app.message.box.message.me.backup.SmsCodeClassifier
import sms.app.messages.app.message.box.message.me.channels.ChannelSymbols
import sms.app.messages.app.message.box.message.me.holder.AdHolder
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Lambda
import sms.app.messages.app.message.box.message.me.navigation.openConversation
import kotlin.Pair
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity
import kotlinx.coroutines.selects.SelectInstance as Selector
import kotlinx.coroutines.selects.SelectInstance as SelectorImpl
import sms.app.messages.app.message.box.message.incoming.ColumnIndexes
import sms.app.messages.app.message.box.message.me.conversations.SyncRepository
import sms.app.messages.app.message.box.message.me.tasks.CursorTask
import sms.app.messages.app.message.box.message.me.core.ConversationsKt
import sms.app.messages.app.message.box.message.me.utils.PaywallNavigator
import sms.app.messages.app.message.box.message.me.core.PremiumChecker

/** One-argument function whose behaviour is picked by [kind]; the three captured values mean different things per kind. */
@Suppress("UNCHECKED_CAST")
class ClickHandler : Lambda<Any?>, Function1<Any?, Any?> {

    /**
     * Picks the branch in all four dispatch methods. Values 0 to 10 have their own branches. Any
     * other value ends up in the last branch of `onMessageClick`.
     */
    val kind: Int
    /**
     * Its type depends on `kind`. It is a failure callback (0), a channel element (1), a cancel
     * function (2), an Activity (3), a String (4, 5), a `Function1<String, Unit>` (6), a
     * Conversation (7), a SyncRepository (8), a ConversationInfoActivity (9), a LongRef (10) or a
     * `Function0` (other kinds).
     */
    val context: Any?
    val arg: Any?
    val callback: Any?

    constructor(p0: Any?, p1: Any?, p2: Any?, kind: Int) : super(1) {
        // Arguments are stored in order: `p0` goes to `context`, `p1` to `arg` and `p2` to
        // `callback`.
        this.kind = kind
        this.context = p0
        this.arg = p1
        this.callback = p2
    }


    /**
     * Fixes `kind` at 6 and stores key, callback and default value in the slots that the kind-6
     * branch of `launchWithLanguage` reads back. That branch passes key, then callback, then
     * default value to SmsCodeClassifier.
     */
    constructor(key: String, defValue: String, callback: Function1<*, *>) : super(1) {
        this.kind = 6
        this.arg = key
        this.context = callback
        this.callback = defValue
    }

    /**
     * The argument must match the type the branch casts it to. Otherwise a ClassCastException is
     * thrown before any work is done.
     */
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            // The argument is the failure cause, which may be null.
            0, 1, 2 -> invoke(p0 as Throwable?)
            3 -> {
                val act = p0 as Activity
                val activity = context as Activity
                // The open ad is re-enabled only for non-premium users whose active network has a
                // validated internet connection. A premium user, or a device with no active
                // network (capabilities null), leaves the setting untouched.
                if (!PremiumChecker(activity).isPremium()) {
                    val manager = activity.getSystemService("connectivity") as ConnectivityManager
                    val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                    if (networkCapabilities != null &&
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    ) {
                        AdModuleController.with().setCanShowOpenAd(true)
                    }
                }
                // This is parsed on every call, premium or not. It throws JSONException if the
                // remote value is not valid JSON.
                val config = JSONObject(RemoteConfigStore.getString("ads_on_close_paywall"))
                // With "splash" the `paywall_cl_int` flag is used, and with "def_launch" the
                // `f_paywall_cl_int` flag. Any other source, including null, just finishes `act`
                // without opening a screen.
                val source = arg as String?
                if (source == "splash") {
                    PaywallNavigator.openScreen(activity, callback as Class<*>, act, config.getBoolean("paywall_cl_int"))
                } else if (source != "def_launch") {
                    act.finish()
                } else {
                    PaywallNavigator.openScreen(activity, callback as Class<*>, act, config.getBoolean("f_paywall_cl_int"))
                }
            }
            4, 5, 6 -> launchWithLanguage(p0 as String)
            7 -> {
                // `second` is the detected code, and an empty string keeps the conversation's
                // existing `otpCode`. `first` is passed on as the last argument of the snapshot
                // update.
                val (first, second) = p0 as Pair<Int, String>
                if (second.isNotEmpty()) (context as Conversation).otpCode = second
                val repository = MessageSender.getConversationRepository(arg as MessageSender)
                val message = callback as Message
                repository.updateConversationSnapshot(
                    message.date,
                    message,
                    (context as Conversation).id,
                    first
                )
            }
            8 -> {
                val cursor = p0 as Cursor
                // The cursor is passed, together with the captured repository, column indexes and
                // output list, into a CursorTask that runs through `runSafely`.
                ConversationsKt.runSafely(
                    true,
                    CursorTask(context as SyncRepository, cursor, arg as ColumnIndexes, callback as ArrayList<*>, 2)
                )
            }
            // Any Number is accepted and widened to Long, so both Int and Long thread ids work.
            9, 10 -> onMessageClick((p0 as Number).toLong())
            else -> onMessageClick((p0 as Number).toLong())
        }
        return Unit
    }

    fun invoke(e: Throwable?) {
        when (kind) {
            0 -> {
                (context as Function1<Throwable?, Any?>).invoke(e)
                // Order matters: the failure callback runs first, then the owner's channel is
                // closed with `e` as cause, then whatever is still queued is drained.
                val owner = arg as JobCounterOwner
                JobCounterOwner.getChannel(owner).close(e)
                // hand every element still queued to the undelivered-element callback
                while (true) {
                    val received = JobCounterOwner.getChannel(owner).tryReceive()
                    // Once the closed channel is empty, `tryReceive` fails and `getOrNull` gives
                    // null, which ends the loop. A queued null element would end it as well.
                    val element = received.getOrNull()
                    if (element == null) {
                        break
                    }
                    (callback as Function2<Any?, Throwable?, Any?>).invoke(element, e)
                }
            }
            1 -> {
                // Identity comparison. When `context` is the empty marker, nothing is handed to
                // the undelivered-element handler.
                if (context !== ChannelMarkers.emptyMarker()) {
                    val fn = (arg as BufferedChannel<Any?>).onUndeliveredElement
                    // The coroutine context is taken from the select instance that holds the
                    // element.
                    val coroutineContext = (callback as Selector<*> as SelectorImpl<*>).context
                    val cancelHandler = ChannelSymbols.createCancelHandler(fn, context, null)
                    // `createCancelHandler` can return null, and then nothing is resumed.
                    if (cancelHandler != null) {
                        CoroutineLauncher.resume(coroutineContext, cancelHandler)
                    }
                }
            }
            else -> {
                // Kind 2 does the same as kind 1, but with an explicit function, element and
                // context and no marker check.
                val fn = context as Function1<Any?, Unit>
                val coroutineContext = callback as CoroutineContext
                val handler = ChannelSymbols.createCancelHandler(fn, arg, null)
                if (handler != null) {
                    CoroutineLauncher.resume(coroutineContext, handler)
                }
            }
        }
    }

    /**
     * `value` is a thread id.
     */
    fun onMessageClick(value: Long) {
        when (kind) {
            9 -> {
                Log.i("MessageAppLog", "message click ---- $value")

                // A non-zero id opens the existing thread and finishes the info screen. Zero
                // starts a new conversation from the captured recipient instead.
                if (value != 0L) {
                    Log.i("MessageAppLog", "message click ---- if call")
                    val composeActivity = context as ConversationInfoActivity
                    composeActivity.openConversation(threadId = value)
                    composeActivity.finish()
                } else {
                    Log.i("MessageAppLog", "message click ---- else call")
                    val recipient = arg as Recipient
                    val contact = recipient.contact
                    // Maps a recipient address to a Pair of lookup key and display name, for
                    // `openConversation`.
                    val map = HashMap<String, Pair<String, String>>()
                    // an unsaved recipient gets a temporary contact built from its address
                    val newContact = if (contact == null) {
                        val address = callback as String
                        Contact(
                            numbers = arrayListOf(PhoneNumber(contactAddress = address)),
                            name = address
                        )
                    } else {
                        null
                    }
                    if (contact != null) {
                        // Prefers the contact's default number and falls back to the first number.
                        // With no default number and an empty numbers list, `numbers[0]` throws.
                        val contactAddress = contact.defaultNumber?.contactAddress
                            ?: contact.numbers[0].contactAddress
                        // An empty stored address falls back to the recipient's own address.
                        val key = if (contactAddress.length == 0) recipient.address else contactAddress
                        map[key] = Pair(contact.lookupKey, contact.name)
                    } else {
                        // `newContact` is non-null here because `contact` was null. It has exactly
                        // one number, so the key is the captured address unless that address is
                        // empty.
                        val defaultAddress = newContact?.defaultNumber?.contactAddress
                            ?: newContact?.numbers?.get(0)?.contactAddress
                        val contactAddress =
                            if (defaultAddress == null || defaultAddress.length == 0) recipient.address else defaultAddress
                        val lookupKey = newContact?.lookupKey
                        map[contactAddress] = Pair(lookupKey!!, newContact!!.name)
                    }
                    Log.i("MessageAppLog", "message click ----- $map")
                    (context as ConversationInfoActivity).openConversation(
                        newConversation = true,
                        contacts = map
                    )
                }
            }
            // Writes the thread id into the shared LongRef so the code holding that ref can read
            // it after the call. It then opens the thread from the composer with the optional
            // draft body.
            10 -> {
                (context as Ref.LongRef).element = value
                (arg as HomeActivity).openConversation(
                    threadId = value,
                    fromComposer = true,
                    body = callback as String?
                )
            }
            else -> {
                (context as Function0<*>).invoke()
                // The captured `Function0` runs before the thread is opened.
                val chatPage = arg as ComposeActivity
                ComposeActivity.openThread(chatPage, value)

                // The ComposeActivity is finished only when the captured list has more than one
                // element. With two elements it closes; with one or none it stays open.
                if ((callback as List<*>).size > 1) {
                    chatPage.finish()
                }
            }
        }
    }


    /**
     * `languageCode` is the String that `invoke` received. Kinds 4 and 5 differ only in the
     * classifier and its target (a Conversation or a Message).
     */
    fun launchWithLanguage(languageCode: String) {
        when (kind) {
            // Kinds 4 and 5 run unconfined, on the caller's thread, so the category is set before
            // the caller stores the conversation or message.
            4 -> {
                CoroutineLauncher.launch(
                    ConversationsKt.getBackgroundScope(),
                    Dispatchers.Unconfined,
                    SnippetClassifier(
                        languageCode,
                        context as String,
                        arg as AdHolder<Any?>,
                        callback as Conversation,
                        null
                    ),
                    2
                )
            }

            5 -> {
                CoroutineLauncher.launch(
                    ConversationsKt.getBackgroundScope(),
                    Dispatchers.Unconfined,
                    OtpAndTransactionClassifier(
                        languageCode,
                        context as String,
                        arg as AdHolder<Any?>,
                        callback as Message,
                        null
                    ),
                    2
                )
            }

            else -> {
                // Unlike kinds 4 and 5, no dispatcher is passed here. The constructor values come
                // back in the order key, callback, default value.
                CoroutineLauncher.launch(
                    ConversationsKt.getBackgroundScope(),
                    null,
                    SmsCodeClassifier(
                        languageCode,
                        arg as String,
                        context as Function1<String, Unit>,
                        callback as String,
                        null
                    ),
                    3
                )
            }
        }
    }
}
