package sms.app.messages.app.message.box.message.me.billing2

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.selrabex.common.utilities.subscription.purchase.ProductInfo
import com.selrabex.common.utilities.subscription.purchase.PurchasePlan
import com.selrabex.common.utilities.subscription.purchase.SpecialPlan
import java.time.Period
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import sms.app.messages.app.message.box.message.me.action.ExitAction
import sms.app.messages.app.message.box.message.me.billing.AcknowledgeParamsBuilder
import sms.app.messages.app.message.box.message.me.billing.BillingClient
import sms.app.messages.app.message.box.message.me.billing.BillingResponseListener
import sms.app.messages.app.message.box.message.me.billing.BillingResult
import sms.app.messages.app.message.box.message.me.billing.BillingResultCallback2
import sms.app.messages.app.message.box.message.me.billing.ConsumeParamsBuilder
import sms.app.messages.app.message.box.message.me.billing.DefaultBillingClient
import sms.app.messages.app.message.box.message.me.billing.PaywallBuilder
import sms.app.messages.app.message.box.message.me.billing.Product
import sms.app.messages.app.message.box.message.me.billing.ProductDetails
import sms.app.messages.app.message.box.message.me.billing.ProductRequest
import sms.app.messages.app.message.box.message.me.billing.PurchaseParams
import sms.app.messages.app.message.box.message.me.core.PurchaseSource
import sms.app.messages.app.message.box.message.me.paywall2.PaywallConfig
import sms.app.messages.app.message.box.message.me.paywall2.PrefsKeys

/**
 * Central billing manager of the paywall. It works through the app's billing client (built by
 * PaywallBuilder): connects, loads the product details of the plans the paywall is configured
 * with (PaywallConfig's plan JSON: "key" with its "subscription_offer" base plans, and the
 * "special_offer" products), reads the owned purchases of both kinds and reports them to the
 * purchase listener, starts the purchase flow, acknowledges and records purchases. The record is
 * the "inapp"/"subs" flag in the picture preferences that PurchaseHandler turns into premium.
 */
object BillingManager {
    private const val TAG = "BillingManager"
    private const val NOT_CONNECTED = "The billing client is not connected"

    private var billingClient: DefaultBillingClient? = null
    private var appContext: Context? = null

    private val loadedInAppProducts = ArrayList<ProductInfo>()
    private val loadedSubscriptions = ArrayList<ProductInfo>()
    private val pendingActions = ArrayList<() -> Unit>()

    /** Hears the end of each purchase flow: the purchases made, or why none was. */
    private val purchasesUpdated = BillingResponseListener { billingResult, purchases ->
        val listener = PaywallConfig.getPurchaseListener()
        if (billingResult.responseCode == 0 && purchases != null) {
            purchases.forEach { listener?.onPurchaseCompleted(it as Purchase) }
        } else {
            logResult(billingResult, "onPurchasesUpdated: ")
            listener?.onPlanPurchased(billingResult)
        }
    }

    private fun readyClient(): BillingClient? = billingClient?.takeIf { it.isReady }

    @JvmStatic
    fun getBillingRepository(): BillingClient? = billingClient

    @JvmStatic
    fun getLoadedInAppProducts(): List<ProductInfo> = loadedInAppProducts

    @JvmStatic
    fun getLoadedSubscriptions(): List<ProductInfo> = loadedSubscriptions

    @JvmStatic
    fun getInAppProductDetails(): List<ProductInfo> = loadedInAppProducts

    @JvmStatic
    fun getSubscriptionProductDetails(): List<ProductInfo> = loadedSubscriptions

    @JvmStatic
    fun logResult(billingResult: BillingResult, prefix: String) {
        Log.w(TAG, prefix + PlanConfig.describeBillingResult(billingResult))
    }

    /**
     * Connects the billing client (built on the first call) and runs onReady once a setup round is
     * over: BillingSetupListener hears the connection, retrySetup loads the plans' products, and
     * BillingSetupCallback marks the setup complete and tells the purchase listener, which reads
     * the owned purchases.
     */
    @JvmStatic
    fun connect(context: Context, onReady: ExitAction) {
        appContext = context.applicationContext
        synchronized(pendingActions) { pendingActions.add { onReady.invoke() } }
        val client = billingClient ?: PaywallBuilder(context.applicationContext).prepare()
            .setActionAdapter(purchasesUpdated).build().also { billingClient = it }
        client.setCallback(BillingSetupListener(context))
    }

    /** Marks the setup round as over, whatever its outcome, and runs what waited for it. */
    @JvmStatic
    fun notifySetupComplete() {
        val actions = synchronized(pendingActions) { ArrayList(pendingActions).also { pendingActions.clear() } }
        actions.forEach { it() }
    }

    /** After the connection: loads the products of the configured plans, then runs callback. */
    @JvmStatic
    fun retrySetup(context: Context?, callback: Function0<*>) {
        CoroutineScope(Dispatchers.Main).launch { loadSku(BillingManager, context) { callback.invoke() } }
    }

    /** Runs the action for the context unless it is an activity that is already closing. */
    @JvmStatic
    fun launchWithExit(context: Context, action: ExitAction) {
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        action.invoke()
    }

    /**
     * Loads the product details of the configured plans: one row for each base plan of the
     * subscription "key" and one for each special offer. Without a configuration (no paywall
     * launched yet) the loaded lists stay as they are.
     */
    @JvmStatic
    suspend fun loadSku(manager: BillingManager, context: Context?, callback: (() -> Unit)?): Any? {
        val plans = try {
            JSONObject(PaywallConfig.getJsonSubscriptionPlan() ?: "")
        } catch (e: Exception) {
            null
        }
        val client = readyClient()
        if (plans != null && client != null) {
            PlanConfig.setPurchasePlan(Gson().fromJson(plans.optJSONArray("subscription_offer")?.toString() ?: "[]", Array<PurchasePlan>::class.java))
            PlanConfig.setSpecialPlan(Gson().fromJson(plans.optJSONArray("special_offer")?.toString() ?: "[]", Array<SpecialPlan>::class.java))
            val subscriptions = ArrayList<ProductInfo>()
            val inApp = ArrayList<ProductInfo>()
            val key = plans.optString("key")
            val subscription = if (key.isEmpty()) null else queryProducts(context, null, client, "subs", key) as Product?
            if (subscription != null) {
                PlanConfig.getPurchasePlan()?.filter { it.is_visible == 1 }?.forEach {
                    subscriptions.add(productInfo(subscription, it.base_plan, it.duration, key, it, null))
                }
            }
            PlanConfig.getSpecialPlan()?.filter { it.is_visible == 1 }?.forEach {
                val product = queryProducts(context, null, client, it.type, it.key) as Product?
                if (product != null) {
                    // The plan row (PlanAdapter) reads its label and tag from a purchase plan: the offer's own.
                    val plan = PurchasePlan("", it.duration, it.offer_desc, it.offer_label, it.offer_tag, it.is_visible, 0)
                    (if (it.type == "subs") subscriptions else inApp).add(productInfo(product, "", it.duration, it.key, plan, it))
                }
            }
            loadedSubscriptions.clear()
            loadedSubscriptions.addAll(subscriptions)
            loadedInAppProducts.clear()
            loadedInAppProducts.addAll(inApp)
        }
        callback?.invoke()
        return Unit
    }

    /** The details the service gives for one product, or null when it lists none. */
    suspend fun queryProducts(
        context: Context?,
        callback: (() -> Unit)?,
        client: BillingClient?,
        productType: String?,
        productId: String?
    ): Any? {
        val found = ArrayList<Product>()
        val deferred = CompletableDeferred<Any?>()
        client?.queryProductDetails(ProductRequest(listOf(Product(productId, productType))), BillingResultCallback2(deferred, found))
            ?: deferred.complete(null)
        val result = deferred.await() as BillingResult?
        if (result == null || result.responseCode != 0) {
            result?.let { logResult(it, "queryProducts $productType $productId: ") }
        }
        callback?.invoke()
        return found.firstOrNull { it.productId == productId }
    }

    private fun productInfo(product: Product, basePlanId: String, duration: String, key: String,
                            plan: PurchasePlan?, special: SpecialPlan?): ProductInfo {
        // The billing period is an ISO-8601 period ("P1M", "P1Y"); a month counts 30 days.
        val days = try {
            Period.parse(duration).let { it.years * 365f + it.months * 30f + it.days }
        } catch (e: Exception) {
            0f
        }
        val price = product.priceAmountMicros / 1_000_000f
        return ProductInfo(product.productId, product.productType, basePlanId, "", product.formattedPrice,
            if (days > 0f) price / days else price, product.priceAmountMicros, product.priceCurrencyCode,
            duration, days, "Not Found", 0f, 0L, product, plan, special, key)
    }

    /**
     * Reads the owned purchases of both kinds, records for each kind whether one is owned and
     * reports them to the purchase listener. A kind the service cannot answer for keeps its record.
     */
    @JvmStatic
    suspend fun checkPurchase(manager: BillingManager, context: Context?): Any? {
        val client = readyClient() ?: return false
        var owned = false
        for (productType in listOf("inapp", "subs")) {
            val purchases = ArrayList<Purchase>()
            val params = ConsumeParamsBuilder()
            params.setToken(productType)
            val deferred = CompletableDeferred<Any?>()
            client.queryPurchases(params.build(), BillingResultCallback2(deferred, purchases))
            val result = deferred.await() as BillingResult?
            if (result == null || result.responseCode != 0) {
                result?.let { logResult(it, "queryPurchases $productType: ") }
                continue
            }
            record(context, productType, purchases.isNotEmpty())
            owned = owned || purchases.isNotEmpty()
            PaywallConfig.getPurchaseListener()?.onPurchasedFound(productType, purchases)
        }
        return owned
    }

    @JvmStatic
    suspend fun restorePurchase(manager: BillingManager, context: Context?): Any? = checkPurchase(manager, context)

    private fun record(context: Context?, productType: String, owned: Boolean) {
        (context ?: appContext)?.getSharedPreferences(PrefsKeys.getPicturePrefs(), 0)?.edit()
            ?.putBoolean(productType, owned)?.apply()
    }

    /** Re-reads the owned purchases (after the setup, or on a restore request). */
    @JvmStatic
    fun launchPurchaseFlow(activity: Activity?, source: PurchaseSource) {
        CoroutineScope(Dispatchers.Main).launch { checkPurchase(BillingManager, activity) }
    }

    /** Buys one of the loaded plans by id. */
    @JvmStatic
    fun startPurchase(activity: Activity, productId: String) {
        val subscription = loadedSubscriptions.firstOrNull { it.id == productId }
        CoroutineScope(Dispatchers.Main).launch {
            if (subscription != null) {
                startPurchase(BillingManager, activity, "subscribeProduct", activity, productId,
                    subscription.basePlanId, loadedSubscriptions, "subs")
            } else {
                startPurchase(BillingManager, activity, "purchaseProduct", activity, productId,
                    null, loadedInAppProducts, "inapp")
            }
        }
    }

    @JvmStatic
    suspend fun launchPurchaseFlow(
        activity: Activity,
        tag: String,
        context: Context?,
        productId: String,
        basePlanId: String?,
        details: List<ProductInfo>,
        productType: String
    ) {
        startPurchase(BillingManager, activity, tag, context, productId, basePlanId, details, productType)
    }

    /**
     * Opens the service's purchase screen for the product; its outcome reaches the purchases
     * listener. Without a connected client or a loaded product the user is told that billing is
     * not ready and the purchase counts as aborted.
     */
    @JvmStatic
    suspend fun startPurchase(
        manager: BillingManager,
        activity: Activity?,
        tag: String?,
        context: Context?,
        productId: String?,
        basePlanId: String?,
        details: List<ProductInfo>?,
        productType: String?
    ): Any? {
        val product = details?.firstOrNull { it.id == productId && (basePlanId == null || it.basePlanId == basePlanId) }
        val client = readyClient()
        if (client == null || product == null || activity == null) {
            Log.w(TAG, "$tag $productId: $NOT_CONNECTED")
            CoroutineScope(Dispatchers.Main).launch {
                @Suppress("UNCHECKED_CAST")
                (BillingNotReadyToastContinuation(activity, context, null) as suspend CoroutineScope.() -> Unit)(this)
                @Suppress("UNCHECKED_CAST")
                (SavePurchaseContinuation(activity, productId ?: "", null) as suspend CoroutineScope.() -> Unit)(this)
            }
            return Unit
        }
        val productDetails = ProductDetails()
        ProductDetails.setProductId(productDetails, productId)
        ProductDetails.setProductType(productDetails, productType)
        val params = PurchaseParams()
        PurchaseParams.setProductDetails(params, productDetails)
        val result = client.launchBillingFlow(activity, params)
        if (result.responseCode != 0) {
            logResult(result, "$tag $productId: ")
            PaywallConfig.getPurchaseListener()?.onPlanPurchased(result)
        }
        return Unit
    }

    /** Acknowledges a purchase with the service; throws when the service does not take it. */
    @JvmStatic
    suspend fun acknowledgePurchase(purchase: Purchase) {
        if (purchase.isAcknowledged) return
        val client = readyClient() ?: throw IllegalStateException(NOT_CONNECTED)
        val params = AcknowledgeParamsBuilder()
        params.setToken(purchase.purchaseToken)
        val deferred = CompletableDeferred<Any?>()
        client.acknowledgePurchase(BillingResultCallback2(deferred), params.build())
        val result = deferred.await() as BillingResult?
        if (result == null || result.responseCode != 0) {
            throw IllegalStateException("acknowledgePurchase: " + (result?.let { PlanConfig.describeBillingResult(it) } ?: "no answer"))
        }
    }

    /** An acknowledged purchase is always recorded. */
    @JvmStatic
    fun needsSave(): Boolean = true

    /** Records an acknowledged purchase for its kind and reports it to the purchase listener. */
    @JvmStatic
    suspend fun persistPurchase(purchase: Purchase) {
        val productId = purchase.DxDJysLV5r().firstOrNull()
        val productType = if (loadedSubscriptions.any { it.id == productId }) "subs" else "inapp"
        record(null, productType, true)
        PaywallConfig.getPurchaseListener()?.onPurchasedFound(productType, listOf(purchase))
    }
}
