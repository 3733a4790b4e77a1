/*
 * Builds a native ad view at runtime from a JSON layout template. Gson parses the template, and
 * the card size is scaled from the template's design screen to the device screen. Each visible
 * item is then placed inside that card by scaling its design coordinates to the card's pixel size,
 * becoming a card, button, text view, icon, media container or plain box. The text and image views
 * meant for ad assets are kept in public fields. The same items also produce grey placeholder
 * blocks in a shimmer container stacked above the content: hideShimmer puts the layout in its
 * loading state, and release swaps the placeholders for the real content.
 */
package sms.app.messages.app.message.box.message.me.nativeads

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.graphics.toColorInt
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.gson.Gson
import com.selrabex.common.utilities.ads.model.NativeJsonModel
import com.selrabex.common.utilities.ads.utils.hideView
import com.selrabex.common.utilities.ads.utils.showView
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.outline.OutlineClipper
import sms.app.messages.app.message.box.message.me.shape.ShapeAppearanceBuilder
import sms.app.messages.app.message.box.message.me.rewarddialog.FontTextView
import sms.app.messages.app.message.box.message.me.shimmer.AdController
import com.google.android.material.card.MaterialCardView as ShapedCardView
import sms.app.messages.app.message.box.message.me.viewutils.applyBackgroundColor
import sms.app.messages.app.message.box.message.me.viewutils.scaleDimension
import sms.app.messages.app.message.box.message.me.viewutils.setLayoutParams

/**
 * A FrameLayout holding one template-driven native ad card, built only from code with the template
 * JSON and options; it has no inflation constructor, so the lint warning for that is suppressed.
 * The context must be an Activity, because the build casts it and reads its window's display
 * metrics. drawableList supplies drawables that template images pick by index. fontMap supplies
 * font resources looked up by the title and subtitle key strings.
 */
@SuppressLint("ViewConstructor")
class NativeAdLayout(
    context: Context,
    nativeAdData: String,
    showShimmer: Boolean,
    fontEnabled: Boolean,
    drawableList: ArrayList<Int>?,
    fontMap: Map<String, Int>?
) : FrameLayout(context, null) {
    /**
     * Set while building to the view of the visible text item with sub type title. It stays null
     * when the template has no such item, and when there are several it holds the last one built.
     * The asset fields below follow the same rule for their own sub types.
     */
    var titleTextView: TextView? = null
    /**
     * Rating text view; it starts with empty text so ad data can be placed in it afterwards.
     */
    var starRatingTextView: TextView? = null
    /**
     * Store text view, built with the subtitle font and empty text.
     */
    var storeTextView: TextView? = null
    /**
     * Description text view; like the title, it is centered when its template width is -1.
     */
    var descriptionTextView: TextView? = null
    /**
     * Price text view, built with the subtitle font and empty text.
     */
    var priceTextView: TextView? = null
    /**
     * Advertiser text view, built with the subtitle font and empty text.
     */
    var advertiserTextView: TextView? = null
    /**
     * Holds the view built from a button item; unlike the asset text views, it shows the
     * template's own text from the start.
     */
    var callToActionButton: TextView? = null
    /**
     * Holds the icon image, an OutlineClipper whose corners are rounded with the item's radius.
     */
    var iconImageView: ImageView? = null
    /**
     * Set only when a media item has is_media_blur; it sits beneath mediaView inside the media
     * card and is stretched with FIT_XY.
     */
    var blurImageView: ImageView? = null
    /**
     * The media view that fills the media card; null when the template has no visible media item.
     */
    var mediaView: MediaView? = null
    /**
     * Template JSON; buildNativeAd adds nothing to the view tree while this is null.
     */
    private var nativeAdJson: String? = null
    /**
     * When true, the shimmer layer is stacked over the content and release and hideShimmer switch
     * between the two. When false, only the whole layout is shown or hidden.
     */
    var showShimmer = false
    /**
     * Replaced by each addShimmerViews call; holds the grey placeholder blocks.
     */
    var shimmerContainer: AdController? = null
    /**
     * Holds every real ad item; hideShimmer hides it while placeholders show and release shows it
     * again.
     */
    private var contentLayout: RelativeLayout? = null
    /**
     * Wraps the content and shimmer layers and is the only child added to the outer card.
     */
    var mainNativeAdView: NativeAdView? = null
    /**
     * Drawable resource ids, indexed by an image item's drawable_list_position.
     */
    var drawableList: ArrayList<Int>? = null


    /**
     * Passed to each FontTextView together with a font resource looked up in fontMap.
     */
    var fontEnabled = false
    /**
     * Keys are the title and subtitle font key strings; a missing key passes null to FontTextView.
     */
    var fontMap: Map<String, Int>? = null
    init {
        this.showShimmer = true
        buildNativeAd(context)
        nativeAdJson = nativeAdData
        this.showShimmer = showShimmer
        this.fontEnabled = fontEnabled
        this.drawableList = drawableList
        this.fontMap = fontMap
        // This build runs after the assignments above because it reads nativeAdJson, showShimmer,
        // fontEnabled, drawableList and fontMap from these fields.
        buildNativeAd(context)

    }

    /** Hides the shimmer and reveals the ad content. */
    fun release() {
        // With shimmer on, the content is made visible before the placeholders are hidden and
        // destroyed, so the card is never left showing neither layer.
        if (showShimmer) {
            contentLayout?.showView()
            shimmerContainer?.hideView()
            shimmerContainer?.destroy()
        }
        // Runs in both modes, which undoes the hideView that hideShimmer applies when shimmer is
        // off.
        this.showView()
    }

    /** Build shimmer placeholder views based on layout JSON template */

    fun addShimmerViews(activity: Activity, nativeJson: NativeJsonModel, width: Int, height: Int) {
        // A new container is made on every call, replacing any earlier one held in the field.
        shimmerContainer = AdController(activity)
        shimmerContainer?.setLayoutParams()
        val shimmerContent = RelativeLayout(activity)
        // The placeholder layer gets the card's scaled pixel width and height, the same size
        // buildNativeAd gives the content.
        shimmerContent.setLayoutParams(width, height)
        // Placeholders mirror only the visible items, in template order, so they line up with the
        // content built from the same list.
        nativeJson.nativeData.forEach { item ->
            if (item.is_visible) {
                // Every placeholder uses the same design-to-card scaling as the real views. x,
                // widths and left/right margins are scaled against the template width; y, heights,
                // top/bottom margins and radii are scaled against the template height.
                val shimmerView: View = when (item.type) {
                    "image", "card" -> {
                        // Image and card items both become a rounded OutlineClipper. Cards use the
                        // single radius field here, not their four card_radius corners.
                        val drawableView = OutlineClipper(activity).apply {
                            x = scaleDimension(nativeJson.width.toInt(), width, item.x.toInt()).toFloat()
                            y = scaleDimension(nativeJson.height.toInt(), height, item.y.toInt()).toFloat()
                        }
                        drawableView.setLayoutParams(
                            scaleDimension(nativeJson.width.toInt(), width, item.width.toInt()),
                            scaleDimension(nativeJson.height.toInt(), height, item.height.toInt()),
                            scaleDimension(nativeJson.width.toInt(), width, item.marginleft),
                            scaleDimension(nativeJson.height.toInt(), height, item.margintop),
                            scaleDimension(nativeJson.width.toInt(), width, item.marginright),
                            scaleDimension(nativeJson.height.toInt(), height, item.marginbottom)
                        )
                        // Every placeholder shares the shimmer placeholder colour resource instead
                        // of using the item's own colour.
                        drawableView.setBackgroundColor(ContextCompat.getColor(activity, R.color.ads_lib_shimmer_placeholder))
                        drawableView.setShapeAppearanceModel(
                            ShapeAppearanceBuilder(drawableView.getShapeAppearanceModel()).apply {
                                // All four corners get the one radius, scaled on the height axis
                                // like the real views' corners.
                                setAllCornerRadius(scaleDimension(nativeJson.height.toInt(), height, item.radius).toFloat())
                            }.build()
                        )
                        drawableView
                    }

                    "text" -> {
                        // A text item becomes a plain block whose height is its text size,
                        // standing in for one line of text.
                        val textView = View(activity).apply {
                            x = scaleDimension(nativeJson.width.toInt(), width, item.x.toInt()).toFloat()
                            y = scaleDimension(nativeJson.height.toInt(), height, item.y.toInt()).toFloat()
                        }
                        // Without an explicit width, estimate one from the text size per sub type
                        val textWidth = when {
                            // Example: a title with width 0 and text_size 12 gets 84 design units
                            // (12 * 7) before scaling. A description gets 180, a store 60, and any
                            // other sub type a square block of 12.
                            item.width.toInt() != 0 -> item.width.toInt()
                            item.sub_type == "store" -> item.text_size * 5
                            item.sub_type == "title" -> item.text_size * 7
                            item.sub_type == "description" -> item.text_size * 15

                            else -> item.text_size
                        }

                        textView.setLayoutParams(
                            scaleDimension(nativeJson.width.toInt(), width, textWidth),
                            scaleDimension(nativeJson.height.toInt(), height, item.text_size),
                            scaleDimension(nativeJson.width.toInt(), width, item.marginleft),
                            scaleDimension(nativeJson.height.toInt(), height, item.margintop),
                            scaleDimension(nativeJson.width.toInt(), width, item.marginright),
                            scaleDimension(nativeJson.height.toInt(), height, item.marginbottom)
                        )

                        textView.setBackgroundColor(ContextCompat.getColor(activity, R.color.ads_lib_shimmer_placeholder))
                        textView
                    }

                    else -> {
                        // Other item types fall back to 100 by 30 design units when their width or
                        // height is 0, then scale like the rest.
                        val defWidth = if (item.width.toInt() == 0) {
                            100
                        } else {
                            item.width.toInt()
                        }

                        val defHeight = if (item.height.toInt() == 0) {
                            30
                        } else {
                            item.height.toInt()
                        }

                        View(activity).apply {
                            x = scaleDimension(nativeJson.width.toInt(), width, item.x.toInt()).toFloat()
                            y = scaleDimension(nativeJson.height.toInt(), height, item.y.toInt()).toFloat()
                            setLayoutParams(
                                scaleDimension(nativeJson.width.toInt(), width, defWidth),
                                scaleDimension(nativeJson.height.toInt(), height, defHeight),
                                scaleDimension(nativeJson.width.toInt(), width, item.marginleft),
                                scaleDimension(nativeJson.height.toInt(), height, item.margintop),
                                scaleDimension(nativeJson.width.toInt(), width, item.marginright),
                                scaleDimension(nativeJson.height.toInt(), height, item.marginbottom)
                            )
                            // A GradientDrawable gives these blocks rounded corners without
                            // needing a clipping view.
                            val shape = GradientDrawable().apply {
                                cornerRadius = scaleDimension(nativeJson.height.toInt(), height, item.radius).toFloat()
                                setColor(ContextCompat.getColor(activity, R.color.ads_lib_shimmer_placeholder))
                            }
                            background = shape

                        }
                    }
                }


                // Each placeholder is placed by its x and y translation inside the shared
                // RelativeLayout, and the margins are applied through its layout params.
                shimmerContent.addView(shimmerView)
            }

        }


        // buildNativeAd attaches this container to the ad view only when showShimmer is true.
        shimmerContainer?.addView(shimmerContent)
    }

    /** Build actual Native Ad UI */
    fun buildNativeAd(context: Context) {
        // Returns without touching the view tree while nativeAdJson is null.
        if (nativeAdJson != null) {
            val displayMetrics = DisplayMetrics()
            // The cast throws ClassCastException unless the context is an Activity; the window's
            // display metrics give the real screen size in pixels.
            val activity = context as Activity
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            val screenHeight = displayMetrics.heightPixels
            val screenWidth = displayMetrics.widthPixels
            // Gson throws on malformed JSON, so a bad template makes the constructor fail.
            val nativeJson = Gson().fromJson(nativeAdJson, NativeJsonModel::class.java)
            // The card size is scaled from the template's design screen to this device's screen,
            // each axis on its own. Every child below is then scaled from the template's card size
            // (width, height) to this pixel card size (totalWidth, totalHeight).
            val totalWidth = scaleDimension(nativeJson.screenwidth.toInt(), screenWidth, nativeJson.width.toInt())
            val totalHeight = scaleDimension(nativeJson.screenheight.toInt(), screenHeight, nativeJson.height.toInt())
            setLayoutParams()
            val cardView = ShapedCardView(context)
            // The outer card takes the computed pixel size and the template's card margins.
            cardView.setLayoutParams(
                totalWidth,
                totalHeight,
                nativeJson.marginleft,
                nativeJson.margintop,
                nativeJson.marginright,
                nativeJson.marginbottom
            )
            // Card radius, stroke width and elevation are all scaled on the height axis.
            cardView.radius = scaleDimension(nativeJson.height.toInt(), totalHeight, nativeJson.radius).toFloat()
            // An empty colour string keeps the card's default stroke colour. A non-empty string
            // must parse as a colour, or toColorInt throws IllegalArgumentException.
            if (nativeJson.border_color.isNotEmpty())
                cardView.setStrokeColor(nativeJson.border_color.toColorInt())
            // A border_width of 0 keeps the card's default stroke width.
            if (nativeJson.border_width != 0)
                cardView.setStrokeWidth(scaleDimension(nativeJson.height.toInt(), totalHeight, nativeJson.border_width))

            cardView.setCardElevation(scaleDimension(nativeJson.height.toInt(), totalHeight, nativeJson.elevation).toFloat())
            // The same background colour is set on the card here and, when no drawable is given,
            // on the content layer below.
            if (nativeJson.background.isNotEmpty())
                cardView.setCardBackgroundColor(nativeJson.background.toColorInt())
            mainNativeAdView = NativeAdView(context)
            // The ad view matches the card's pixel size and holds both the content and shimmer
            // layers.
            mainNativeAdView?.setLayoutParams(totalWidth, totalHeight)
            contentLayout = RelativeLayout(context)
            // A template drawable resource takes precedence over the background colour; with
            // neither, the content layer gets no background.
            if (nativeJson.backgroundDrawable != null) {
                contentLayout?.setBackground(ContextCompat.getDrawable(context, nativeJson.backgroundDrawable!!))
            } else if (nativeJson.background.isNotEmpty()) {
                contentLayout?.setBackgroundColor(nativeJson.background.toColorInt())
            }
            contentLayout?.setLayoutParams(-1, -1)

            // Each visible item is built by type and sub type, placed by x/y translation and added
            // to the content layer in template order. Later items draw above earlier ones unless
            // their elevation lifts an earlier one.
            nativeJson.nativeData.forEach { item ->
                var view: View? = null
                if (item.is_visible) {
                    when (item.type) {
                        "card" -> {
                            // Cards are decorative shapes; their views are not kept in any field.
                            view = ShapedCardView(context).apply {
                                x = scaleDimension(nativeJson.width.toInt(), totalWidth, item.x.toInt()).toFloat()
                                y = scaleDimension(nativeJson.height.toInt(), totalHeight, item.y.toInt()).toFloat()
                                setLayoutParams(
                                    scaleDimension(nativeJson.width.toInt(), totalWidth, item.width.toInt()),
                                    scaleDimension(nativeJson.height.toInt(), totalHeight, item.height.toInt()),
                                    scaleDimension(nativeJson.width.toInt(), totalWidth, item.marginleft),
                                    scaleDimension(nativeJson.height.toInt(), totalHeight, item.margintop),
                                    scaleDimension(nativeJson.width.toInt(), totalWidth, item.marginright),
                                    scaleDimension(nativeJson.height.toInt(), totalHeight, item.marginbottom)
                                )

                                // card_radius is read clockwise from the top-left corner, so it
                                // must have four entries.
                                setShapeAppearanceModel(ShapeAppearanceBuilder(shapeAppearanceModel).apply {
                                    setTopLeftCornerRadius(scaleDimension(nativeJson.height.toInt(), totalHeight, item.card_radius[0]).toFloat())
                                    setTopRightCornerRadius(scaleDimension(nativeJson.height.toInt(), totalHeight, item.card_radius[1]).toFloat())
                                    setBottomRightCornerRadius(scaleDimension(nativeJson.height.toInt(), totalHeight, item.card_radius[2]).toFloat())
                                    setBottomLeftCornerRadius(scaleDimension(nativeJson.height.toInt(), totalHeight, item.card_radius[3]).toFloat())
                                }.build())
                                // Card elevation is scaled on the height axis, while most other
                                // items below set elevation as given.
                                cardElevation =
                                    scaleDimension(nativeJson.height.toInt(), totalHeight, item.elevation).toFloat()
                                // A non-empty bg_color fills the card; an empty one makes it
                                // transparent instead of leaving the card's default background.
                                if (item.bg_color.isNotEmpty()) {
                                    if (item.bg_color.isNotEmpty())
                                        setCardBackgroundColor(item.bg_color.toColorInt())
                                } else
                                    setCardBackgroundColor(Color.TRANSPARENT)
                            }
                            contentLayout?.addView(view)
                        }
                        "button" -> {
                            // The button uses the title font key and the template's own text, so
                            // its label is fixed by the template.
                            view = FontTextView(context, fontEnabled, item.is_text_bold,
                                fontMap?.get(context.getString(R.string.ADLIB_CONST_NATIVE_TITLE_FONT))).apply {
                                callToActionButton = this
                                // A gravity of 1 sets start text alignment, which takes precedence
                                // over the centered gravity set below; any other value leaves the
                                // text centered.
                                if (item.gravity == 1) {
                                    setTextAlignment(TEXT_ALIGNMENT_TEXT_START)
                                }
                                setLayoutParams(
                                    scaleDimension(nativeJson.width.toInt(), totalWidth, item.width.toInt()),
                                    scaleDimension(nativeJson.height.toInt(), totalHeight, item.height.toInt()),
                                    scaleDimension(nativeJson.width.toInt(), totalWidth, item.marginleft),
                                    scaleDimension(nativeJson.height.toInt(), totalHeight, item.margintop),
                                    scaleDimension(nativeJson.width.toInt(), totalWidth, item.marginright),
                                    scaleDimension(nativeJson.height.toInt(), totalHeight, item.marginbottom)
                                )

                                // Only a non-empty bg_color gives the button a rounded background;
                                // otherwise it has none.
                                if (item.bg_color.isNotEmpty()) {
                                    val shape = GradientDrawable().apply {
                                        cornerRadius = scaleDimension(nativeJson.height.toInt(), totalHeight, item.radius).toFloat()
                                        setColor(item.bg_color.toColorInt())
                                    }
                                    background = shape
                                }
                                // Elevation is applied as given, without scaling.
                                elevation = item.elevation.toFloat()
                                text = item.text
                                setGravity(Gravity.CENTER)
                                // text_color must be a parseable colour string here and on every
                                // text item below, or toColorInt throws.
                                setTextColor(item.text_color.toColorInt())
                                // The size is given in pixels because it has already been scaled
                                // to the card height.
                                setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    scaleDimension(nativeJson.height.toInt(), totalHeight, item.text_size).toFloat()
                                )
                                // Position is applied as a translation after the layout params, so
                                // the margins and x/y add together.
                                x = scaleDimension(nativeJson.width.toInt(), totalWidth, item.x.toInt()).toFloat()
                                y = scaleDimension(nativeJson.height.toInt(), totalHeight, item.y.toInt()).toFloat()
                            }
                            contentLayout?.addView(view)
                        }
                        "text" -> {
                            // Asset sub types (title, rating, store, advertiser, price,
                            // description) start with empty text in left-to-right direction and
                            // are stored in a field. "AD" and unknown sub types show the template
                            // text and are not stored.
                            when (item.sub_type) {
                                "title" -> {
                                    // Titles use the title font key, while the other asset texts
                                    // use the subtitle key.
                                    view = FontTextView(context, fontEnabled, item.is_text_bold,
                                        fontMap?.get(context.getString(R.string.ADLIB_CONST_NATIVE_TITLE_FONT))).apply {
                                        titleTextView = this
                                        setLayoutParams(
                                            scaleDimension(nativeJson.width.toInt(), totalWidth, item.width.toInt()),
                                            scaleDimension(nativeJson.height.toInt(), totalHeight, item.height.toInt()),
                                            scaleDimension(nativeJson.width.toInt(), totalWidth, item.marginleft),
                                            scaleDimension(nativeJson.height.toInt(), totalHeight, item.margintop),
                                            scaleDimension(nativeJson.width.toInt(), totalWidth, item.marginright),
                                            scaleDimension(nativeJson.height.toInt(), totalHeight, item.marginbottom)
                                        )
                                        text = ""
                                        setTextDirection(TEXT_DIRECTION_LTR)
                                        // text_max_lines limits the visible lines once ad text is
                                        // placed into the view.
                                        maxLines = item.text_max_lines
                                        // A template width of -1 centers the title text.
                                        if (item.width.toInt() == -1) {
                                            setTextAlignment(TEXT_ALIGNMENT_CENTER)
                                        }
                                        setTextSize(
                                            TypedValue.COMPLEX_UNIT_PX,
                                            scaleDimension(nativeJson.height.toInt(), totalHeight, item.text_size).toFloat()
                                        )
                                        setTextColor(item.text_color.toColorInt())
                                        elevation = item.elevation.toFloat()
                                        applyBackgroundColor(item.bg_color)

                                        x = scaleDimension(nativeJson.width.toInt(), totalWidth, item.x.toInt()).toFloat()
                                        y = scaleDimension(nativeJson.height.toInt(), totalHeight, item.y.toInt()).toFloat()

                                    }
                                    contentLayout?.addView(view)

                                }
                                "rating" -> {
                                    // Same setup as the title, but with the subtitle font and no
                                    // centering rule.
                                    view = FontTextView(context, fontEnabled, item.is_text_bold,
                                        fontMap?.get(context.getString(R.string.ADLIB_CONST_NATIVE_SUBTITLE_FONT))).apply {
                                        starRatingTextView = this
                                        setLayoutParams(
                                            scaleDimension(nativeJson.width.toInt(), totalWidth, item.width.toInt()),
                                            scaleDimension(nativeJson.height.toInt(), totalHeight, item.height.toInt()),
                                            scaleDimension(nativeJson.width.toInt(), totalWidth, item.marginleft),
                                            scaleDimension(nativeJson.height.toInt(), totalHeight, item.margintop),
                                            scaleDimension(nativeJson.width.toInt(), totalWidth, item.marginright),
                                            scaleDimension(nativeJson.height.toInt(), totalHeight, item.marginbottom)
                                        )
                                        text = ""
                                        setTextDirection(TEXT_DIRECTION_LTR)
                                        maxLines = item.text_max_lines
                                        setTextSize(
                                            TypedValue.COMPLEX_UNIT_PX,
                                            scaleDimension(nativeJson.height.toInt(), totalHeight, item.text_size).toFloat()
                                        )
                                        setTextColor(item.text_color.toColorInt())
                                        elevation = item.elevation.toFloat()
                                        applyBackgroundColor(item.bg_color)

                                        x = scaleDimension(nativeJson.width.toInt(), totalWidth, item.x.toInt()).toFloat()
                                        y = scaleDimension(nativeJson.height.toInt(), totalHeight, item.y.toInt()).toFloat()

                                    }
                                    contentLayout?.addView(view)
                                }
                                "store" -> {
                                    // Same setup as the rating view; only the stored field
                                    // differs.
                                    view = FontTextView(context, fontEnabled, item.is_text_bold,
                                        fontMap?.get(context.getString(R.string.ADLIB_CONST_NATIVE_SUBTITLE_FONT))).apply {
                                        storeTextView = this
                                        setLayoutParams(
                                            scaleDimension(nativeJson.width.toInt(), totalWidth, item.width.toInt()),
                                            scaleDimension(nativeJson.height.toInt(), totalHeight, item.height.toInt()),
                                            scaleDimension(nativeJson.width.toInt(), totalWidth, item.marginleft),
                                            scaleDimension(nativeJson.height.toInt(), totalHeight, item.margintop),
                                            scaleDimension(nativeJson.width.toInt(), totalWidth, item.marginright),
                                            scaleDimension(nativeJson.height.toInt(), totalHeight, item.marginbottom)
                                        )
                                        text = ""
                                        setTextDirection(TEXT_DIRECTION_LTR)
                                        maxLines = item.text_max_lines
                                        setTextSize(
                                            TypedValue.COMPLEX_UNIT_PX,
                                            scaleDimension(nativeJson.height.toInt(), totalHeight, item.text_size).toFloat()
                                        )
                                        setTextColor(item.text_color.toColorInt())
                                        elevation = item.elevation.toFloat()
                                        applyBackgroundColor(item.bg_color)
                                        x = scaleDimension(nativeJson.width.toInt(), totalWidth, item.x.toInt()).toFloat()
                                        y = scaleDimension(nativeJson.height.toInt(), totalHeight, item.y.toInt()).toFloat()
                                    }
                                    contentLayout?.addView(view)

                                }
                                "AD" -> {
                                    // The "AD" label is a plain TextView with the template text,
                                    // so it ignores fontEnabled and fontMap and only switches
                                    // between bold and normal weight.
                                    view = TextView(context).apply {
                                        setLayoutParams(
                                            scaleDimension(nativeJson.width.toInt(), totalWidth, item.width.toInt()),
                                            scaleDimension(nativeJson.height.toInt(), totalHeight, item.height.toInt()),
                                            scaleDimension(nativeJson.width.toInt(), totalWidth, item.marginleft),
                                            scaleDimension(nativeJson.height.toInt(), totalHeight, item.margintop),
                                            scaleDimension(nativeJson.width.toInt(), totalWidth, item.marginright),
                                            scaleDimension(nativeJson.height.toInt(), totalHeight, item.marginbottom)
                                        )
                                        text = item.text
                                        maxLines = item.text_max_lines
                                        setTextSize(
                                            TypedValue.COMPLEX_UNIT_PX,
                                            scaleDimension(nativeJson.height.toInt(), totalHeight, item.text_size).toFloat()
                                        )
                                        setTextColor(item.text_color.toColorInt())
                                        // The outlined badge style needs both is_stroke and a
                                        // non-empty stroke colour; otherwise the label just gets
                                        // the item's background colour.
                                        if (item.is_stroke && item.text_stroke_color.isNotEmpty()) {
                                            val shape = GradientDrawable().apply {
                                                // Corner radius is a fixed 3 design units, scaled to
                                                // the card height.
                                                cornerRadius = scaleDimension(nativeJson.height.toInt(), totalHeight, 3).toFloat()
                                                if (item.bg_color.isNotEmpty()) {
                                                    setColor(item.bg_color.toColorInt())
                                                }
                                                // Stroke width is 1.5 design units scaled by height
                                                // and truncated. For example, a 150-unit design
                                                // height with a 450 px card gives 4.5, so the stroke
                                                // is 4 px.
                                                setStroke(
                                                    (totalHeight * 1.5f / nativeJson.height.toInt()).toInt(),
                                                    item.text_stroke_color.toColorInt()
                                                )
                                            }
                                            // Elevation is set only in the outlined case.
                                            elevation = item.elevation.toFloat()
                                            background = shape
                                            // Padding of 4 design units horizontally and 2
                                            // vertically keeps the text clear of the outline.
                                            setPadding(
                                                scaleDimension(nativeJson.width.toInt(), totalWidth, 4),
                                                scaleDimension(nativeJson.height.toInt(), totalHeight, 2),
                                                scaleDimension(nativeJson.width.toInt(), totalWidth, 4),
                                                scaleDimension(nativeJson.height.toInt(), totalHeight, 2)
                                            )
                                        } else {
                                            applyBackgroundColor(item.bg_color)
                                        }
                                        setTypeface(null, if (item.is_text_bold) Typeface.BOLD else Typeface.NORMAL)
                                        x = scaleDimension(nativeJson.width.toInt(), totalWidth, item.x.toInt()).toFloat()
                                        y = scaleDimension(nativeJson.height.toInt(), totalHeight, item.y.toInt()).toFloat()
                                    }
                                    contentLayout?.addView(view)
                                }
                                "advertiser" -> {
                                    // Built like the rating view, with the subtitle font and its
                                    // own stored field.
                                    view = FontTextView(context, fontEnabled, item.is_text_bold,
                                        fontMap?.get(context.getString(R.string.ADLIB_CONST_NATIVE_SUBTITLE_FONT))).apply {
                                        advertiserTextView = this
                                        setLayoutParams(
                                            scaleDimension(nativeJson.width.toInt(), totalWidth, item.width.toInt()),
                                            scaleDimension(nativeJson.height.toInt(), totalHeight, item.height.toInt()),
                                            scaleDimension(nativeJson.width.toInt(), totalWidth, item.marginleft),
                                            scaleDimension(nativeJson.height.toInt(), totalHeight, item.margintop),
                                            scaleDimension(nativeJson.width.toInt(), totalWidth, item.marginright),
                                            scaleDimension(nativeJson.height.toInt(), totalHeight, item.marginbottom)
                                        )
                                        text = ""
                                        setTextDirection(TEXT_DIRECTION_LTR)
                                        maxLines = item.text_max_lines
                                        setTextSize(
                                            TypedValue.COMPLEX_UNIT_PX,
                                            scaleDimension(nativeJson.height.toInt(), totalHeight, item.text_size).toFloat()
                                        )
                                        setTextColor(item.text_color.toColorInt())
                                        elevation = item.elevation.toFloat()
                                        applyBackgroundColor(item.bg_color)

                                        x = scaleDimension(nativeJson.width.toInt(), totalWidth, item.x.toInt()).toFloat()
                                        y = scaleDimension(nativeJson.height.toInt(), totalHeight, item.y.toInt()).toFloat()
                                    }
                                    contentLayout?.addView(view)

                                }
                                "price" -> {
                                    // Built like the rating view; it ends up in priceTextView.
                                    view = FontTextView(context, fontEnabled, item.is_text_bold,
                                        fontMap?.get(context.getString(R.string.ADLIB_CONST_NATIVE_SUBTITLE_FONT))).apply {
                                        priceTextView = this
                                        setLayoutParams(
                                            scaleDimension(nativeJson.width.toInt(), totalWidth, item.width.toInt()),
                                            scaleDimension(nativeJson.height.toInt(), totalHeight, item.height.toInt()),
                                            scaleDimension(nativeJson.width.toInt(), totalWidth, item.marginleft),
                                            scaleDimension(nativeJson.height.toInt(), totalHeight, item.margintop),
                                            scaleDimension(nativeJson.width.toInt(), totalWidth, item.marginright),
                                            scaleDimension(nativeJson.height.toInt(), totalHeight, item.marginbottom)
                                        )
                                        text = ""
                                        setTextDirection(TEXT_DIRECTION_LTR)
                                        maxLines = item.text_max_lines
                                        setTextSize(
                                            TypedValue.COMPLEX_UNIT_PX,
                                            scaleDimension(nativeJson.height.toInt(), totalHeight, item.text_size).toFloat()
                                        )
                                        setTextColor(item.text_color.toColorInt())
                                        elevation = item.elevation.toFloat()
                                        applyBackgroundColor(item.bg_color)

                                        x = scaleDimension(nativeJson.width.toInt(), totalWidth, item.x.toInt()).toFloat()
                                        y = scaleDimension(nativeJson.height.toInt(), totalHeight, item.y.toInt()).toFloat()
                                    }
                                    contentLayout?.addView(view)

                                }
                                "description" -> {
                                    // The description uses the subtitle font, but like the title
                                    // it is centered when its template width is -1.
                                    view = FontTextView(context, fontEnabled, item.is_text_bold,
                                        fontMap?.get(context.getString(R.string.ADLIB_CONST_NATIVE_SUBTITLE_FONT))).apply {
                                        descriptionTextView = this
                                        setLayoutParams(
                                            scaleDimension(nativeJson.width.toInt(), totalWidth, item.width.toInt()),
                                            scaleDimension(nativeJson.height.toInt(), totalHeight, item.height.toInt()),
                                            scaleDimension(nativeJson.width.toInt(), totalWidth, item.marginleft),
                                            scaleDimension(nativeJson.height.toInt(), totalHeight, item.margintop),
                                            scaleDimension(nativeJson.width.toInt(), totalWidth, item.marginright),
                                            scaleDimension(nativeJson.height.toInt(), totalHeight, item.marginbottom)
                                        )
                                        text = ""
                                        setTextDirection(TEXT_DIRECTION_LTR)
                                        // Centering is checked before maxLines and text size, but
                                        // it takes effect whatever those values are.
                                        if (item.width.toInt() == -1)
                                            setTextAlignment(TEXT_ALIGNMENT_CENTER)
                                        maxLines = item.text_max_lines
                                        setTextSize(
                                            TypedValue.COMPLEX_UNIT_PX,
                                            scaleDimension(nativeJson.height.toInt(), totalHeight, item.text_size).toFloat()
                                        )
                                        setTextColor(item.text_color.toColorInt())
                                        elevation = item.elevation.toFloat()
                                        applyBackgroundColor(item.bg_color)

                                        x = scaleDimension(nativeJson.width.toInt(), totalWidth, item.x.toInt()).toFloat()
                                        y = scaleDimension(nativeJson.height.toInt(), totalHeight, item.y.toInt()).toFloat()

                                    }
                                    contentLayout?.addView(view)

                                }
                                else -> {
                                    // Unknown text sub types show the template text with plain
                                    // styling, like the "AD" label without its outlined option.
                                    view = TextView(context).apply {
                                        setLayoutParams(
                                            scaleDimension(nativeJson.width.toInt(), totalWidth, item.width.toInt()),
                                            scaleDimension(nativeJson.height.toInt(), totalHeight, item.height.toInt()),
                                            scaleDimension(nativeJson.width.toInt(), totalWidth, item.marginleft),
                                            scaleDimension(nativeJson.height.toInt(), totalHeight, item.margintop),
                                            scaleDimension(nativeJson.width.toInt(), totalWidth, item.marginright),
                                            scaleDimension(nativeJson.height.toInt(), totalHeight, item.marginbottom)
                                        )
                                        text = item.text
                                        maxLines = item.text_max_lines
                                        setTextSize(
                                            TypedValue.COMPLEX_UNIT_PX,
                                            scaleDimension(nativeJson.height.toInt(), totalHeight, item.text_size).toFloat()
                                        )
                                        elevation = item.elevation.toFloat()
                                        setTextColor(item.text_color.toColorInt())
                                        applyBackgroundColor(item.bg_color)
                                        setTypeface(null, if (item.is_text_bold) Typeface.BOLD else Typeface.NORMAL)
                                        x = scaleDimension(nativeJson.width.toInt(), totalWidth, item.x.toInt()).toFloat()
                                        y = scaleDimension(nativeJson.height.toInt(), totalHeight, item.y.toInt()).toFloat()
                                    }
                                    contentLayout?.addView(view)
                                }
                            }
                        }

                        "image" -> when (item.sub_type) {
                            "icon" -> {
                                // OutlineClipper is an ImageView, so the icon can be stored in
                                // iconImageView; its corners are rounded through the shape
                                // appearance model with the item's radius.
                                view = OutlineClipper(context).apply {
                                    iconImageView = this
                                    setLayoutParams(
                                        scaleDimension(nativeJson.width.toInt(), totalWidth, item.width.toInt()),
                                        scaleDimension(nativeJson.height.toInt(), totalHeight, item.height.toInt()),
                                        scaleDimension(nativeJson.width.toInt(), totalWidth, item.marginleft),
                                        scaleDimension(nativeJson.height.toInt(), totalHeight, item.margintop),
                                        scaleDimension(nativeJson.width.toInt(), totalWidth, item.marginright),
                                        scaleDimension(nativeJson.height.toInt(), totalHeight, item.marginbottom)
                                    )
                                    elevation = item.elevation.toFloat()

                                    applyBackgroundColor(item.bg_color)
                                    x = scaleDimension(nativeJson.width.toInt(), totalWidth, item.x.toInt()).toFloat()
                                    y = scaleDimension(nativeJson.height.toInt(), totalHeight, item.y.toInt()).toFloat()
                                    setShapeAppearanceModel(ShapeAppearanceBuilder(shapeAppearanceModel).apply {
                                        setAllCornerRadius(scaleDimension(nativeJson.height.toInt(), totalHeight, item.radius).toFloat())
                                    }.build())
                                }
                                contentLayout?.addView(view)
                            }
                            "media" -> {
                                // Media sits in a transparent CardView whose radius and elevation
                                // are scaled on the height axis.
                                view = CardView(context).apply {
                                    setLayoutParams(
                                        scaleDimension(nativeJson.width.toInt(), totalWidth, item.width.toInt()),
                                        scaleDimension(nativeJson.height.toInt(), totalHeight, item.height.toInt()),
                                        scaleDimension(nativeJson.width.toInt(), totalWidth, item.marginleft),
                                        scaleDimension(nativeJson.height.toInt(), totalHeight, item.margintop),
                                        scaleDimension(nativeJson.width.toInt(), totalWidth, item.marginright),
                                        scaleDimension(nativeJson.height.toInt(), totalHeight, item.marginbottom)
                                    )
                                    x = scaleDimension(nativeJson.width.toInt(), totalWidth, item.x.toInt()).toFloat()
                                    y = scaleDimension(nativeJson.height.toInt(), totalHeight, item.y.toInt()).toFloat()
                                    radius = scaleDimension(nativeJson.height.toInt(), totalHeight, item.radius).toFloat()
                                    cardElevation = scaleDimension(nativeJson.height.toInt(), totalHeight, item.elevation).toFloat()
                                    setCardBackgroundColor(Color.TRANSPARENT)

                                    // The blur image is added before the media view, so it is
                                    // drawn beneath it; both fill the card.
                                    if (item.is_media_blur) {
                                        blurImageView = ImageView(context).apply {
                                            setLayoutParams(-1, -1)
                                            setScaleType(ImageView.ScaleType.FIT_XY)
                                            applyBackgroundColor(item.blur_bg_color)
                                        }
                                        addView(blurImageView)
                                    }

                                    // A new MediaView is stored on each media item, so if the
                                    // template has several, the field keeps the last one.
                                    mediaView = MediaView(context).apply {
                                        setLayoutParams(-1, -1)
                                        applyBackgroundColor(item.bg_color)
                                    }
                                    addView(mediaView)
                                }
                                contentLayout?.addView(view)
                            }
                            else -> {
                                // Other image sub types are decorative images whose drawable may
                                // come from drawableList.
                                view = OutlineClipper(context).apply {
                                    setLayoutParams(
                                        scaleDimension(nativeJson.width.toInt(), totalWidth, item.width.toInt()),
                                        scaleDimension(nativeJson.height.toInt(), totalHeight, item.height.toInt()),
                                        scaleDimension(nativeJson.width.toInt(), totalWidth, item.marginleft),
                                        scaleDimension(nativeJson.height.toInt(), totalHeight, item.margintop),
                                        scaleDimension(nativeJson.width.toInt(), totalWidth, item.marginright),
                                        scaleDimension(nativeJson.height.toInt(), totalHeight, item.marginbottom)
                                    )
                                    elevation = item.elevation.toFloat()
                                    applyBackgroundColor(item.bg_color)
                                    x = scaleDimension(nativeJson.width.toInt(), totalWidth, item.x.toInt()).toFloat()
                                    y = scaleDimension(nativeJson.height.toInt(), totalHeight, item.y.toInt()).toFloat()
                                    val list = drawableList
                                    // The drawable is set only when the list is non-empty and the
                                    // position is neither -1 nor past the end; otherwise the view
                                    // shows just its background. Example: with three drawables,
                                    // position 2 loads the third one and position 3 loads nothing.
                                    if (!list.isNullOrEmpty() && item.drawable_list_position != -1 && item.drawable_list_position < list.size)
                                        setImageDrawable(ContextCompat.getDrawable(context, list[item.drawable_list_position]))
                                    setShapeAppearanceModel(ShapeAppearanceBuilder(shapeAppearanceModel).apply {
                                        setAllCornerRadius(scaleDimension(nativeJson.height.toInt(), totalHeight, item.radius).toFloat())
                                    }.build())
                                }
                                contentLayout?.addView(view)
                            }
                        }

                        else -> {
                            // Any other item type becomes a plain coloured box with the item's
                            // size, position and elevation.
                            view = View(context).apply {
                                setLayoutParams(
                                    scaleDimension(nativeJson.width.toInt(), totalWidth, item.width.toInt()),
                                    scaleDimension(nativeJson.height.toInt(), totalHeight, item.height.toInt()),
                                    scaleDimension(nativeJson.width.toInt(), totalWidth, item.marginleft),
                                    scaleDimension(nativeJson.height.toInt(), totalHeight, item.margintop),
                                    scaleDimension(nativeJson.width.toInt(), totalWidth, item.marginright),
                                    scaleDimension(nativeJson.height.toInt(), totalHeight, item.marginbottom)
                                )
                                x = scaleDimension(nativeJson.width.toInt(), totalWidth, item.x.toInt()).toFloat()
                                y = scaleDimension(nativeJson.height.toInt(), totalHeight, item.y.toInt()).toFloat()
                                elevation = item.elevation.toFloat()
                                applyBackgroundColor(item.bg_color)
                            }
                            contentLayout?.addView(view)
                        }
                    }
                }
            }
            // Placeholders are always built at the card's pixel size, even when showShimmer is
            // false and they are never attached.
            addShimmerViews(activity, nativeJson, totalWidth, totalHeight)
            mainNativeAdView?.addView(contentLayout)
            // The shimmer is added after the content, so it draws on top of it.
            if (showShimmer)
                mainNativeAdView?.addView(shimmerContainer)
            // 0 is LAYOUT_DIRECTION_LTR, which keeps the ad laid out left to right instead of
            // inheriting the parent's direction.
            mainNativeAdView?.layoutDirection = 0
            // The views nest as outer layout, then card, then ad view, then the content and
            // shimmer layers.
            cardView.addView(mainNativeAdView)
            addView(cardView)
        }
    }


    /** Shows the shimmer over the hidden ad content; without shimmer the whole layout is hidden. */

    fun hideShimmer() {
        // With shimmer on, the layout stays visible, the placeholders show and the content hides
        // until release; stop is then called on the shimmer container.
        if (showShimmer) {
            this.showView()
            shimmerContainer?.showView()
            contentLayout?.hideView()
            shimmerContainer?.stop()
        } else {
            // Without shimmer, the whole layout is hidden until release shows it again.
            this.hideView()
        }
    }

}
