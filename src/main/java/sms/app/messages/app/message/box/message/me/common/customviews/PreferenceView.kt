/*
 * A settings row widget that inflates its own layout, applies a shared typeface, and fills the
 * title, summary, colors, bold state and optional icon from XML attributes during construction.
 * Property setters write straight to child views to drive switch state, switch visibility and icon
 * dimming. A "pro" badge is refreshed whenever isPro or proImageUrl changes, using either a remote
 * image or a premium-status check. titleView and summaryView are looked up only inside the title
 * and summary setters, so those setters must run before the bold and color setters.
 */
package sms.app.messages.app.message.box.message.me.common.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.bumptech.glide.Glide

import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.activation.ConnectivityChecker
import sms.app.messages.app.message.box.message.me.component2.AttrIds
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.views.InjectedPreferenceView
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore
import sms.app.messages.app.message.box.message.ads.inlist.showToProUser
import sms.app.messages.app.message.box.message.ads.inlist.ads_is_enabled as showToUser
import sms.app.messages.app.message.box.message.me.extensions.setShown
import sms.app.messages.app.message.box.message.me.extensions.setVisible

class PreferenceView constructor(context: Context, attrs: AttributeSet?) : InjectedPreferenceView(context, attrs) {

    private lateinit var titleView: TextView
    private lateinit var summaryView: TextView
    private var widgetFrame: SwitchCompat
    private var icon: ImageView
    private val typeface: Typeface = PremiumChecker(context).getTypeface()

    /**
     * A non-empty proImageUrl takes priority and is loaded with Glide, leaving visibility
     * unchanged. Otherwise the local badge shows only when isPro is set and either a premium user
     * passes showToProUser or a non-premium user passes showToUser. For example, isPro true, not
     * premium and showToUser true gives a visible badge.
     */
    fun refreshProIcon(){
        val ivProIcon = findViewById<ImageView>(R.id.iv_pro_item_icon)
        if (proImageUrl.isNotEmpty()){
            Glide.with(context).load(proImageUrl).into(ivProIcon)
        }else {
            if (isPro && (showToProUser() && PremiumChecker(context).isPremium() || showToUser() && !PremiumChecker(context).isPremium())) {
                if (ivProIcon.visibility != View.VISIBLE) {
                    ivProIcon.visibility = View.VISIBLE
                }
                ivProIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.pro))
            } else if (ivProIcon.visibility != View.GONE) {
                ivProIcon.visibility = View.GONE
            }
        }
    }
    var title : String? = null
        set(value){
            field = value
            // The view is fetched on every assignment, and this is where titleView first gets
            // initialized.
            titleView = findViewById<TextView>(R.id.titleView)
            titleView.text = value
            // Applies the shared typeface while keeping the style the text view already has.
            titleView.setTypeface(typeface, titleView.getTypeface().getStyle())
        }

    var summary : String? = null
        set(value) {
            field = value
            // prefs must be assigned before summary is set. Levels 0 to 3 map to 10, 12, 14 and 16
            // sp, and any other stored value gives 12 sp.
            val textSize = prefs.readIntWithDefault(1, "textSize")
            summaryView = findViewById<TextView>(R.id.summaryView)
            // Both branches set the same text, size and visibility and differ only in when the
            // visibility call happens.
            if (isInEditMode) {
                summaryView.text = value
                summaryView.setVisible((value != null && value.isNotEmpty()), View.GONE)
                summaryView.setTextSize(
                    when (textSize) {
                        0 -> 10F
                        1 -> 12F
                        2 -> 14F
                        3 -> 16F
                        else -> 12F
                    }
                )
            }else {
                summaryView.setText(value)
                summaryView.setTextSize(
                    when (textSize) {
                        0 -> 10F
                        1 -> 12F
                        2 -> 14F
                        3 -> 16F
                        else -> 12F
                    }
                )
                summaryView.setVisible((value != null && value.isNotEmpty()), View.GONE)
            }

            summaryView.setTypeface(typeface, summaryView.getTypeface().getStyle())
        }

    var widget : Boolean = false
        set(value) {
            field = value
            widgetFrame.setChecked(value)
        }

    /**
     * Shows or hides only the switch, not the whole row.
     */
    var isVisible : Boolean = true
        set(value) {
            field = value
            widgetFrame.visibility = if (value) View.VISIBLE else View.GONE
        }

    var isBoldTitle : Boolean = false
        set(value) {
            field = value
            if (value){
                // Bold is layered on the current typeface, while the other branch derives a
                // normal-weight variant of it.
                titleView.setTypeface(titleView.typeface, Typeface.BOLD)
            } else {
                titleView.setTypeface(Typeface.create(titleView.typeface, Typeface.NORMAL))
            }
        }

    var colorTitle : Int = 0
        set(value) {
            field = value
            titleView.setTextColor(value)
        }

    var colorSummery : Int = 0
        set(value) {
            field = value
            summaryView.setTextColor(value)
        }

    var isIconEnable : Boolean = true
        set(value){
            field = value
            // 128 draws the icon at about half opacity.
            icon.imageAlpha = if (value) 255 else 128
        }

    var isPro : Boolean = false
        set(value) {
            field = value
            refreshProIcon()
        }

    var proImageUrl : String = ""
        set(value) {
            field = value
            refreshProIcon()
        }

    /**
     * Runs after the property initializers, so typeface is ready here; icon and widgetFrame get
     * their only assignment in this block.
     */
    init {
        inflate(context, R.layout.preference_view, this)
        setBackgroundResource(ConnectivityChecker.getBackgroundResource(context))
        icon = findViewById<ImageView>(R.id.icon)
        widgetFrame = findViewById<SwitchCompat>(R.id.widgetFrame)

        // switch thumb and track colors
        if (!isInEditMode){
            // The negated entry matches any unchecked state. ColorStateList picks the first
            // matching row, so unchecked switches take the first color of each array and checked
            // ones take the second.
            val states = arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked))
            val thumbColors = intArrayOf(ContextCompat.getColor(context, R.color.switchThumbDisabledLight), ContextCompat.getColor(context, R.color.tools_theme))
            val trackColors = intArrayOf(ContextCompat.getColor(context, R.color.switchTrackDisabledLight), ContextCompat.getColor(context, R.color.tools_theme_trans))
            widgetFrame.thumbTintList = ColorStateList(states, thumbColors)
            widgetFrame.trackTintList = ColorStateList(states, trackColors)
        }

        // The numeric indexes below are positions within AttrIds.attrsGroupF.
        val attributes = context.obtainStyledAttributes(attrs, AttrIds.attrsGroupF)
        // title and summary are set first because the later color and bold setters use the views
        // these two look up.
        title = attributes.getString(7)
        summary = attributes.getString(6)
        colorTitle = attributes.getInt(1, ConnectivityChecker.getDefaultTextColor(context))
        colorSummery = attributes.getInt(0, ContextCompat.getColor(context, R.color.textGray))
        isBoldTitle = attributes.getBoolean(4, false)
        // -1 means no icon reference was given, and only a real resource shows the icon.
        attributes.getResourceId(2, -1).takeIf { it != -1 }?.let {
            icon.setShown(true)
            icon.setImageResource(it)
        }
        // The TypedArray must be recycled once all values are read.
        attributes.recycle()
    }

    fun hideIcon(){
        icon.visibility = View.GONE
    }

    /**
     * Read by the summary setter to get the text size level.
     */
    lateinit var prefs: PreferenceStore
}
