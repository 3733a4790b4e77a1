/*
 * Runs the subscription screen. onCreate binds the views by id through bind, registers one
 * PayWallBillingListener with PaywallConfig, applies the configured texts and colours, wires the
 * clicks to PayWallClickListener codes 0 to 3, builds the slider and tracks "opened". loadProducts
 * runs inside RunOnContextCoroutine and merges the loaded subscriptions and in-app products into
 * planList, then marks one plan through onPlanSelected and updatePlanViews. selectedProduct is set
 * by onPlanSelected only while it is null and afterwards only through setSelectedPlan. The
 * companion holds the process-wide paywallState, static accessors, event names, and the purchase
 * and acknowledgement launchers that the listeners call into.
 */
package com.selrabex.common.utilities.subscription.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.selrabex.common.utilities.subscription.customview.CustomTextView
import com.selrabex.common.utilities.subscription.customview.JustifiedTextView
import com.selrabex.common.utilities.subscription.easycountdowntimer.EasyCountDownTextview
import com.selrabex.common.utilities.subscription.purchase.ProductInfo
import com.selrabex.common.utilities.subscription.slider.SliderData
import com.zhpan.indicator.IndicatorView
import kotlinx.coroutines.launch
import org.json.JSONObject
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.billing2.BillingManager
import sms.app.messages.app.message.box.message.me.billing2.PurchaseProductCoroutine
import sms.app.messages.app.message.box.message.me.billing2.RunOnContextCoroutine
import sms.app.messages.app.message.box.message.me.billing2.SubscribeProductCoroutine
import sms.app.messages.app.message.box.message.me.billing2.purchaseAck
import sms.app.messages.app.message.box.message.me.databinding2.PayWallBinding
import sms.app.messages.app.message.box.message.me.paywall2.PaywallConfig
import sms.app.messages.app.message.box.message.me.paywall3.PayWallBillingListener
import sms.app.messages.app.message.box.message.me.paywall3.PayWallClickListener
import sms.app.messages.app.message.box.message.me.paywall3.PayWallPageChangeListener
import sms.app.messages.app.message.box.message.me.purchase.PlanAdapter
import sms.app.messages.app.message.box.message.me.purchase.PlanSource
import sms.app.messages.app.message.box.message.me.purchase.SpecialOfferAdapter

/**
 * The subscription screen. PayWallBuilder.launch() fills PaywallConfig and starts it. It shows the
 * configured texts and slides, loads the plans through BillingManager once billing is set up, and
 * buys the selected plan through it. With no plan loaded (no billing service, or no network) it
 * shows the error view with a retry. Nothing here grants premium: only a purchase reported by the
 * billing service does, through PayWallBillingListener and PurchaseHandler.
 */
class PayWallActivity : AppCompatActivity() {

    private lateinit var binding: PayWallBinding
    /**
     * The same instance is registered with PaywallConfig and handed to PlanAdapter, so plan taps
     * and purchase results reach one object.
     */
    private lateinit var billingListener: PayWallBillingListener
    private var sliderAdapter: PlanSource? = null
    private var planAdapter: PlanAdapter? = null
    private var specialOfferAdapter: SpecialOfferAdapter? = null
    /**
     * Subscriptions come first, then in-app products; the list is rebuilt on each loadProducts.
     */
    private val planList = ArrayList<ProductInfo>()
    /**
     * This is the product the purchase flow reads. It is only filled by onPlanSelected when still
     * null, so a user's choice made through setSelectedPlan survives a reload.
     */
    private var selectedProduct: ProductInfo? = null
    private var lastClickedPlan: ProductInfo? = null
    /**
     * This is the latest plan passed to onPlanSelected and is overwritten on every call, unlike
     * selectedProduct.
     */
    private var activePlan: ProductInfo? = null
    private var planKey = ""
    /**
     * getProductLabel falls back from this key to planKey while this one is empty.
     */
    private var purchaseProductKey = ""
    private var purchasedPlanType: String? = null
    /**
     * Main-looper handler; onDestroy removes any runnable held in pendingRunnable so it cannot run
     * against a destroyed screen.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var pendingRunnable: Runnable? = null
    var currentPosition = 0

    /**
     * The same "paywall" string serves as the tracking source and the event category.
     */
    private val eventSource = "paywall"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated without a parent and then bound by hand through bind instead of a
        // generated inflate.
        binding = bind(layoutInflater.inflate(R.layout.activity_pay_wall, null) as ConstraintLayout)
        setContentView(binding.root)
        billingListener = PayWallBillingListener(this)
        // The listener is registered before any plan can be bought, so purchase results are
        // delivered to this screen.
        PaywallConfig.setPurchaseListenerForInternalPaywall(billingListener)

        binding.titleText.text = PaywallConfig.blankToEmpty(PaywallConfig.getMainTitle())
        binding.subTitleText.text = PaywallConfig.blankToEmpty(PaywallConfig.getSubTitle())
        binding.footerText.text = PaywallConfig.blankToEmpty(PaywallConfig.getSubscriptionNote())
        // The privacy line shows the policy URL itself; tapping it goes to PayWallClickListener
        // code 3.
        binding.privacyText.text = PaywallConfig.blankToEmpty(PaywallConfig.getPrivacyPolicyUrl())
        // The page in the colours PaywallConfig gives (its light or dark slots).
        window.statusBarColor = PaywallConfig.getStatusBarColor()
        binding.root.setBackgroundColor(PaywallConfig.getBackgroundColor())
        binding.titleText.setTextColor(PaywallConfig.getTitleColor())
        binding.subTitleText.setTextColor(PaywallConfig.getSubTitleColor(this))
        // These six secondary texts all take PaywallConfig's default font colour.
        listOf(binding.trialText, binding.priceText, binding.privacyText, binding.footerText, binding.restoreText,
            binding.termsText).forEach { PaywallConfig.applyFontColorDefault(it) }

        // One listener with code 0 serves both back and close; code 1 is the purchase button and
        // code 2 the error view.
        val back = PayWallClickListener(this, 0)
        binding.backButton.setOnClickListener { back.invoke(it) }
        binding.closeButton.setOnClickListener { back.invoke(it) }
        binding.buttonLayout.setOnClickListener { PayWallClickListener(this, 1).invoke(it) }
        // Tapping the error view is the retry path.
        binding.noInternetLayout.setOnClickListener { PayWallClickListener(this, 2).invoke(it) }
        binding.privacyText.setOnClickListener { PayWallClickListener(this, 3).invoke(it) }

        setUpSlider()
        binding.planRecycler.layoutManager = LinearLayoutManager(this)
        PaywallConfig.trackEvent(eventSource, "opened", PaywallConfig.blankToEmpty(PaywallConfig.getLaunchFrom()), null)

        // The loading view stays up until loadProducts or showNoInternet hides it.
        binding.loadingLayout.visibility = View.VISIBLE
        // The load runs inside a lifecycleScope coroutine, so it is cancelled with the activity.
        lifecycleScope.launch { RunOnContextCoroutine(this@PayWallActivity) { loadProducts() } }
    }

    private fun setUpSlider() {
        // Each slide gets indicatorPos equal to its index, so the third slide gets 2.
        val slides = ArrayList<SliderData>()
        try {
            // The remote "paywall_slider_data" shape: {"type": "anim"|"gif"|"image", "slider_data": [...]}.
            val json = JSONObject(PaywallConfig.getJsonSliderData() ?: "")
            Gson().fromJson(json.getString("slider_data"), Array<SliderData>::class.java)
                ?.forEachIndexed { index, slide -> slide.indicatorPos = index; slides.add(slide) }
        } catch (e: Exception) {
            // No or malformed slide data: the pager stays empty.
        }
        // The adapter gets its own copy of the list, while the page-change listener keeps the
        // original slides list.
        val adapter = PlanSource(ArrayList(slides))
        sliderAdapter = adapter
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(PayWallPageChangeListener(slides, this, "anim"))
    }

    /** Shows the plans BillingManager has loaded, or the error view when there are none. */
    fun loadProducts() {
        // The load can finish after the user has left, so a finishing activity is not touched.
        if (isFinishing) return
        // The state moves to 1 even when no plan loaded.
        paywallState = 1
        planList.clear()
        planList.addAll(BillingManager.getLoadedSubscriptions())
        planList.addAll(BillingManager.getLoadedInAppProducts())
        binding.loadingLayout.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        // With nothing loaded, the billing-not-ready text and the error view appear, and no plan
        // adapter is set.
        if (planList.isEmpty()) {
            binding.noInternetText.setText(R.string.sub_the_billing_client_is_not_ready)
            showNoInternet(true)
            return
        }
        showNoInternet(false)
        val plans = PlanAdapter(this, planList, billingListener)
        planAdapter = plans
        binding.planRecycler.adapter = plans
        // The plan the list highlights (is_selected), else the first.
        val selected = planList.firstOrNull { it.purchasePlan?.is_selected == 1 } ?: planList[0]
        // Price and trial texts follow the chosen plan.
        onPlanSelected(selected)
        updatePlanViews(this, selected)
    }

    /**
     * Either way the loading view is hidden, so the two never show together.
     */
    fun showNoInternet(show: Boolean) {
        binding.noInternetLayout.visibility = if (show) View.VISIBLE else View.GONE
        binding.loadingLayout.visibility = View.GONE
    }

    fun onPlanSelected(plan: ProductInfo) {
        activePlan = plan
        // Only the first call fills selectedProduct; later calls, such as after a retry, leave an
        // earlier choice in place.
        if (selectedProduct == null) selectedProduct = plan
    }

    override fun onBackPressed() {
        // The close is tracked before super finishes the activity.
        PaywallConfig.trackEvent(eventSource, "closed", PaywallConfig.blankToEmpty(PaywallConfig.getLaunchFrom()), null)
        super.onBackPressed()
    }

    override fun onDestroy() {
        // The destroy callback from PaywallConfig is skipped when none is set.
        pendingRunnable?.let { handler.removeCallbacks(it) }
        PaywallConfig.getDestroyCallBack()?.invoke(this)
        super.onDestroy()
    }

    /**
     * Companion state is shared by every instance of the screen in the process, and paywallState
     * keeps its value after the activity is gone.
     */
    companion object {
        /** 0 before the plans were first shown, 1 after. */
        @JvmStatic
        var paywallState = 0

        /**
         * The argument order must match PayWallBinding's constructor, and the root fills both the
         * first and the eighth slot.
         */
        private fun bind(root: ConstraintLayout): PayWallBinding = PayWallBinding(
            root,
            root.findViewById<CustomTextView>(R.id.subTitleText),
            root.findViewById<AppCompatImageView>(R.id.closeButton),
            root.findViewById<AppCompatImageView>(R.id.iconImage),
            root.findViewById<AppCompatImageView>(R.id.noInternetImage),
            root.findViewById<IndicatorView>(R.id.indicatorView),
            root.findViewById<AppCompatImageView>(R.id.backButton),
            root,
            root.findViewById<LinearLayoutCompat>(R.id.buttonLayout),
            root.findViewById<LinearLayoutCompat>(R.id.planLayout),
            root.findViewById<LinearLayout>(R.id.bottomLayout),
            root.findViewById<AppCompatImageView>(R.id.backgroundImage),
            root.findViewById<ConstraintLayout>(R.id.loadingLayout),
            root.findViewById<ConstraintLayout>(R.id.noInternetLayout),
            root.findViewById<CustomTextView>(R.id.titleText),
            root.findViewById<ProgressBar>(R.id.progressBar),
            root.findViewById<ConstraintLayout>(R.id.topLayout),
            root.findViewById<RecyclerView>(R.id.sliderRecycler),
            root.findViewById<RecyclerView>(R.id.planRecycler),
            root.findViewById<CustomTextView>(R.id.purchaseButtonText),
            root.findViewById<CustomTextView>(R.id.restoreText),
            root.findViewById<JustifiedTextView>(R.id.privacyText),
            root.findViewById<CustomTextView>(R.id.termsText),
            root.findViewById<CustomTextView>(R.id.trialText),
            root.findViewById<CustomTextView>(R.id.priceText),
            root.findViewById<CustomTextView>(R.id.footerText),
            root.findViewById<CustomTextView>(R.id.noInternetText),
            root.findViewById<ViewPager2>(R.id.viewPager)
        )

        /**
         * These static accessors let the listeners read and change private state and the tracked
         * event names.
         */
        @JvmStatic
        fun getBinding(activity: PayWallActivity): PayWallBinding = activity.binding

        @JvmStatic
        fun getSliderAdapter(activity: PayWallActivity): PlanSource? = activity.sliderAdapter

        @JvmStatic
        fun getPlanAdapter(activity: PayWallActivity): PlanAdapter? = activity.planAdapter

        @JvmStatic
        fun getSpecialOfferAdapter(activity: PayWallActivity): SpecialOfferAdapter? = activity.specialOfferAdapter

        @JvmStatic
        fun getPlanList(activity: PayWallActivity): ArrayList<ProductInfo> = activity.planList

        @JvmStatic
        fun getHandler(activity: PayWallActivity): Handler = activity.handler

        @JvmStatic
        fun getPendingRunnable(activity: PayWallActivity): Runnable? = activity.pendingRunnable

        @JvmStatic
        fun getSelectedProduct(activity: PayWallActivity): ProductInfo? = activity.selectedProduct

        @JvmStatic
        fun setSelectedPlan(activity: PayWallActivity, plan: ProductInfo) {
            activity.selectedProduct = plan
        }

        @JvmStatic
        fun setLastClickedPlan(activity: PayWallActivity, plan: ProductInfo) {
            activity.lastClickedPlan = plan
        }

        @JvmStatic
        fun getActivePlan(activity: PayWallActivity): ProductInfo? = activity.activePlan

        @JvmStatic
        fun setPlanKey(activity: PayWallActivity, key: String) {
            activity.planKey = key
        }

        @JvmStatic
        fun setPurchaseProductKey(activity: PayWallActivity, key: String) {
            activity.purchaseProductKey = key
        }

        /**
         * This returns null while no product is selected.
         */
        @JvmStatic
        fun getSelectedPlanType(activity: PayWallActivity): String? = activity.selectedProduct?.type

        @JvmStatic
        fun setPurchasedPlanType(activity: PayWallActivity, type: String?) {
            activity.purchasedPlanType = type
        }

        @JvmStatic
        fun getEventSource(activity: PayWallActivity): String = activity.eventSource

        @JvmStatic
        fun getEventCategory(activity: PayWallActivity): String = activity.eventSource

        @JvmStatic
        fun getEventAction(activity: PayWallActivity): String = "plan_click"

        @JvmStatic
        fun getEventLabel(activity: PayWallActivity): String = activity.planKey

        /**
         * For example, an empty purchaseProductKey with planKey "monthly" gives "monthly".
         */
        @JvmStatic
        fun getProductLabel(activity: PayWallActivity): String =
            activity.purchaseProductKey.ifEmpty { activity.planKey }

        @JvmStatic
        fun getSuccessEvent(activity: PayWallActivity): String = "purchase_success"

        @JvmStatic
        fun getFailEvent(activity: PayWallActivity): String = "purchase_fail"

        @JvmStatic
        fun getCancelEvent(activity: PayWallActivity): String = "purchase_dismiss"

        @JvmStatic
        fun getPurchaseClickEvent(activity: PayWallActivity): String = "button_click"

        @JvmStatic
        fun getPurchaseClickParams(activity: PayWallActivity): String = activity.purchaseProductKey

        @JvmStatic
        fun getLinkClickEvent(activity: PayWallActivity): String = "privacy_click"

        @JvmStatic
        fun getLinkClickParams(activity: PayWallActivity): String =
            PaywallConfig.blankToEmpty(PaywallConfig.getLaunchFrom())

        @JvmStatic
        fun getLinkUrl(activity: PayWallActivity): String =
            PaywallConfig.blankToEmpty(PaywallConfig.getPrivacyPolicyUrl())

        /** Shows the price and trial of the plan on the buy button area. */
        @JvmStatic
        fun updatePlanViews(activity: PayWallActivity, plan: ProductInfo) {
            // The price is the plan's formatted price as given.
            activity.binding.priceText.text = PaywallConfig.blankToEmpty(plan.formattedPrice)
            // The trial line appears only for a positive trial length, built as the count, the day
            // string and the free-trial string; toInt removes any fraction. Otherwise the line is
            // empty.
            activity.binding.trialText.text = if (plan.freeTrialInDays > 0)
                "${plan.freeTrialInDays.toInt()} ${activity.getString(R.string.sub_day)} ${activity.getString(R.string.sub_free_trial)}"
            else ""
        }

        @JvmStatic
        fun startCountDown(activity: PayWallActivity, view: EasyCountDownTextview) {
            // The activity is not used; the view simply starts its own countdown.
            view.start()
        }

        @JvmStatic
        fun showMessage(activity: PayWallActivity, message: String) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }

        /** Buys the product through BillingManager: a subscription with its base plan, or one-time. */
        @JvmStatic
        fun launchPurchase(activity: PayWallActivity, product: ProductInfo) {
            // Type "subs" buys a subscription with its base plan id, and any other type buys a
            // one-time product; the coroutine is cancelled with the activity.
            activity.lifecycleScope.launch {
                if (product.type == "subs") {
                    SubscribeProductCoroutine(activity, product.id, product.basePlanId)
                } else {
                    PurchaseProductCoroutine(activity, product.id)
                }
            }
        }

        /** Acknowledges and records a purchase reported by the billing service. */
        @JvmStatic
        fun handlePurchase(activity: PayWallActivity, purchase: Purchase) {
            activity.lifecycleScope.launch {
                try {
                    // If acknowledgement throws, a try-again toast is shown and the purchase is
                    // not acknowledged again here.
                    purchaseAck(purchase)
                } catch (e: Exception) {
                    showMessage(activity, activity.getString(R.string.sub_error_try_again_later))
                }
            }
        }

        @JvmStatic
        fun openUrl(activity: PayWallActivity, context: Context, uri: Uri) {
            // The activity argument is unused; if no app handles ACTION_VIEW for the URI,
            // startActivity throws to the caller.
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }
}
