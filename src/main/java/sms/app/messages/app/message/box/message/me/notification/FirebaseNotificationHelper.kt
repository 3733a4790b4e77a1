/*
 * Turns an incoming Firebase push message into a system notification. loadImage reads the
 * notification's image URL and passes it to downloadBitmap, which fetches the image twice: first
 * for its size, then decoded at a reduced sample size. showNotification takes that bitmap, which
 * may be null. It builds a notification with a big-picture style when an image exists and
 * registers a push channel on Android O and later. Tapping the notification broadcasts to
 * NotificationClickReceiver. Callers are expected to run loadImage, which does network work,
 * before showNotification.
 */
package sms.app.messages.app.message.box.message.me.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.os.Build
import android.util.Log

import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

import sms.app.messages.app.message.box.message.firebase_module.receiver.NotificationClickReceiver
import sms.app.messages.app.message.box.message.me.player2.NotificationChannels
import sms.app.messages.app.message.box.message.me.channels.BundleQueryHelper
import androidx.core.app.NotificationCompat
import sms.app.messages.app.message.box.message.me.R

/**
 * Holds the context and the received message that both companion functions read through the passed
 * helper.
 */
class FirebaseNotificationHelper(
    private val mContext: Context,
    private val remoteMessage: RemoteMessage
) {

    /**
     * Assigned only inside showNotification, just before the PendingIntent that wraps it is built.
     */
    private lateinit var intent: Intent

    companion object {
        /** The small and large icon of push notifications. */
        @JvmStatic
        fun getIconRes(): Int = R.drawable.ic_notification

        @JvmStatic
        fun getAppName(context: Context): String = context.getString(R.string.app_name)

        /**
         * Logs the notification title, body and image URL. Returns null when there is no image URL
         * or the download throws.
         */
        @JvmStatic
        fun loadImage(helper: FirebaseNotificationHelper): Bitmap? {
            var bitmap: Bitmap? = null
            try {
                val title = helper.remoteMessage.notification?.title
                val body = helper.remoteMessage.notification?.body

                val imageUrl = helper.remoteMessage.notification?.imageUrl

                Log.w("FIREBASE_NOTIFICATION", "FNS Message Notification Title: $title")
                Log.w("FIREBASE_NOTIFICATION", "FNS Message Notification Body: $body")
                Log.w("FIREBASE_NOTIFICATION", "FNS Message Notification imageUrl: $imageUrl")

                // The image URL is passed as text, so downloadBitmap receives its string form.
                bitmap = imageUrl?.toString()?.let {
                    helper.downloadBitmap(it)
                }
            } catch (e: Exception) {
                // Errors are logged and swallowed, so the caller still gets null and can show a
                // text-only notification.
                Log.e("FIREBASE_NOTIFICATION", "doInBackground: ${e.message}")
                e.printStackTrace()
            }
            return bitmap
        }

        @JvmStatic
        fun showNotification(
            helper: FirebaseNotificationHelper, bitmap: Bitmap?
        ) {
            // The builder uses channel id "1", matching setChannelId below and the channel
            // registered on O and later.
            val builder = NotificationCompat.Builder(helper.mContext, "1").apply {
                setContentTitle(helper.remoteMessage.notification!!.title)
                setContentText(helper.remoteMessage.notification!!.body)
                setLargeIcon(
                    BitmapFactory.decodeResource(
                        helper.mContext.resources, getIconRes()
                    )
                )
                setTicker(getAppName(helper.mContext))
                setAutoCancel(true)
                setChannelId("1")
                setPriority(0)
            }

            // A downloaded image is shown expanded through BigPictureStyle and also as the large
            // icon while expanded.
            if (bitmap != null) {
                builder.setLargeIcon(
                    BitmapFactory.decodeResource(helper.mContext.resources, getIconRes())
                )
                val style = NotificationCompat.BigPictureStyle()
                    .bigPicture(bitmap)
                    .bigLargeIcon(bitmap)
                builder.setStyle(style)
            } else {
                builder.setLargeIcon(
                    BitmapFactory.decodeResource(helper.mContext.resources, getIconRes())
                )
            }

            // From Android O, a notification is shown only on a registered channel, so the channel
            // is created before notify.
            val notificationManager: NotificationManager? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannels.createChannels()
                val notificationChannel = BundleQueryHelper.createPushChannel()
                val notificationManager = helper.mContext.getSystemService(NotificationManager::class.java)
                notificationManager?.createNotificationChannel(notificationChannel)
                notificationManager
            } else {
                helper.mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            }

            val icon: Int = getIconRes()
            builder.setSmallIcon(icon)
            try {
                // Title and body come from the data payload, not the notification block. A missing
                // key becomes an empty string extra for NotificationClickReceiver.
                val params = helper.remoteMessage.data
                Log.w("FIREBASE_NOTIFICATION", "doInBackground: params $params")
                val title1 = params[getTitleKey()] ?: ""
                val body1 = params[getBodyKey()] ?: ""

                helper.intent = Intent(helper.mContext, NotificationClickReceiver::class.java).apply {
                    putExtra(getTitleKey(), title1)
                    putExtra(getBodyKey(), body1)
                    flags = 67108864 or 536870912
                }
            } catch (e: Exception) {
                Log.e("FIREBASE_NOTIFICATION", "doInBackground: Exception ${e.message}")
                e.printStackTrace()
            }
            // FLAG_UPDATE_CURRENT | FLAG_MUTABLE on Android 12+
            val flag: Int = if (Build.VERSION.SDK_INT >= 31) {
                167772160
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }

            // Request code 0 is always used, so with update-current each new push replaces the
            // extras of the earlier pending broadcast.
            val pendingIntent = PendingIntent.getBroadcast(
                helper.mContext, 0, helper.intent, flag
            )
            builder.setContentIntent(pendingIntent)
            // DEFAULT_ALL includes the default lights, so this also sets FLAG_SHOW_LIGHTS (1).
            builder.setDefaults(Notification.DEFAULT_ALL)
            // The fixed id 4 means a newer push replaces the one already shown rather than adding
            // another.
            notificationManager?.notify(4, builder.build())
        }
    }

    /**
     * Makes two requests to the same URL: one reads only the image bounds, the other decodes a
     * downsampled bitmap. Returns null on the text "null" or any failure.
     */
    fun downloadBitmap(
        url: String?
    ): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            // Skips the literal text "null", which is what a missing image URL can turn into as a
            // string.
            if (url != "null") {
                val url = URL(url)
                var connection: HttpURLConnection
                var inputStream: InputStream
                // For measuring bitmap size without loading it
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true

                // The first pass decodes with inJustDecodeBounds, so only outWidth and outHeight
                // are filled and no pixels are allocated.
                connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                connection.doInput = true
                connection.connect()
                inputStream = connection.inputStream
                BitmapFactory.decodeStream(inputStream, null, options)
                connection.disconnect()

                // Target size is half of the screen dimensions
                val displayMetrics = mContext.resources.displayMetrics
                // For example, a 1080×2400 screen gives a limit of 540×1200.
                val maxPixels = Point((displayMetrics.widthPixels * 0.5f).toInt(),
                    (displayMetrics.heightPixels * 0.5f).toInt()
                )

                // Calculate sample size based on image and screen size
                var sampleSize = 1
                // Example: for a 4000×3000 image and a 540×1200 limit, halfWidth is 2000 and
                // halfHeight is 1500. sampleSize 1 passes both checks and doubles to 2, then 750
                // is less than 1200, so sampleSize stays 2. The result is a 2000×1500 bitmap.
                if (options.outHeight > maxPixels.y || options.outWidth > maxPixels.x) {
                    val halfHeight: Int = options.outHeight / 2
                    val halfWidth: Int = options.outWidth / 2
                    while ((halfHeight / sampleSize) >= maxPixels.y && (halfWidth / sampleSize) >= maxPixels.x) {
                        sampleSize *= 2
                    }
                }
                options.inSampleSize = sampleSize
                options.inJustDecodeBounds = false

                // Open inputStream again for actual bitmap decoding with inSampleSize
                connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                connection.doInput = true
                connection.connect()
                inputStream = connection.inputStream
                bitmap = BitmapFactory.decodeStream(inputStream, null, options)
                connection.disconnect()
            }
        } catch (e: Exception) {
            // On any network or decode error the method returns null, or whatever bitmap was
            // already assigned.
            Log.e("FIREBASE_NOTIFICATION", "getBitmapFromURL: Execption ${e.message}")
            e.printStackTrace()
        }
        return bitmap
    }
}
