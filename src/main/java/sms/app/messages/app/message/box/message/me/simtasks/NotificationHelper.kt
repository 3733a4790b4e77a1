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
import sms.app.messages.app.message.box.message.me.notifications.ActionBuilder
import sms.app.messages.app.message.box.message.me.notifications.LanguageAdapter
import sms.app.messages.app.message.box.message.me.notifications.MessageBuilder
import sms.app.messages.app.message.box.message.me.notifications.NotificationBuilder
import sms.app.messages.app.message.box.message.me.notifications.RemoteInputBuilder
import sms.app.messages.app.message.box.message.me.notifications.SubscriptionManagerCompat
import sms.app.messages.app.message.box.message.me.shortcuts.ShortcutBuilder
import sms.app.messages.app.message.box.message.me.shortcuts.ShortcutCompat
import sms.app.messages.app.message.box.message.me.shortcuts.ShortcutHelper
import sms.app.messages.app.message.box.message.me.shortcuts.ShortcutIdHelper
import sms.app.messages.app.message.box.message.me.shortcuts.ShortcutInfoItem
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.core.getBackgroundScope
import sms.app.messages.app.message.box.message.me.core.getMainScope
import sms.app.messages.app.message.box.message.me.conversation.ClearSelectionEvent
import sms.app.messages.app.message.box.message.me.events.EventDispatcher
import sms.app.messages.app.message.box.message.me.channels.BundleQueryHelper
import sms.app.messages.app.message.box.message.me.permission.PermissionManager
import sms.app.messages.app.message.box.message.me.conversation.ActiveConversationManager
import sms.app.messages.app.message.box.message.incoming.ThreadIdHolder
import sms.app.messages.app.message.box.message.me.repository.MessageRepository
import sms.app.messages.app.message.box.message.me.simtasks.NotificationHost
import sms.app.messages.app.message.box.message.me.support.ShortcutSupport
import sms.app.messages.app.message.box.message.me.phonenumber.PhoneNumberHelper
import sms.app.messages.app.message.box.message.me.player2.NotificationChannels
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.widget.WidgetProvider

/**
 * Builds and posts this app's notifications: per-thread channels, reply actions, send-failure
 * alerts, backup progress, and conversation bubbles backed by dynamic shortcuts.
 */
class NotificationHelper(
    private val context: Context,
    private val smsRepository: MessageRepository,
    private val appPreference: PreferenceStore?,
    private val phoneNumberUtils: PhoneNumberHelper?,
    private val permissions: PermissionManager,
    private val activeConversationManager: ActiveConversationManager
) : NotificationHost {
    companion object {
        /**
         * Alternates off and on durations in milliseconds, starting with a delay: 0 ms wait, 200
         * ms buzz, 0 ms wait, 200 ms buzz.
         */
        val VIBRATE_PATTERN = longArrayOf(0, 200, 0, 200)
    }

    private val notificationManager =
        context.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
    private val darkColors: Array<String> = context.resources.getStringArray(R.array.colors_dark)

    /**
     * Does nothing below API 26 or when the channel already exists. Thread 0 builds the default
     * channel here. Any other thread is handed to ConversationTitleUpdater on the background
     * scope.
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
                    // Assigned after the helpers so this pattern replaces any pattern they set.
                    channel1.vibrationPattern = VIBRATE_PATTERN
                    registerChannel(channel1, threadId)
                } else {
                    getBackgroundScope().launch(block = ConversationTitleUpdater(this, threadId))
                }
            }
        }
    }

    /**
     * A letter initial gives a 150x150 square in a dark colour with the white initial drawn at 72
     * px. Anything else, including null, gives a 100x100 square with the ic_user icon centred.
     * colorSeed is truncated (3.7 becomes index 3) and must index within colors_dark.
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

            // drawText takes the baseline, not the top, so y = 95 places the glyph's base inside
            // the 150 px square.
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
                        // A non-bitmap drawable is rasterized at its intrinsic size before being
                        // centred.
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

            // This centres the icon: a 48 px icon sits at (100 - 48) / 2 = 26 on each axis.
            drawable?.let {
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
     * Returns null for an empty key, a contact with no photo, or data that does not decode. The
     * stream is closed by use.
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
     * The request code is the thread id plus 40000, so thread 7 uses 40007, which keeps each
     * thread's reply intent separate. The intent is FLAG_MUTABLE on API 31+ because the system
     * writes the typed reply into it through the RemoteInput.
     */
    fun createReplyAction(threadId: Long): LanguageAdapter {
        val intent = Intent(this.context, RemoteMessagingReceiver::class.java)
            .putExtra("threadId", threadId)
        val buildAction: PendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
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
        val replyLabel =
            context.resources.getStringArray(R.array.notification_actions)[2]
        val responses = context.resources.getStringArray(R.array._responses)

        val remoteInput =
            RemoteInputBuilder().apply {
                setLabel(replyLabel)

                // Canned replies are offered only below API 28.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    @Suppress("UNCHECKED_CAST")
                    setChoices(responses as Array<CharSequence>)
                }
            }.build()

        return ActionBuilder(
            R.drawable.ic_reply_white_24dp,
            replyLabel,
            buildAction
        ).apply {
            setSemanticAction(1)
            addRemoteInput(remoteInput)
        }.build()
    }

    /**
     * Stays null-free for contact fields, so "Me" is identified by name only.
     */
    private val user: MessageBuilder =
        MessageBuilder().apply {
            name = "Me"
            avatarUri = null
            contactUri = null
            phone = null
            isPrimary = false
            isActive = false
        }

    /**
     * Property initializers and init blocks run in source order, so notificationManager and
     * darkColors are already set when this runs. findChannel depends on notificationManager, so
     * this block must stay below it.
     */
    init {
        createNotificationChannel2(0L)
    }

    /**
     * The thread id is truncated to Int for the notification id, matching how notifications are
     * posted per thread.
     */
    fun cancelNotification(threadId: Long) {
        notificationManager.cancel(threadId.toInt())
    }

    fun showSendFailedNotification() {
        // The id is random in 0..99. It serves as both the notification id and the request code,
        // so a later failure that draws the same id replaces the earlier notification and its
        // dismiss extras.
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
                // This looks up "notifications_<id>" for the random id. When no such channel
                // exists it falls back to the default channel; id 0 maps to the default anyway.
                findChannel(id.toLong())?.id ?: "notifications_default"
            } else {
                "notifications_default"
            }

        val builder = NotificationBuilder(context, channel)
        builder.title =
            NotificationBuilder.textOf(context.getString(R.string.notification_message_failed_title))
        builder.text =
            NotificationBuilder.textOf(context.getString(R.string.notification_message_failed_text))
        builder.priority = 5
        builder.notification.icon = R.drawable.ic_notification_failed
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, true)
        builder.deleteIntent = dismissIntent
        builder.setVibrate(-1, 500, 2000)

        notificationManager.notify(id, builder.build())
    }

    /**
     * Broadcasts an update to every placed widget of WidgetProvider. When none are placed, the id
     * array is empty. It uses the passed context, not the field.
     */
    fun updateWidgets(context: Context) {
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

    fun showBubbleNotification(
        conversation: Conversation?,
        colorSeed: Double,
        threadId: Long,
        notification: NotificationBuilder,
        isGroup: Boolean,
    ) {
        val recipient = conversation?.recipients?.firstOrNull()
        val displayName = recipient?.displayName
        val initial = displayName?.firstOrNull()?.uppercaseChar()
        val lookupKey = recipient?.contact?.lookupKey.orEmpty()
        // A stored contact photo is preferred, and a generated avatar is used only when the lookup
        // key is empty or no photo loads.
        val contactHasAvatar = lookupKey.takeIf { it.isNotEmpty() }?.let(::loadContactPhoto)

        val icon = contactHasAvatar?.let {
            Icon.createWithBitmap(it)
        } ?: run {
            Icon.createWithBitmap(
                createAvatarBitmap(initial, colorSeed)
            )
        }
        val iconCompat = IconCompat.eyd3OXAZgV(icon, context)

        val lastMessage = conversation?.lastMessage
        val displayTitle = displayName.orEmpty()

        val bubbleShortcutBuilder = ShortcutBuilder(
            context,
            lastMessage?.threadId.toString()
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
                IconCompat.eyd3OXAZgV(
                    icon,
                    context
                )
            )
        val bubbleShortcut =
            bubbleShortcutBuilder.build()

        // Shortcut listeners are not supported here; a registered one fails
        fun notifyShortcutListeners() {
            val listeners = ShortcutHelper.getShortcutListeners(context).iterator()
            if (listeners.hasNext()) {
                listeners.next()
                throw NullPointerException()
            }
        }

        fun createAndPushBubble() {
            if (ShortcutSupport.isPushSupported()) {
                val sdkInt = Build.VERSION.SDK_INT
                val maxShortcutCount = if (sdkInt >= 25) {
                    context.getSystemService(
                        ShortcutManager::class.java
                    ).maxShortcutCountPerActivity
                } else {
                    // Below API 25 there is no ShortcutManager to ask, so a fixed limit of 5 is
                    // assumed.
                    5
                }

                // A limit of zero means no shortcut can be added, so the whole push is skipped.
                if (maxShortcutCount != 0) {
                    if (sdkInt <= 29) {
                        ShortcutHelper.isShortcutAllowed(this.context, bubbleShortcut)
                    }

                    when {
                        // pushDynamicShortcut evicts a shortcut by itself when the limit is
                        // reached, so no manual removal is needed on this path.
                        sdkInt >= 30 -> {
                            this.context.getSystemService(ShortcutManager::class.java)
                                .pushDynamicShortcut(
                                    bubbleShortcut.toShortcutInfo()
                                )
                        }

                        sdkInt >= 25 -> {
                            val shortcutManager =
                                this.context.getSystemService(ShortcutManager::class.java)

                            // Returning here only leaves createAndPushBubble. The bubble metadata
                            // below is still attached, but no shortcut is added or reported as
                            // used.
                            if (shortcutManager.isRateLimitingActive) return

                            val currentShortcuts = shortcutManager.dynamicShortcuts

                            // Before API 30, adding past the limit fails, so one shortcut chosen
                            // by ShortcutIdHelper is removed first to make room.
                            if (currentShortcuts.size >= maxShortcutCount) {
                                val idToRemove = ShortcutIdHelper.getShortcutIdToRemove(
                                    currentShortcuts
                                )
                                shortcutManager.removeDynamicShortcuts(listOf(idToRemove))
                            }

                            ShortcutCompat.addDynamicShortcuts(
                                shortcutManager,
                                listOf(bubbleShortcut.toShortcutInfo())
                            )
                        }
                    }

                    ShortcutHelper.getWrapper(context)

                    try {
                        // Saved shortcuts are not kept, so this list starts empty
                        val savedShortcuts = ArrayList<ShortcutInfoItem>()
                        if (savedShortcuts.size >= maxShortcutCount) {
                            var idToRemove: String? = null
                            var rank = -1
                            for (saved in savedShortcuts) {
                                if (rank < 0) {
                                    idToRemove = saved.id
                                    rank = 0
                                }
                            }
                            listOf(idToRemove)
                        }
                        listOf(bubbleShortcut)
                    } catch (e: Exception) {
                        // Saving the shortcut is best effort
                    } finally {
                        notifyShortcutListeners()
                        ShortcutHelper.reportShortcutUsed(context, bubbleShortcut.id)
                    }
                }
            } else {
                // The list is copied into a mutable ArrayList up to API 32, which covers every
                // level where the API 29 filter below removes items. The filter loops over a
                // second copy so that removing items does not disturb the iteration.
                var shortcuts: List<ShortcutInfoItem> = listOf(bubbleShortcut)
                if (Build.VERSION.SDK_INT <= 32) {
                    shortcuts = ArrayList(shortcuts)
                }
                if (Build.VERSION.SDK_INT <= 29) {
                    for (shortcut in ArrayList(shortcuts)) {
                        if (!ShortcutHelper.isShortcutAllowed(context, shortcut)) {
                            (shortcuts as MutableList<ShortcutInfoItem>).remove(shortcut)
                        }
                    }
                }
                if (Build.VERSION.SDK_INT >= 25) {
                    val shortcutInfos = ArrayList<ShortcutInfo>()
                    for (shortcut in shortcuts) {
                        shortcutInfos.add(shortcut.toShortcutInfo())
                    }
                    // When addDynamicShortcuts returns false, the method returns before the
                    // listener step.
                    if (!context.getSystemService(ShortcutManager::class.java)
                            .addDynamicShortcuts(shortcutInfos)
                    ) return
                }

                ShortcutHelper.getWrapper(context)
                notifyShortcutListeners()
            }
        }
        createAndPushBubble()

        EventDispatcher.getDefault().post(ClearSelectionEvent())

        // Because && short-circuits, connectivity is only queried for non-premium users. The flag
        // is set only when the active network is validated.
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

        // Request codes are the thread id plus a fixed offset, so each thread gets its own
        // PendingIntent. For thread 12 this gives 612 here and 512 for the delete intent.
        // FLAG_MUTABLE is used because the system requires bubble intents to be mutable.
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

        notification.bubbleMetadata =
            SubscriptionManagerCompat().apply {
                setDesiredHeight(context.resources.getDimensionPixelSize(R.dimen.bubble_height))
                // Groups always auto-expand. A single conversation auto-expands only when it is
                // the thread ActiveConversationManager currently reports.
                if (isGroup) {
                    setAutoExpand()
                } else {
                    val bubbleThreadId: Long? =
                        (activeConversationManager as ThreadIdHolder).getThreadId()
                    if (bubbleThreadId != null && bubbleThreadId == threadId) {
                        setAutoExpand()
                    }
                }
                setIcon(iconCompat)
                setIntent(bubbleIntent)
                setDeleteIntent(deleteBubbleIntent)
            }.build()

        // Linking the notification to the shortcut id is what lets the system show it as a
        // conversation bubble.
        notification.shortcutId = bubbleShortcutBuilder.build().id
    }

    /**
     * Thread 0 maps to "notifications_default"; thread 42 maps to "notifications_42".
     */
    fun channelId(threadId: Long): String {
        return if (threadId == 0L) {
            "notifications_default"
        } else {
            "notifications_$threadId"
        }
    }

    /**
     * Returns null below API 26, when no channel has the id, or when listing channels throws.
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
     * The channel is created later on the main scope, so a findChannel call right after this may
     * still return null.
     */
    fun registerChannel(channel: NotificationChannel, channelId: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (findChannel(channelId) == null) {
                getMainScope().launch(block = ChannelCreator(this, channel))
            }
        }
    }

    /**
     * The backup channel is re-created on every call. Posting works because the channel exists on
     * API 26+ before the builder is used.
     */
    fun createBackupNotification(): NotificationBuilder {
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

        val builder = NotificationBuilder(
            context,
            backupChannelId
        )
        builder.title = NotificationBuilder.textOf(
            context.getString(R.string.backup_restoring)
        )
        builder.ongoing = false

        val currentTime = System.currentTimeMillis()
        val notification = builder.notification
        notification.`when` = currentTime
        notification.icon = R.drawable.ic_file_download_black_24dp
        builder.color = ContextCompat.getColor(context, R.color.color_app_theme)
        builder.category = "progress"
        builder.priority = -2
        builder.defaults = 0
        builder.visibility = 0
        builder.onlyAlertOnce = true

        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true)
        return builder
    }

    fun notifyMessage(
        threadId: Long,
        noStore: Boolean,
        onlyOnce: Boolean
    ) {
        // appPreference must not be null here. Notifications are on by default per thread, keyed
        // as "notification_<threadId>".
        if (appPreference!!.readBooleanWithDefault("notification_$threadId", true)) {
            getBackgroundScope().launch(
                block = SimReloadCoroutine(this, threadId, noStore, onlyOnce)
            )
        }
    }
}
