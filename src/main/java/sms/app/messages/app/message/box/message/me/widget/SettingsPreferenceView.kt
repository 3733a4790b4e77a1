/*
 * Builds a horizontal settings row by inflating settings_preference_view into itself and then
 * reading the styled attributes into its properties. Each property setter pushes its value
 * straight into a child view found by id, so the layout has to be inflated first, which init does
 * before any assignment. The optional widget layout, icon and trailing title drawable also come
 * from attributes. updateProImage draws a small pro badge from either a loaded image URL or the
 * local pro drawable, depending on the pro flag and premium status.
 */
package sms.app.messages.app.message.box.message.me.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.bumptech.glide.Glide
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.themeattr.ThemeAttributes
import sms.app.messages.app.message.box.message.me.lambdas.ValueSupplier
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.core.runSafely
import sms.app.messages.app.message.box.message.me.component2.AttrIds
import sms.app.messages.app.message.box.message.me.viewext.show
import sms.app.messages.app.message.box.message.me.viewext.tint
import sms.app.messages.app.message.box.message.ads.inlist.showToProUser
import sms.app.messages.app.message.box.message.ads.inlist.ads_is_enabled as showToUser

class SettingsPreferenceView(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {

    // bind to view
    var title: String? = null
        set(value) {
            field = value
            if(isInEditMode) {
                // A null title leaves the TextView empty.
                findViewById<TextView>(R.id.titleView).text = title
            } else {
                findViewById<TextView>(R.id.titleView).text = title
            }
        }
    var summary: String? = null
        set(value) {
            field = value
            if(isInEditMode) {
                val summaryView = findViewById<TextView>(R.id.summaryView)
                summaryView.text = summary
                // show receives false for null or "": for example, summary = "" gives show(false).
                summaryView.show(value != null && value.isNotEmpty())
            } else {
                findViewById<TextView>(R.id.summaryView).text = summary
                val summaryView = findViewById<View>(R.id.summaryView)
                summaryView.show(value != null && value.isNotEmpty())
            }
        }
    /**
     * The default 0 only fills the field; the text color changes once init assigns the attribute
     * value.
     */
    var colorTitle: Int = 0
        set(value) {
            field = value
            findViewById<TextView>(R.id.titleView).setTextColor(colorTitle)
        }

    var colorSummery: Int = 0
        set(value) {
            field = value
            findViewById<TextView>(R.id.summaryView).setTextColor(colorSummery)
        }

    var colorSummeryItalic: Int = 0
        set(value) {
            field = value
            findViewById<TextView>(R.id.summaryViewItalic).setTextColor(colorSummeryItalic)
        }

    private var isPro: Boolean = false
    /**
     * A non-empty URL wins over the pro flag in updateProImage, and assigning a value reloads the
     * badge.
     */
    var proImageUrl: String = ""
        set(value) {
            field = value
            updateProImage()
        }


    var iconColor: Int = 0
        set(value) {
            field = value
            findViewById<ImageView>(R.id.icon).tint(iconColor)
        }

    /**
     * widgetView and messageDeliveredSwitch both write the checked state of the same
     * messageSwitch, so whichever is assigned last decides it. Their defaults never touch the
     * switch until one of them is assigned.
     */
    var widgetView: Boolean = true
        set(value) {
            field = value
            if(isInEditMode) {
                findViewById<MessagesSwitch>(R.id.messageSwitch).isChecked = widgetView
            } else {
                findViewById<MessagesSwitch>(R.id.messageSwitch).isChecked = widgetView
            }
        }

    // bind to switch
    var messageDeliveredSwitch: Boolean = false
        set(value) {
            field = value
            if(isInEditMode) {
                findViewById<MessagesSwitch>(R.id.messageSwitch).isChecked = value
            } else {
                findViewById<MessagesSwitch>(R.id.messageSwitch).isChecked = value
            }
        }

    init {
        // Attached with this as the root, so findViewById in the setters finds the children.
        View.inflate(context, R.layout.settings_preference_view, this)

        this.setBackgroundResource(ThemeAttributes.selectableBackground(context))

        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        val icon = findViewById<ImageView>(R.id.icon)

        // get the text color to tint the icon
        val typedValue = TypedValue()
        // Obtain icon color from attribute textColorSecondary
        val result = if (context.theme.resolveAttribute(android.R.attr.textColorSecondary, typedValue, true))
            // 0 when the attribute is unresolved or is not a resource reference.
            typedValue.resourceId
        else 0
        ((runSafely(true, ValueSupplier(result, 1, context)) as ColorStateList?) ?: ColorStateList.valueOf(Color.BLACK))
            .also { icon.imageTintList = it }


        // Index 0 is read for three properties, so one attribute sets the summary, italic summary
        // and icon colors together. iconColor is assigned after the theme tint above, so its tint
        // call runs after that tint.
        context.obtainStyledAttributes(attrs, AttrIds.attrsGroupF).apply {
            // getString returns null for a missing attribute, giving an empty title and a summary
            // passed to show as false.
            title = getString(7)
            summary = getString(6)
            colorTitle = getInt(1, ThemeAttributes.textColorPrimary(context))
            colorSummery = getInt(
                0,
                ContextCompat.getColor(context, R.color.textGray)
            )
            colorSummeryItalic = getInt(
                0,
                ContextCompat.getColor(context, R.color.textGray)
            )
            iconColor = getInt(0, ContextCompat.getColor(context, R.color.textGray))

            findViewById<FrameLayout>(R.id.widgetFrame).apply {
                // -1 means no layout was given, and the frame stays empty.
                val res = getResourceId(8, -1)
                if (res != -1) {
                    View.inflate(context, res, this)
                }
            }
            // Without an icon resource, the icon keeps the visibility set in the layout.
            val res = getResourceId(2, -1)
            if (res != -1) {
                icon.show(true)
                icon.setImageResource(res)
            }

            // When set, ic_game_free is drawn at the title's right with _5sdp padding.
            val drawableRight = getBoolean(5, false)

            if (drawableRight) {
                val textView = findViewById<TextView>(R.id.titleView)
                val drawablePadding = resources.getDimensionPixelSize(R.dimen._5sdp)

                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_game_free, 0)
                textView.compoundDrawablePadding = drawablePadding
            }

            // Recycled only after every read; the TypedArray must not be used after this.
            recycle()
        }
    }

    /**
     * Updates the badge at once. When proImageUrl is set, the flag has no visible effect.
     */
    fun setPro(value: Boolean) {
        isPro = value
        updateProImage()
    }

    fun updateProImage() {
        val imageView = findViewById<ImageView>(R.id.iv_nav_menu_item_pro)
        if (proImageUrl.isNotEmpty()) {
            Glide.with(context).load(proImageUrl).into(imageView)
        } else {
            // Shown only for pro rows whose audience flag matches the user: premium users need
            // showToProUser, and others need showToUser. Example: isPro true, not premium and
            // showToUser true gives the pro drawable; isPro false always hides it.
            val shouldShowPro = (isPro && showToProUser() && PremiumChecker(context).isPremium()) || (isPro && showToUser() && !PremiumChecker(context).isPremium())

            if (shouldShowPro) {
                if (imageView.visibility != View.VISIBLE) {
                    imageView.visibility = View.VISIBLE
                }
                imageView.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.pro))
            } else {
                if (imageView.visibility != View.GONE) {
                    imageView.visibility = View.GONE
                }
            }
        }
    }

}
