/*
 * Draws a circular contact avatar with one of three looks: a loaded photo, one or two letter
 * initials, or a fallback icon. setRecipient stores the recipient's name and photo URI, then calls
 * updateAvatar, which rebuilds the whole look from those fields. The background is a palette color
 * picked from the first initial when the "autoColor" preference is on, otherwise the app theme
 * color. updateAvatar reads the injected preference store, so it runs from onFinishInflate only
 * outside layout-editor previews, and it must not run before injection.
 */
package sms.app.messages.app.message.box.message.me.common.customviews

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide

import javax.inject.Inject

import sms.app.messages.app.message.box.message.base_module.model.Recipient
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.channels.BundleQueryHelper
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.views.InjectedAvatarView
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore

class AvatarView(context: Context, attrs: AttributeSet?) : InjectedAvatarView(context, attrs) {

    /**
     * Only the text before the first comma feeds the initials.
     */
    private var name: String? = null
    private var initial: TextView? = null
    private var lookupKey: String? = null
    private var photo: ImageView? = null
    private var photoUri: String? = null
    private var lastUpdated: Long? = null
    private var icon: ImageView? = null

    init {
        inflate(context, R.layout.avatar_view, this)
        setBackgroundResource(R.drawable.circle)
        clipToOutline = true

        initial = findViewById(R.id.initial)
        icon = findViewById(R.id.icon)
        photo = findViewById(R.id.photo)
    }

    fun updateAvatar() {
        val colors = getContext().resources.getStringArray(R.array.colors_dark)
        // Palette slot used when the name yields no initial
        var color = colors.size * 0.1

        if (name?.isNotEmpty() == true) {
            // Words that start with a non-letter are dropped, so a name like "+1 555" gives no
            // initials and the icon shows instead.
            val initials = name?.let { it.substringBefore(',').split(" ") }.orEmpty()
                .filter { it.isNotEmpty() }
                .map { it[0] }
                .filter { it.isLetter() }
                .map { it.toString() }

            try {
                if (initials.isNotEmpty()) {
                    // Uses the first and last initial: "John Paul Smith, Work" gives "JS", and 'J'
                    // (code 74) mod 5 gives palette index 4.
                    val initialText = (if (initials.size > 1) initials.first() + initials.last() else initials.first()) as String

                    // Floor modulo keeps the palette index within 0..4
                    color = (Character.toUpperCase(initialText[0]).code.toDouble()).mod(5f)

                    initial?.text = initialText

                    icon?.visibility = View.GONE
                } else {
                    initial?.text = null
                    icon?.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()

                initial?.text = null
                icon?.visibility = View.VISIBLE
            }
        } else {
            initial?.text = null
            icon?.visibility = View.VISIBLE
        }

        // colors[color.toInt()] needs at least five palette entries, and the no-initial index must
        // also be in range, since the Double index is cut down to an Int here.
        CoroutineLauncher.applyColor(
            this,
            if (appPreference.readBoolean("autoColor")) Color.parseColor(colors[color.toInt()]) else ContextCompat.getColor(
                context,
                R.color.color_app_theme
            )
        )

        // Clearing first stops a previous recipient's photo from staying visible when the new one
        // has none.
        photo?.setImageDrawable(null)
        if (photoUri?.isNotEmpty() == true) {
            photoUri?.let {

                Glide.with(photo!!)
                    .load(it)
                    .into(photo!!)
            }

            // A photo hides both the initials and the icon; with no photo the icon keeps the
            // visibility chosen above.
            icon?.visibility = View.GONE
            initial?.visibility = View.GONE
        } else {
            initial?.visibility = View.VISIBLE
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Skipping in edit mode avoids reading the lateinit appPreference, which would throw if it
        // has not been set.
        if (!isInEditMode) {
            updateAvatar()
        }
    }

    fun setMaxTextSize(textSize: Int) {
        // Below API 26 this call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            initial?.let {
                BundleQueryHelper.setMaxTextSize(it, textSize)
            }
        }
    }

    /**
     * A null recipient clears the name and photo, so the avatar falls back to the icon.
     */
    fun setRecipient(recipient: Recipient?) {
        lookupKey = recipient?.contact?.lookupKey
        name = recipient?.displayName
        photoUri = recipient?.contact?.photoUri
        lastUpdated = recipient?.contact?.lastUpdate

        updateAvatar()
    }

    @Inject
    lateinit var appPreference: PreferenceStore
}
