package sms.app.messages.app.message.box.message.me.image

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.bumptech.glide.Glide
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder
import com.bumptech.glide.load.resource.gif.GifDrawable
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor as CallableMember
import sms.app.messages.app.message.box.message.me.text.StringConcat

abstract class ImageCodec {
    abstract fun handleMember(item: CallableMember)

    abstract fun writeBuffer(bytes: ByteBuffer)

    abstract fun writeRange(offset: Int, bytes: ByteArray, length: Int)

    abstract fun mergeMembers(target: CallableMember, source: CallableMember)

    /**
     * By default the whole collection is handed to the member; subclasses may override this.
     */
    open fun addAll(member: CallableMember, members: Collection<CallableMember?>) {
        member.setOverriddenDescriptors(members)
    }

    companion object {
        @JvmStatic
        fun appendPlaceholders(count: Int, builder: StringBuilder) {
            // Add placeholders to the query
            for (i in 0 until count) {
                // Appends count question marks separated by commas, so 3 gives "?,?,?"; a count of
                // zero or less appends nothing, and the builder is left as it was.
                builder.append("?")
                // The comma goes only between marks, never after the last one.
                if (i < count - 1) {
                    builder.append(",")
                }
            }
        }

        /**
         * Loads an image using Glide, scales it if needed, and returns it as a JPEG byte array.
         *
         * @param context The context used to obtain Glide's request manager.
         * @param imageUri The URI of the image to load.
         * @param maxWidth The maximum width of the resulting bitmap.
         * @param maxHeight The maximum height of the resulting bitmap.
         * @param quality The JPEG compression quality (0-100).
         * @return A byte array representing the JPEG image, or an empty array on error.
         */
        @JvmStatic
        fun loadAsJpegBytes(
            context: Context,
            imageUri: Uri,
            maxWidth: Int,
            maxHeight: Int,
            quality: Int,
        ): ByteArray {
            try {
                val requestBuilder = Glide.with(context)
                    .asBitmap()
                    .load(imageUri)
                    .centerInside()
                    .set(BitmapEncoder.COMPRESSION_QUALITY, quality)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)

                // The future target serves both as the target and as the request listener
                val futureTarget = requestBuilder.submit(maxWidth, maxHeight)

                // The bitmap is read only after into() has started the request on the future
                // target.
                val bitmap: Bitmap = futureTarget.get()

                val bitmapStream = ByteArrayOutputStream()
                // The same quality value is used both as the request option and as the JPEG
                // encoder quality.
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bitmapStream)
                Glide.with(context).clear(futureTarget)
                return bitmapStream.toByteArray()
            } catch (e: Exception) {
                // Any failure while loading or encoding ends here and gives an empty array, so
                // callers must treat zero length as failure.
                StringConcat.logError("Error loading and encoding image: ", e.message, "GlideError")
            }

            return byteArrayOf()
        }

        /**
         * Loads a GIF from a URI and returns its first frame as a PNG byte array.
         *
         * @param context The context used to obtain Glide's request manager.
         * @param imageUri The URI of the GIF to load.
         * @param maxWidth The maximum width of the resulting bitmap.
         * @param maxHeight The maximum height of the resulting bitmap.
         * @param quality The PNG compression quality (0-100), which is effectively ignored as PNGs are lossless.
         * @return A byte array representing the first frame as a PNG image, or an empty array on error.
         */
        @JvmStatic
        fun loadGifAsPngBytes(
            context: Context,
            imageUri: Uri,
            maxWidth: Int,
            maxHeight: Int,
            quality: Int,
        ): ByteArray {
            try {
                val requestBuilder = Glide.with(context)
                    .asGif()
                    .load(imageUri)
                    .centerInside()
                    .set(BitmapEncoder.COMPRESSION_QUALITY, quality)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)

                // The future target serves both as the target and as the request listener
                val futureTarget = requestBuilder.submit(maxWidth, maxHeight)

                // If the loaded result is not a GifDrawable, the cast throws, and the catch below
                // turns that into an empty array.
                val gifDrawable = futureTarget.get() as GifDrawable

                // Get the first frame of the animated drawable
                val bitmap = gifDrawable.firstFrame

                val bitmapStream =
                    ByteArrayOutputStream()

                // Android's PNG encoder ignores the quality argument, so the output depends only
                // on the frame.
                bitmap.compress(
                    Bitmap.CompressFormat.PNG,
                    quality,
                    bitmapStream,
                )
                Glide.with(context).clear(futureTarget)
                return bitmapStream.toByteArray()
            } catch (e: Exception) {
                // As with the JPEG path, an empty array rather than an exception signals failure
                // to the caller.
                StringConcat.logError("Error loading and encoding GIF: ", e.message, "GlideError")
            }

            return byteArrayOf()
        }
    }
}
