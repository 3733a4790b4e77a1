/*
 * Builds and posts one Android notification for new messages in a single thread, and can then open
 * a reply screen and wake the device. notify() turns each incoming sender into a Person with a
 * photo loaded through Glide, and passes each message's text to the helper to build a
 * MessagingStyle. It crops a contact photo or letter avatar into a circle and applies the thread's
 * preview level. It then turns a list of action numbers taken from preferences into PendingIntents
 * and posts the notification under the thread id. Glide targets are released only after that.
 * Channels, preferences, permissions and the notification manager all come from the shared
 * NotificationHelper.
 */
package sms.app.messages.app.message.box.message.me.simtasks

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.PowerManager
import android.provider.ContactsContract
import android.text.Html
import androidx.core.graphics.drawable.IconCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.selrabex.common.utilities.ads.AdModuleController
import java.util.regex.Pattern
import kotlinx.coroutines.coroutineScope
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.base_module.model.Message
import sms.app.messages.app.message.box.message.data_module.receiver.ActionCallReceiver
import sms.app.messages.app.message.box.message.data_module.receiver.CopyOtpReceiver
import sms.app.messages.app.message.box.message.data_module.receiver.DeleteMessagesReceiver
import sms.app.messages.app.message.box.message.data_module.receiver.MarkReadReceiver
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.events.QuickReplyEvent
import sms.app.messages.app.message.box.message.me.formatter.TitleFormatter
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt
import sms.app.messages.app.message.box.message.me.permission.PermissionChecker
import org.greenrobot.eventbus.EventBus
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.utils.onNotificationPosted
import sms.app.messages.app.message.box.message.me.utils.tryOrNull

/**
 * Holds everything needed to post one thread's notification; an instance is built for a single
 * notify() call, and conversation may be null, in which case title, group, avatar and call data
 * fall back to defaults.
 */
class ConversationNotifier(
    private val helper: NotificationHelper,
    private val threadId: Long,
    private val conversation: Conversation?,
    private val messages: List<Message>,
    private val hasQuickReply: Boolean
) {

    /**
     * Suspends while the messaging style is built and blocks on Glide loads, so it must not run on
     * the main thread. The order matters: the builder is fully configured, then posted, then the
     * avatar targets are cleared, then the wake lock is taken.
     */
    suspend fun notify() {
        // Prepare the intent
        val conversationIntent = Intent(helper.context, HomeActivity::class.java)
        // HomeActivity reads these extras to open the thread; messageType falls back to "sms" when
        // there is no conversation or no last message.
        conversationIntent.putExtra("threadId", threadId)
        conversationIntent.putExtra("isFromNotification", true)
        conversationIntent.putExtra(
            "messageType",
            conversation?.lastMessage?.type ?: "sms"
        )
        conversationIntent.flags = Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
        // Android 12 and later require an explicit mutability flag. The request code is the thread
        // id plus 10000, so each thread gets its own content PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes its extras on a repost. For example, thread 7 uses request
        // code 10007.
        val intentPI = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                helper.context, threadId.toInt() + 10000, conversationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else
            PendingIntent.getActivity(
                helper.context, threadId.toInt() + 10000, conversationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

        // Seed passed to createAvatarBitmap and showBubbleNotification. A title initial replaces
        // it with its uppercase char code mod 5: 'm' becomes 'M', code 77, giving 2.0. With no
        // title initial it stays darkColors.size * 0.1, so 10 colours give 1.0.
        var avatarScale = helper.darkColors.size * 0.1
        if (conversation != null) {
            val character = conversation.title.firstOrNull()
            avatarScale = if (character == null) {
                helper.darkColors.size * 0.1
            } else character.uppercaseChar().code.toDouble().mod(5.0)
        }
        var messagingStyle: NotificationCompat.MessagingStyle? = null

        // Notification channels exist only from Android 8. A thread without its own channel falls
        // back to the shared default channel id.
        val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            helper.findChannel(threadId)?.id ?: "notifications_default"
        } else "notifications_default"

        val builder = NotificationCompat.Builder(helper.context, channelId)
        builder.setCategory("msg")
        // maximum priority
        builder.setPriority(2)
        builder.setSmallIcon(R.drawable.ic_notification)
        // The badge count is the number of messages passed in, not the conversation's unread
        // total.
        builder.setNumber(messages.size)
        builder.setAutoCancel(true)
        builder.setContentIntent(intentPI)
        // white light, 500 ms on and 2000 ms off
        builder.setLights(-1, 500, 2000)
        // Orders the notification by the conversation's date, or by the current time when there is
        // no conversation.
        builder.setWhen(if (conversation != null) conversation.date else System.currentTimeMillis())

        // Marks sender-ID style titles such as "AB-CDEFGH", where the pattern may match anywhere
        // in the formatted title. When it matches, the reply and call actions are left out further
        // down.
        val isOtp = conversation != null && conversation.title != null && Pattern.compile("[a-zA-Z0-9]{2}-[a-zA-Z0-9]{6}").matcher(
            TitleFormatter.format(conversation.title)
        ).find()

        val avatarTargets = mutableListOf<FutureTarget<Bitmap>>()
        for (message in messages) {
            val person = Person.Builder()

            // Messages sent by the user get a bare Person with no name, icon or URI.
            if (!message.isMe) {
                // The sender is found by comparing phone numbers through phoneNumberUtils rather
                // than by plain string equality. The name falls back to the raw address when no
                // recipient matches.
                val recipient =
                    conversation?.recipients?.firstOrNull {
                        helper.phoneNumberUtils.isMatch(
                            it.address,
                            message.address
                        )
                    }
                person.setName(recipient?.displayName ?: message.address)

                // Loads the sender photo as a 64dp square bitmap. Each target is kept so it can be
                // cleared after posting, because clearing hands the bitmap back to Glide.
                val futureTarget = Glide.with(helper.context)
                    .asBitmap()
                    .load(recipient?.contact?.photoUri)
                    .submit(
                        ResultKt.dpToPx(64, helper.context),
                        ResultKt.dpToPx(64, helper.context)
                    )
                avatarTargets.add(futureTarget)
                // futureTarget.get() blocks until Glide finishes. The call is wrapped by
                // tryOrNull, and a null bitmap leaves the person's icon unset.
                val bitmap = tryOrNull(false) { futureTarget.get() }

                person.setIcon(bitmap?.let { IconCompat.createWithBitmap(it) })

                if (recipient != null && recipient.contact != null) {
                    var contact = recipient.contact!!
                    // Builds a contact lookup URI of the form CONTENT_LOOKUP_URI + "/" +
                    // lookupKey, which links the person to the device contact.
                    person.setUri(ContactsContract.Contacts.CONTENT_LOOKUP_URI.toString() + "/" + contact.lookupKey)
                }
            }

            // Each call replaces messagingStyle, so the builder receives whatever the last pass
            // produced.
            // Only this pass's own message goes with its sender's person.
            message.let { summaryMessage ->
                val text = Html.fromHtml(summaryMessage.summary.replace("\n", "<br>")).toString()
                // Newlines are first turned into <br>, because HTML parsing would otherwise
                // collapse them; toString() then gives plain text. coroutineScope waits for any
                // coroutines started inside buildMessagingStyle before the style is assigned.
                messagingStyle = coroutineScope {
                    helper.buildMessagingStyle(threadId.toInt(), person, text, summaryMessage)
                }
                if (conversation != null) {
                    val recipients = conversation.recipients
                    // Two or more recipients make this a group chat; a one-to-one thread gets no
                    // conversation title on the style.
                    if (recipients != null && recipients.size >= 2) {
                        // group chat
                        messagingStyle?.setGroupConversation(true)
                        messagingStyle?.setConversationTitle(TitleFormatter.format(conversation.title))
                    }
                }
            }
        }

        val firstLetter = conversation?.recipients?.firstOrNull()?.displayName?.firstOrNull()?.uppercaseChar()
        // An empty lookup key is passed when the first recipient has no contact. If
        // loadContactPhoto returns null, a generated letter avatar built from firstLetter and
        // avatarScale is used instead.
        val lookupKey = conversation?.recipients?.firstOrNull()?.contact?.lookupKey ?: ""
        val contactPhoto = helper.loadContactPhoto(lookupKey)
        // Both sources are forced to 64dp square without filtering, so the circle below is sized
        // from the scaled bitmap.
        val scaledAvatar = Bitmap.createScaledBitmap(
            contactPhoto ?: helper.createAvatarBitmap(firstLetter, avatarScale),
            ResultKt.dpToPx(64, helper.context),
            ResultKt.dpToPx(64, helper.context),
            false
        )

        // crop the avatar into a circle
        val roundAvatar = Bitmap.createBitmap(scaledAvatar.width, scaledAvatar.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(roundAvatar)
        val paint = Paint()
        val rect = Rect(0, 0, scaledAvatar.width, scaledAvatar.height)
        val rectF = RectF(rect)
        paint.isAntiAlias = true
        canvas.drawARGB(0, 0, 0, 0)
        canvas.drawOval(rectF, paint)
        // The oval drawn first is the only opaque area. SRC_IN keeps the source pixels only where
        // that area exists, so the corners stay transparent.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(scaledAvatar, rect, rect, paint)

        // 0 shows the messages, 1 only the sender, 2 hides the sender too
        when (helper.appPreference.getNotificationPreviews(threadId)) {
            // With an empty messages list this case sets neither the large icon nor the style.
            0 -> for (message in messages) {
                builder.setLargeIcon(roundAvatar)
                builder.setStyle(messagingStyle)
            }
            // Shows only the thread title and a pluralized count, for example "3 new messages"
            // when messages.size is 3; the message text is not included.
            1 -> {
                builder.setLargeIcon(roundAvatar)
                builder.setContentTitle(TitleFormatter.format(conversation?.title))
                builder.setContentText(
                    helper.context.resources.getQuantityString(
                        R.plurals.notification_new_messages,
                        messages.size,
                        messages.size
                    )
                )
            }
            // Shows the app name and count with no large icon, so neither the sender nor the
            // avatar is visible.
            2 -> {
                builder.setContentTitle(helper.context.getString(R.string.app_name_message))
                builder.setContentText(
                    helper.context.resources.getQuantityString(
                        R.plurals.notification_new_messages,
                        messages.size,
                        messages.size
                    )
                )
            }
        }

        // Each recipient is added as a "tel:" URI, which lets the system relate the notification
        // to that number.
        conversation?.recipients?.forEach { recipient ->
            val person = "tel:" + recipient.address
            if (person.isNotEmpty()) {
                builder.addPerson(person)
            }
        }

        // Action labels are taken from this array by the action number itself, so arrays[4] labels
        // delete; the array needs at least as many entries as the highest number used.
        val arrays = helper.context.resources.getStringArray(R.array.notification_actions)
        // 6 (copy OTP) always comes first, followed by the three user slots with defaults 1, 2 and
        // 0. distinct() keeps the first occurrence of each number, so the defaults give [6, 1, 2,
        // 0]: copy OTP, mark read, reply, and 0, which maps to nothing.
        val items = listOf(
            6,
            helper.appPreference.readIntWithDefault(1, "notificationAction1"),
            helper.appPreference.readIntWithDefault(2, "notificationAction2"),
            helper.appPreference.readIntWithDefault(0, "notificationAction3")
        ).map { it }.distinct()
        // Each branch yields an Action, Unit or null. mapNotNull removes only null, and the loop
        // further down keeps only real Action objects.
        val actions = items.mapNotNull { action ->
            when (action) {
                1 -> {
                    val markRead = Intent(helper.context, MarkReadReceiver::class.java)
                        .putExtra("threadId", threadId)
                    val mDim = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        PendingIntent.getBroadcast(
                            helper.context, threadId.toInt() + 30000, markRead,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    } else {
                        PendingIntent.getBroadcast(
                            helper.context, threadId.toInt() + 30000, markRead,
                            PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    }
                    val actionBuilder = NotificationCompat.Action.Builder(
                        R.drawable.ic_check_white_24dp,
                        arrays[action],
                        mDim
                    )
                    // mark as read
                    actionBuilder.setSemanticAction(2)
                    actionBuilder.build()
                }
                // Before Android 7 there is no inline reply field, so a PendingIntent opening
                // MessagesReplyActivity is built instead, with request code threadId + 40000.
                2 -> if (!isOtp) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // use the inline remote input field for quick reply
                        helper.createReplyAction(threadId)
                    } else {
                        val replyIntent = Intent(helper.context, MessagesReplyActivity::class.java)
                            .putExtra("threadId", threadId)
                        val replyPi = PendingIntent.getActivity(
                            helper.context, threadId.toInt() + 40000, replyIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT
                        )
                        val actionBuilder = NotificationCompat.Action.Builder(
                            R.drawable.ic_reply_white_24dp,
                            arrays[action],
                            replyPi
                        )
                        // reply
                        actionBuilder.setSemanticAction(1)
                        actionBuilder.build()
                    }
                } else {
                    Unit
                }
                3 -> if (!isOtp) {
                    // Takes the first recipient's address as the number to call. The receiver
                    // places the call directly when call permission is granted, and otherwise
                    // opens the dialer.
                    val address = conversation?.recipients?.get(0)?.address
                    val overlayPermission = (helper.permissions as PermissionChecker).hasOverlayPermission()
                    val intentAction = if ((helper.permissions as PermissionChecker).hasCallPermission()) {
                        "android.intent.action.CALL"
                    } else {
                        "android.intent.action.DIAL"
                    }
                    val call = Intent(helper.context, ActionCallReceiver::class.java)
                        .putExtra("threadId", threadId)
                        .putExtra("address", address)
                        .putExtra("intentAction", intentAction)
                        .putExtra("overlayPermission", overlayPermission)
                    val cDim = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        PendingIntent.getBroadcast(
                            helper.context, threadId.toInt() + 30000, call,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    } else {
                        PendingIntent.getBroadcast(
                            helper.context, threadId.toInt() + 30000, call,
                            PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    }
                    val actionBuilder = NotificationCompat.Action.Builder(
                        R.drawable.ic_call_white_24dp,
                        arrays[action],
                        cDim
                    )
                    actionBuilder.setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_CALL)
                    actionBuilder.build()
                } else {
                    Unit
                }
                4 -> {
                    // Passes the content ids of exactly the messages in this notification, so the
                    // delete action removes only these messages.
                    val messageIds = messages.map { it.contentId }.toLongArray()
                    val delete = Intent(helper.context, DeleteMessagesReceiver::class.java)
                        .putExtra("threadId", threadId)
                        .putExtra("messageIds", messageIds)
                    val dim = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        PendingIntent.getBroadcast(
                            helper.context, threadId.toInt() + 60000, delete,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    } else {
                        PendingIntent.getBroadcast(
                            helper.context, threadId.toInt() + 60000, delete,
                            PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    }
                    val actionBuilder = NotificationCompat.Action.Builder(
                        R.drawable.main_menu_delete,
                        arrays[action],
                        dim
                    )
                    // delete
                    actionBuilder.setSemanticAction(4)
                    actionBuilder.build()
                }
                6 -> {
                    // The code is taken from the newest message by date. With no messages, or an
                    // empty code, this branch yields Unit and no copy button is added.
                    val latestMessage = messages.maxByOrNull { it.date }
                    val otpCode = latestMessage?.otpCode ?: ""
                    if (otpCode.isNotEmpty()) {
                        val copy = Intent(helper.context, CopyOtpReceiver::class.java)
                        // Sets an explicit action string on the broadcast to the copy receiver.
                        copy.action = "COPY_OTP"
                        copy.putExtra("OTP", otpCode)
                        copy.putExtra("threadId", latestMessage?.threadId ?: 0L)
                        val cdim = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            PendingIntent.getBroadcast(
                                helper.context, threadId.toInt() + 80000, copy,
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                            )
                        } else {
                            PendingIntent.getBroadcast(
                                helper.context, threadId.toInt() + 80000, copy,
                                PendingIntent.FLAG_UPDATE_CURRENT
                            )
                        }
                        NotificationCompat.Action.Builder(
                            R.drawable.ic_copy,
                            helper.context.getString(R.string.copy_otp),
                            cdim
                        ).build()
                    } else {
                        Unit
                    }
                }
                else -> {
                    null
                }
            }
        }

        for (action in actions) {
            if (action is NotificationCompat.Action) {
                builder.addAction(action)
            }
        }

        // On Android 12 and later, enabling the quick-reply preference shows a bubble. With the
        // preference off on those versions, the next check reads false as well, so nothing extra
        // happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            helper.appPreference.readBooleanWithDefault("notification_quick_reply", false)
        ) {
            helper.showBubbleNotification(conversation, avatarScale, threadId, builder, hasQuickReply)
        } else if (helper.appPreference.readBooleanWithDefault(
                "notification_quick_reply",
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
            )
        ) {
            // open the reply screen directly instead of an inline reply field
            builder.setPriority(0)
            // Notifies subscribers of the quick-reply event before the reply screen is started.
            EventBus.getDefault().post(QuickReplyEvent())

            val context = helper.context
            // Non-premium users on a validated network have the next app-open ad suppressed before
            // the reply activity comes to the front.
            if (!PremiumChecker(context).isPremium()) {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val capabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (capabilities != null &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                ) {
                    AdModuleController.with().setPreventOpenAdForSystemDialogAndShare()
                }
            }

            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a Context
            // that may not be an Activity.
            val attachmentIntent =
                Intent(helper.context, MessagesReplyActivity::class.java)
                    .putExtra("threadId", threadId)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            helper.context.startActivity(attachmentIntent)
        }

        // The thread id is also the notification id, so a newer notification for the same thread
        // replaces the old one instead of stacking.
        helper.getNotificationManager().notify(threadId.toInt(), builder.build())
        avatarTargets.forEach { Glide.with(helper.context).clear(it) }
        onNotificationPosted()

        // Screen wake is a per-thread preference. The lock turns the screen on, is released
        // automatically after 5000 ms, and ON_AFTER_RELEASE keeps the screen lit briefly after
        // that.
        if (helper.appPreference.isNotificationWake(threadId)) {
            val pm = helper.context.getSystemService(Context.POWER_SERVICE) as PowerManager
            val wl = pm.newWakeLock(
                PowerManager.FULL_WAKE_LOCK or
                        PowerManager.ACQUIRE_CAUSES_WAKEUP or
                        PowerManager.ON_AFTER_RELEASE, "appname::MessagesApp"
            )

            wl.acquire(5000L)
        }
    }

}
