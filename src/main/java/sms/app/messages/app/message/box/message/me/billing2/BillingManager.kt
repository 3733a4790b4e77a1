package sms.app.messages.app.message.box.message.me.billing2

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.Purchase
import com.selrabex.common.utilities.subscription.purchase.ProductInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sms.app.messages.app.message.box.message.me.action.ExitAction
import sms.app.messages.app.message.box.message.me.billing.BillingClient
import sms.app.messages.app.message.box.message.me.billing.BillingResult
import sms.app.messages.app.message.box.message.me.billing.BillingResultBuilder
import sms.app.messages.app.message.box.message.me.core.PurchaseSource
import sms.app.messages.app.message.box.message.me.paywall2.PaywallConfig

/**
 * Central billing manager of the paywall. It talks to the Play Billing service through a
 * BillingClient; this build has no such service (the billing stand-in), so setup ends with
 * BILLING_UNAVAILABLE, no product is loaded, every purchase query finds nothing and a purchase
 * can't be started: the user stays unpaid.
 */
object BillingManager {
    private const val TAG = "BillingManager"
    private const val BILLING_UNAVAILABLE = 3
    private const val NO_SERVICE = "Play Billing service is not available"

    /** No Play Billing service can be bound here, so there is never a client. */
    private val billingClient: BillingClient? = null

    private val loadedInAppProducts = ArrayList<ProductInfo>()
    private val loadedSubscriptions = ArrayList<ProductInfo>()
    private val pendingActions = ArrayList<() -> Unit>()

    @Volatile
    private var setupComplete = false
    private var setupStarted = false

    private fun unavailable(): BillingResult {
        val builder = BillingResultBuilder()
        builder.setResponseCode(BILLING_UNAVAILABLE)
        builder.setDebugMessage(NO_SERVICE)
        return builder.build()
    }

    private fun isReady(): Boolean = billingClient?.isReady == true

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
     * Starts the billing setup once and runs onReady when it has finished. The setup result goes
     * through BillingSetupListener, which records the setup-failed flag and tells the listener.
     */
    @JvmStatic
    fun connect(context: Context, onReady: ExitAction) {
        if (setupComplete) {
            onReady.invoke()
            return
        }
        synchronized(pendingActions) { pendingActions.add { onReady.invoke() } }
        if (setupStarted) return
        setupStarted = true
        val listener = BillingSetupListener(context)
        if (billingClient == null) {
            listener.onResult(unavailable())
        }
    }

    /** Marks the setup as finished, whatever its outcome, and runs what waited for it. */
    @JvmStatic
    fun notifySetupComplete() {
        setupComplete = true
        val actions = synchronized(pendingActions) {
            val copy = ArrayList(pendingActions)
            pendingActions.clear()
            copy
        }
        actions.forEach { it() }
    }

    @JvmStatic
    fun retrySetup(context: Context?, callback: Function0<*>) {
        callback.invoke()
    }

    /** Runs the action for the context unless it is an activity that is already closing. */
    @JvmStatic
    fun launchWithExit(context: Context, action: ExitAction) {
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        action.invoke()
    }

    /** Loads the product details of the configured plans; with no service none is found. */
    @JvmStatic
    suspend fun loadSku(manager: BillingManager, context: Context?, callback: (() -> Unit)?): Any? {
        if (!isReady()) {
            Log.w(TAG, "loadSku: $NO_SERVICE")
        }
        callback?.invoke()
        return Unit
    }

    suspend fun queryProducts(
        context: Context?,
        callback: (() -> Unit)?,
        client: BillingClient?,
        productType: String?,
        productId: String?
    ): Any? {
        if (!isReady()) {
            Log.w(TAG, "queryProducts $productType $productId: $NO_SERVICE")
        }
        callback?.invoke()
        return Unit
    }

    /** Looks for owned purchases of both kinds and reports them; with no service there are none. */
    @JvmStatic
    suspend fun checkPurchase(manager: BillingManager, context: Context?): Any? {
        reportPurchases()
        return false
    }

    @JvmStatic
    suspend fun restorePurchase(manager: BillingManager, context: Context?): Any? {
        reportPurchases()
        return false
    }

    private fun reportPurchases() {
        val listener = PaywallConfig.getPurchaseListener() ?: return
        listener.onPurchasedFound("inapp", emptyList<Purchase>())
        listener.onPurchasedFound("subs", emptyList<Purchase>())
    }

    /** Re-reads the owned purchases (after a plan was chosen or on a restore request). */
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
     * Opens the purchase screen of the service for the product. Without a ready client (always,
     * here) the user is told that billing is not ready and the purchase counts as aborted.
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
        if (!isReady() || product == null) {
            Log.w(TAG, "$tag $productId: $NO_SERVICE")
            CoroutineScope(Dispatchers.Main).launch {
                @Suppress("UNCHECKED_CAST")
                (BillingNotReadyToastContinuation(activity, context, null) as suspend CoroutineScope.() -> Unit)(this)
                @Suppress("UNCHECKED_CAST")
                (SavePurchaseContinuation(activity, productId ?: "", null) as suspend CoroutineScope.() -> Unit)(this)
            }
        }
        return Unit
    }

    /** Acknowledges a purchase with the service; there is no service to do it. */
    @JvmStatic
    suspend fun acknowledgePurchase(purchase: Purchase) {
        if (!isReady()) throw IllegalStateException(NO_SERVICE)
    }

    /** An acknowledged purchase is always recorded. */
    @JvmStatic
    fun needsSave(): Boolean = true

    /** Records a purchase that the service has acknowledged; with no service there is none. */
    @JvmStatic
    suspend fun persistPurchase(purchase: Purchase) {
        if (!isReady()) throw IllegalStateException(NO_SERVICE)
    }
}
