/*
 * Builds and posts the app's Android notifications: per-thread channels, avatar bitmaps, inline
 * reply actions, bubble metadata, send-failure and backup-progress notifications, and widget
 * refreshes. Channels are keyed by thread id through channelId, looked up with findChannel and
 * created asynchronously through registerChannel or a background title updater. Construction
 * creates the default channel (thread 0), so the notification manager must be initialized before
 * the init block runs. Incoming-message work enters through notifyMessage, which hands the thread
 * to a background coroutine, and the companion exposes private fields to code that receives the
 * helper as an argument.
 */
package sms.app.messages.app.message.box.message.me.simtasks

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract

import androidx.core.graphics.drawable.IconCompat

import com.selrabex.common.utilities.ads.AdModuleController

import java.io.InputStream
import java.util.Random

import kotlinx.coroutines.launch
import sms.app.messages.app.message.box.message.me.coroutines.launch

import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.data_module.receiver.BubbleDismissReceiver
import sms.app.messages.app.message.box.message.data_module.receiver.NotifyFailedReceiver
import sms.app.messages.app.message.box.message.data_module.receiver.RemoteMessagingReceiver
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.app.RemoteInput
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import kotlin.coroutines.EmptyCoroutineContext
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.base_module.model.Message
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.core.getBackgroundScope
import sms.app.messages.app.message.box.message.me.core.getMainScope
import sms.app.messages.app.message.box.message.me.conversation.ClearSelectionEvent
import org.greenrobot.eventbus.EventBus
import sms.app.messages.app.message.box.message.me.channels.BundleQueryHelper
import sms.app.messages.app.message.box.message.me.permission.PermissionManager
import sms.app.messages.app.message.box.message.me.mapper.ActiveConversationManager
import sms.app.messages.app.message.box.message.incoming.ThreadIdHolder
import sms.app.messages.app.message.box.message.me.repository.MessageRepository
import sms.app.messages.app.message.box.message.me.simtasks.NotificationHost
import sms.app.messages.app.message.box.message.me.phonenumber.PhoneNumberHelper
import sms.app.messages.app.message.box.message.me.player2.NotificationChannels
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.widget.WidgetProvider

/**
 * Implements NotificationHost. Property initializers and the init block run in declaration order,
 * so fields declared above init are ready when it creates the default channel.
 */
class NotificationHelper(
    val context: Context,
    private val smsRepository: MessageRepository,
    val appPreference: PreferenceStore,
    val phoneNumberUtils: PhoneNumberHelper,
    val permissions: PermissionManager,
    private val activeConversationManager: ActiveConversationManager
) : NotificationHost {
    /**
     * Static accessors that expose private fields such as the repository, manager and user to
     * callers that are given a NotificationHelper instance. getSmsRepository and
     * getConversationRepository return the same repository.
     */
    companion object {
        /** The RemoteInput result key of the inline reply. */
        const val REPLY_KEY = "body"

        /**
         * Android vibration patterns alternate off and on durations in milliseconds, so this is no
         * wait, 200 ms on, no wait, 200 ms on.
         */
        val VIBRATE_PATTERN = longArrayOf(0, 200, 0, 200)

        @JvmStatic
        fun getVibratePattern(): LongArray = VIBRATE_PATTERN

        @JvmStatic
        fun getUser(helper: NotificationHelper): Person = helper.user

        @JvmStatic
        fun getSmsRepository(helper: NotificationHelper): MessageRepository = helper.smsRepository

        @JvmStatic
        fun getConversationRepository(helper: NotificationHelper): MessageRepository = helper.smsRepository

        @JvmStatic
        fun getNotificationManager(helper: NotificationHelper): NotificationManager = helper.notificationManager

        @JvmStatic
        fun getAppPreference(helper: NotificationHelper): PreferenceStore = helper.appPreference

        @JvmStatic
        fun getActiveConversationManager(helper: NotificationHelper): ActiveConversationManager =
            helper.activeConversationManager
    }

    /**
     * Declared above init because the default-channel lookup in init reads it; moving it below
     * init would leave it null during construction.
     */
    private val notificationManager =
        context.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
    /**
     * Indexed by colorSeed.toInt() in createAvatarBitmap, so a seed must fall between 0 and the
     * array size minus one, or the lookup throws.
     */
    val darkColors: Array<String> = context.resources.getStringArray(R.array.colors_dark)

    /**
     * Does nothing below Android O or when the thread's channel already exists. Thread 0 builds
     * and registers the default channel here; any other thread is handed to a background
     * ConversationTitleUpdater.
     */
    fun createNotificationChannel2(threadId: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (findChannel(threadId) == null) {
                if (threadId == 0L) {
                    NotificationChannels.initialize()
                    val channel1 = BundleQueryHelper.createDefaultChannel()
                    BundleQueryHelper.configureChannel(channel1)
                    NotificationChannelUtils.applyLightColor(channel1)
                    NotificationChannelUtils.applyVibration(channel1)
                    // Assigned after the helper calls, so this pattern replaces any pattern they
                    // set on the channel.
                    channel1.vibrationPattern = VIBRATE_PATTERN
                    registerChannel(channel1, threadId)
                } else {
                    CoroutineLauncher.launch(getBackgroundScope(), null, ConversationTitleUpdater(this, threadId, null), 3)
                }
            }
        }
    }

    /**
     * A letter gives a 150 px square filled with darkColors[colorSeed.toInt()] and the initial
     * drawn in white, so a seed of 3.7 selects entry 3. Null, digits and symbols give a 100 px
     * square with a fixed fill and the generic user icon drawn centred on it.
     */
    fun createAvatarBitmap(
        initial: Char?,
        colorSeed: Double
    ): Bitmap {
        if (initial != null && initial.isLetter()) {
            val initialStr = initial.toString()
            val size = 150
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            val backgroundPaint = Paint().apply {
                color = Color.parseColor(this@NotificationHelper.darkColors[colorSeed.toInt()])
            }
            canvas.drawRect(0f, 0f, size.toFloat(), size.toFloat(), backgroundPaint)

            val textPaint = Paint().apply {
                color = Color.WHITE
                textSize = 72f
                textScaleX = 1.0f
            }

            // Fixed offsets place the glyph; the text is not measured, so the position does not
            // adapt to the width of the letter.
            val offsetX = 55f
            val offsetY = 95f
            canvas.drawText(initialStr, offsetX, offsetY, textPaint)

            return bitmap
        } else {
            val size = 100
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            canvas.drawRect(0f, 0f, 100f, 100f, Paint().apply {
                color = Color.parseColor("#FFADAD")
            })

            val defaultIcon: Drawable? =
                ContextCompat.getDrawable(context, R.drawable.ic_user)
            val drawable: Bitmap? =
                defaultIcon?.let { drawable ->
                    if (drawable is BitmapDrawable) {
                        drawable.bitmap
                    } else {
                        // Non-bitmap drawables such as vectors are rasterized at their intrinsic
                        // size so they can be drawn onto the canvas.
                        val bitmapDrawable =
                            Bitmap.createBitmap(
                                drawable.intrinsicWidth,
                                drawable.intrinsicHeight,
                                Bitmap.Config.ARGB_8888
                            )
                        val canvas = Canvas(bitmapDrawable)
                        drawable.setBounds(0, 0, canvas.width, canvas.height)
                        drawable.draw(canvas)
                        bitmapDrawable
                    }
                }

            drawable?.let {
                // Centres the icon: a 48 px icon is drawn at (100 - 48) / 2 = 26 on each axis, and
                // an icon larger than 100 px gets negative offsets and is cropped.
                canvas.drawBitmap(
                    it,
                    (size - it.width) / 2f,
                    (size - it.height) / 2f,
                    null
                )
            }

            return bitmap
        }
    }

    /**
     * Returns null when the lookup key is empty, when the contact has no photo stream, or when
     * decoding fails; use closes the stream afterwards.
     */
    fun loadContactPhoto(lookupKey: String): Bitmap? {
        var bitmap: Bitmap? = null
        if (lookupKey.isNotEmpty()) {
            val uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey)
            val stream: InputStream? =
                ContactsContract.Contacts.openContactPhotoInputStream(context.contentResolver, uri)
            stream?.use {
                bitmap = BitmapFactory.decodeStream(it)
            }
        }
        return bitmap
    }

    /**
     * Request code threadId + 40000 gives each thread its own broadcast PendingIntent, so thread 7
     * uses 40007 and does not replace another thread's reply intent.
     */
    fun createReplyAction(threadId: Long): NotificationCompat.Action {
        val intent = Intent(this.context, RemoteMessagingReceiver::class.java)
            .putExtra("threadId", threadId)
        val buildAction: PendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // On Android S and later the intent must be mutable so the system can add the
                // typed reply to it.
                PendingIntent.getBroadcast(
                    context,
                    threadId.toInt() + 40000,
                    intent,
                    PendingIntent.FLAG_MUTABLE
                )
            } else {
                PendingIntent.getBroadcast(
                    context, threadId.toInt() + 40000,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        // The third entry of the notification actions array serves as the action title and the
        // input hint.
        val replyLabel =
            context.resources.getStringArray(R.array.notification_actions)[2]
        val responses = context.resources.getStringArray(R.array._responses)

        val remoteInput =
            RemoteInput.Builder(REPLY_KEY).apply {
                setLabel(replyLabel)

                // Canned reply choices are offered only below Android P.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    @Suppress("UNCHECKED_CAST")
                    setChoices(responses as Array<CharSequence>)
                }
            }.build()

        return NotificationCompat.Action.Builder(
            R.drawable.ic_reply_white_24dp,
            replyLabel,
            buildAction
        ).apply {
            // Value 1 is NotificationCompat's reply semantic action, which marks this action as a
            // reply to the system.
            setSemanticAction(1)
            addRemoteInput(remoteInput)
        }.build()
    }

    /**
     * The messaging style of a thread's notification: the messages still shown in its active
     * notification, then [text] from [person] at the current time (with the message's first
     * image attached).
     */
    suspend fun buildMessagingStyle(
        notificationId: Int,
        person: Person.Builder,
        text: String,
        message: Message
    ): NotificationCompat.MessagingStyle =
        CoroutineLauncher.withContext(
            EmptyCoroutineContext,
            SimMessageCoroutine(notificationId, person, text, null, message, this)
        ) as NotificationCompat.MessagingStyle

    /**
     * The local user for messaging styles, named "Me" with no icon, uri or key; read by others
     * through getUser.
     */
    private val user: Person =
        Person.Builder().apply {
            setName("Me")
            setIcon(null)
            setUri(null)
            setKey(null)
            setBot(false)
            setImportant(false)
        }.build()

    /**
     * Runs after every property above it is initialized, so the default channel exists as soon as
     * the helper is constructed.
     */
    init {
        createNotificationChannel2(0L)
    }

    /**
     * Uses threadId.toInt() as the notification id, so it only removes a thread's notification if
     * that notification was posted under the same id.
     */
    fun cancelNotification(threadId: Long) {
        notificationManager.cancel(threadId.toInt())
    }

    /**
     * A random id from 0 to 99 serves as both the notification id and the PendingIntent request
     * code, and is also sent as the notificationId extra to the receiver that fires when the
     * notification is dismissed.
     */
    fun showSendFailedNotification() {
        val id = Random().nextInt(100)
        val intent =
            Intent(context, NotifyFailedReceiver::class.java)
                .putExtra("notificationId", id)
        val flags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }

        val dismissIntent =
            PendingIntent.getBroadcast(
                context,
                id,
                intent,
                flags
            )

        val channel =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // This looks up the default channel (id 0), never a thread's. When no such channel
                // exists it falls back to the default channel; id 0 maps to the default anyway.
                findChannel(0L)?.id ?: "notifications_default"
            } else {
                "notifications_default"
            }

        val builder = NotificationCompat.Builder(context, channel)
        builder.setContentTitle(context.getString(R.string.notification_message_failed_title))
        builder.setContentText(context.getString(R.string.notification_message_failed_text))
        builder.setPriority(5)
        builder.setSmallIcon(R.drawable.ic_notification_failed)
        builder.setAutoCancel(true)
        builder.setDeleteIntent(dismissIntent)
        // A colour of -1 is opaque white ARGB, blinking 500 ms on and 2000 ms off.
        builder.setLights(-1, 500, 2000)

        notificationManager.notify(id, builder.build())
    }

    /**
     * Sends the standard widget update broadcast to every WidgetProvider instance, using the
     * passed context rather than the field. With no widgets placed, it still sends the broadcast
     * with an empty id array.
     */
    override fun updateWidgets(context: Context) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val appWidgetIds =
            appWidgetManager.getAppWidgetIds(
                ComponentName(context, WidgetProvider::class.java)
            )
        val intent = Intent(context, WidgetProvider::class.java)
        intent.setAction("android.appwidget.action.APPWIDGET_UPDATE")
        intent.putExtra("appWidgetIds", appWidgetIds)
        context.sendBroadcast(intent)
    }

    fun getNotificationManager(): NotificationManager {
        return notificationManager
    }

    /**
     * Sets bubble metadata and a shortcut id on the caller's builder but does not post it; the
     * caller must notify with the builder afterwards. The icon comes from the contact photo if
     * there is one, otherwise from a generated avatar.
     */
    fun showBubbleNotification(
        conversation: Conversation?,
        colorSeed: Double,
        threadId: Long,
        notification: NotificationCompat.Builder,
        isGroup: Boolean,
    ) {
        val recipient = conversation?.recipients?.firstOrNull()
        val displayName = recipient?.displayName
        // The initial is the first character of the first recipient's name, uppercased, so "alice"
        // gives 'A'; an empty or missing name gives null and the generic avatar.
        val initial = displayName?.firstOrNull()?.uppercaseChar()
        val lookupKey = recipient?.contact?.lookupKey.orEmpty()
        val contactHasAvatar = lookupKey.takeIf { it.isNotEmpty() }?.let(::loadContactPhoto)

        val icon = contactHasAvatar?.let {
            Icon.createWithBitmap(it)
        } ?: run {
            Icon.createWithBitmap(
                createAvatarBitmap(initial, colorSeed)
            )
        }
        val iconCompat = IconCompat.createFromIcon(context, icon)

        val lastMessage = conversation?.lastMessage
        val displayTitle = displayName.orEmpty()

        // The shortcut id is the thread id as a string. It must match the id set on the
        // notification at the end, because a bubble is tied to its conversation shortcut.
        val bubbleShortcutBuilder = ShortcutInfoCompat.Builder(
            context,
            threadId.toString()
        )
            .setLongLived()
            .setIntent(
                Intent(context, MessagesBubbleActivity::class.java).apply {
                    putExtra(
                        "threadId",
                        threadId
                    )
                    action = Intent.ACTION_VIEW
                }
            )
            .setShortLabel(displayTitle)
            .setIcon(
                IconCompat.createFromIcon(
                    context,
                    icon
                )
            )
        val bubbleShortcut =
            bubbleShortcutBuilder.build()

        // Publishes the bubble's shortcut, evicting the lowest-ranked one when the limit is reached
        ShortcutManagerCompat.pushDynamicShortcut(context, bubbleShortcut)

        EventBus.getDefault().post(ClearSelectionEvent())

        // Because of short-circuiting, premium users skip the connectivity query. The ad flag is
        // set only for non-premium users on a validated network.
        val shouldLoadAd = !PremiumChecker(context).isPremium() && run {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

            networkInfo?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
        }
        if (shouldLoadAd) {
            AdModuleController.with().setPreventOpenAdForSystemDialogAndShare()
        }

        // Offsets 600 for the bubble activity and 500 for the dismiss broadcast keep a thread's
        // intents distinct, so thread 7 uses 607 and 507.
        val bubbleIntent = PendingIntent.getActivity(
            context,
            threadId.toInt() + 600,
            Intent(
                context,
                MessagesBubbleActivity::class.java
            )
                .putExtra(
                    "threadId",
                    threadId
                )
                .setAction(Intent.ACTION_VIEW),
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val deleteBubbleIntent = PendingIntent.getBroadcast(
            context,
            threadId.toInt() + 500,
            Intent(context, BubbleDismissReceiver::class.java).apply {
                action = "BUBBLE_DISMISS"
                putExtra("isBubbleDismiss", true)
            },
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        notification.setBubbleMetadata(
            NotificationCompat.BubbleMetadata.Builder().apply {
                setDesiredHeight(context.resources.getDimensionPixelSize(R.dimen.bubble_height))
                // Group threads always auto-expand. A single thread auto-expands only when it is
                // the thread currently held by the active-conversation manager, which must also be
                // a ThreadIdHolder or the cast throws.
                if (isGroup) {
                    setAutoExpandBubble(true)
                } else {
                    val bubbleThreadId: Long? =
                        (activeConversationManager as ThreadIdHolder).getThreadId()
                    if (bubbleThreadId != null && bubbleThreadId == threadId) {
                        setAutoExpandBubble(true)
                    }
                }
                setIcon(iconCompat!!)
                setIntent(bubbleIntent)
                setDeleteIntent(deleteBubbleIntent)
            }.build())

        // The shortcut is built a second time only to read its id, which is the same threadId
        // string pushed above.
        notification.setShortcutId(bubbleShortcutBuilder.build().id)
    }

    /**
     * Thread 0 maps to the default channel; any other thread gets its own channel, so thread 42
     * maps to "notifications_42".
     */
    fun channelId(threadId: Long): String {
        return if (threadId == 0L) {
            "notifications_default"
        } else {
            "notifications_$threadId"
        }
    }

    /**
     * Scans the registered channels linearly for the id from channelId. Returns null below Android
     * O, when nothing matches, or when any exception is thrown, so callers treat a failed lookup
     * as a missing channel.
     */
    fun findChannel(threadId: Long): NotificationChannel? {
        try {
            val targetId = channelId(threadId)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channels = notificationManager.notificationChannels
                for (channel in channels) {
                    if (channel.id == targetId) {
                        return channel
                    }
                }
            }
            return null
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * channelId here is a thread id that is mapped through channelId(), not the channel's string
     * id. Creation is dispatched to the main scope through ChannelCreator and happens only if no
     * channel exists yet.
     */
    fun registerChannel(channel: NotificationChannel, channelId: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (findChannel(channelId) == null) {
                CoroutineLauncher.launch(getMainScope(), null, ChannelCreator(this, channel, null), 3)
            }
        }
    }

    /**
     * On Android O and later, creates the backup channel on every call. The builder's fixed
     * "notifications_backup_restore" id must match the channel built by createBackupChannel, or
     * the notification would not show. The builder is returned unposted.
     */
    fun createBackupNotification(): NotificationCompat.Builder {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName =
                context.getString(R.string.backup_notification_channel_name)
            NotificationChannels.initialize()
            val channelId =
                BundleQueryHelper.createBackupChannel(channelName)
            context.getSystemService(NotificationManager::class.java)
                .createNotificationChannel(channelId)
        }

        val backupChannelId = "notifications_backup_restore"

        val builder = NotificationCompat.Builder(
            context,
            backupChannelId
        )
        builder.setContentTitle(
            context.getString(R.string.backup_restoring)
        )
        builder.setOngoing(false)

        val currentTime = System.currentTimeMillis()
        builder.setWhen(currentTime)
        builder.setSmallIcon(R.drawable.ic_file_download_black_24dp)
        builder.setColor(ContextCompat.getColor(context, R.color.color_app_theme))
        // These settings give a progress-category notification at minimum priority (-2), with no
        // default sound, vibration or lights (0) and private visibility (0), that alerts only
        // once.
        builder.setCategory("progress")
        builder.setPriority(-2)
        builder.setDefaults(0)
        builder.setVisibility(0)
        builder.setOnlyAlertOnce(true)

        // Overrides the earlier setOngoing(false), so the returned builder is ongoing.
        builder.setOngoing(true)
        return builder
    }

    /**
     * Per-thread opt-out: the preference key is "notification_<threadId>", for example
     * "notification_42", and it defaults to enabled. When the value is false the call does
     * nothing; otherwise a background SimReloadCoroutine receives the thread and both flags.
     */
    override fun notifyMessage(
        threadId: Long,
        noStore: Boolean,
        onlyOnce: Boolean
    ) {
        if (appPreference!!.readBooleanWithDefault("notification_$threadId", true)) {
            CoroutineLauncher.launch(
                getBackgroundScope(), null,
                SimReloadCoroutine(this, threadId, noStore, onlyOnce, null), 3
            )
        }
    }
}
