/*
 * Runs the click action for a list row, chosen by mode: 0 for a PlanAdapter row, 1 for a
 * SpecialOfferAdapter row, any other value for a MessageListAdapter row. It extends Kotlin's
 * Lambda and implements Function1, so it can be handed over as a one-argument click function;
 * invoke casts its argument to a View and calls onViewClicked. Both plan modes record the chosen
 * plan and a plan key on the PayWallActivity and send an analytics event. Mode 0 then updates the
 * list's selection flags, while mode 1 starts a purchase; both end by refreshing their adapter.
 */
package sms.app.messages.app.message.box.message.me.purchase;

import android.view.View;

import com.selrabex.common.utilities.subscription.activity.PayWallActivity;
import com.selrabex.common.utilities.subscription.purchase.ProductInfo;
import com.selrabex.common.utilities.subscription.purchase.PurchasePlan;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.adapter.MessageListAdapter;
import sms.app.messages.app.message.box.message.me.billing2.BillingManager;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.paywall3.PayWallBillingListener;
import sms.app.messages.app.message.box.message.me.paywall2.PaywallConfig;
import sms.app.messages.app.message.box.message.me.scroll.BaseAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseClickHandler extends Lambda    implements Function1 {

    /**
     * Adapter that created the handler; its concrete type must match the mode, or the cast in
     * onViewClicked throws ClassCastException.
     */
    public final    BaseAdapter              host;
    /**
     * Item of the clicked row: a ProductInfo in modes 0 and 1, a Message in any other mode.
     */
    public final    Object                   data;
    public final    int                      position;
    public final    int                      mode;

    /**
     * General constructor; PlanAdapter passes 0, and value picks the branch onViewClicked runs.
     */
    public PurchaseClickHandler(BaseAdapter adaptere, Object data, int position, int value) {
        super(1);
        this.mode = value;

        this.host = adaptere;
        this.data = data;
        this.position = position;
    }

    /**
     * Special offer constructor; always sets mode 1.
     */
    public PurchaseClickHandler(SpecialOfferAdapter adapter, int position, ProductInfo plan) {
        super(1);
        this.mode = 1;

        this.host = adapter;
        this.position = position;
        this.data = plan;
    }

    public final void onViewClicked(View view) {
        switch (this.mode) {
            case 0 : {
                Intrinsics.checkNotNullParameter(view, "it");
                PlanAdapter adaptere = (PlanAdapter) this.host;
                ClickCallback callback = PlanAdapter.getActivity(adaptere);
                ProductInfo plan = (ProductInfo) this.data;
                PayWallBillingListener payWallActivity = (PayWallBillingListener) callback;
                Intrinsics.checkNotNullParameter(plan, "plan");
                // The activity comes from the listener, so PlanAdapter's receiver must be a
                // PayWallBillingListener.
                PayWallActivity activity = payWallActivity.activity;
                PayWallActivity.setSelectedPlan(activity, plan);
                PayWallActivity.setLastClickedPlan(activity, plan);

                // Plan key is "<baseKey>_<basePlanId in lower case>"
                String baseKey = plan.getBaseKey();
                String basePlanId = plan.getBasePlanId();
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                // Lower-casing with Locale.ROOT keeps the key the same whatever the device
                // language; baseKey "pro" and basePlanId "Monthly" give "pro_monthly". A null
                // basePlanId throws here.
                String basePlanIdLower = basePlanId.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(basePlanIdLower, "this as java.lang.String).toLowerCase(locale)");
                PayWallActivity.setPlanKey(activity, baseKey + "_" + basePlanIdLower);

                PaywallConfig.trackEvent(
                        PayWallActivity.getEventCategory(activity),
                        PayWallActivity.getEventAction(activity),
                        PayWallActivity.getEventLabel(activity),
                        null
                );

                // The activity's own plan adapter, when set, is refreshed before onPlanSelected
                // runs.
                BaseAdapter planAdapter = PayWallActivity.getPlanAdapter(activity);
                if (planAdapter != null) {
                    planAdapter.notifyDataSetChanged();
                }
                activity.onPlanSelected(plan);
                ProductInfo activePlan = PayWallActivity.getActivePlan(activity);
                // checkNotNull throws if no active plan exists after onPlanSelected, so
                // updatePlanViews always receives a product.
                Intrinsics.checkNotNull(activePlan);
                PayWallActivity.updatePlanViews(activity, activePlan);

                // Deselect the previously clicked plan, then toggle the clicked one
                PurchasePlan purchasePlan = ((ProductInfo) adaptere.getListData().get(PlanAdapter.getLastTimeClickedPosition(adaptere))).getPurchasePlan();
                if (purchasePlan != null) {
                    purchasePlan.set_selected(0);
                }
                PurchasePlan clickedPlan = plan.getPurchasePlan();
                // data is the list item bound at this position. So clicking the row at
                // lastTimeClickedPosition finds its flag already cleared by the step above and
                // selects it again. A plan still flagged at another position is cleared. Any other
                // click moves the stored position here and flags this row.
                if (clickedPlan != null && clickedPlan.is_selected() == 1) {
                    PurchasePlan purchasePlan2 = ((ProductInfo) adaptere.getListData().get(this.position)).getPurchasePlan();
                    if (purchasePlan2 != null) {
                        purchasePlan2.set_selected(0);
                    }
                } else {
                    PlanAdapter.setLastTimeClickedPosition(adaptere, this.position);
                    PurchasePlan purchasePlan2 = ((ProductInfo) adaptere.getListData().get(this.position)).getPurchasePlan();
                    if (purchasePlan2 != null) {
                        purchasePlan2.set_selected(1);
                    }
                }
                // Rebinds every row so onBindViewHolder redraws the backgrounds from the new
                // flags.
                adaptere.notifyDataSetChanged();

                break;
            }
            case 1 : {
                Intrinsics.checkNotNullParameter(view, "it");
                SpecialOfferAdapter adapters = (SpecialOfferAdapter) this.host;
                PlanOwner owner = adapters.getOnClick();
                ProductInfo plan = (ProductInfo) this.data;
                PayWallBillingListener payWallActivity = (PayWallBillingListener) owner;
                Intrinsics.checkNotNullParameter(plan, "plan");

                // Unlike mode 0, no last clicked plan is stored and no selection flags change.
                PayWallActivity.setSelectedPlan(payWallActivity.activity, plan);

                // Plan key is the base key in lower case, or empty
                String baseKey = plan.getBaseKey();
                String baseKeyLower;
                // This key uses the default locale instead of Locale.ROOT; a null base key gives
                // an empty key.
                if (baseKey != null) {
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                    baseKeyLower = baseKey.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(baseKeyLower, "this as java.lang.String).toLowerCase(locale)");
                } else {
                    baseKeyLower = "";
                }
                PayWallActivity.setPlanKey(payWallActivity.activity, baseKeyLower);

                PaywallConfig.trackEvent(
                        PayWallActivity.getEventCategory(payWallActivity.activity),
                        PayWallActivity.getEventAction(payWallActivity.activity),
                        PayWallActivity.getEventLabel(payWallActivity.activity),
                        null
                );

                // The purchase starts straight from the click with the product id.
                BillingManager.startPurchase(payWallActivity.activity, plan.getId());

                adapters.notifyDataSetChanged();

                break;
            }
            default : {
                Intrinsics.checkNotNullParameter(view, "it");
                // The row's Message is passed, with its content id and this position, to the
                // adapter's delay-cancel callback.
                MessageListAdapter messageListAdapter = (MessageListAdapter) this.host;
                Function3 function3 = MessageListAdapter.getOnMessageDelayCancel(messageListAdapter);
                Message delay = (Message) this.data;
                function3.invoke(delay.getContentId(), this.position, delay);
                break;
            }
        }
    }

    /**
     * Function1 entry point: the argument must be a View, and Unit is returned as the Kotlin
     * function type expects.
     */
    @Override
    public final Object invoke(Object o) {
        onViewClicked((View) o);
        return Unit.INSTANCE;
    }
}
