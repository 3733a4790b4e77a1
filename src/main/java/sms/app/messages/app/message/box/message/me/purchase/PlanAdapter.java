/*
 * Shows subscription products as rows of a RecyclerView paywall list, one ProductInfo per row. The
 * constructor drops products that repeat a base plan id. onCreateViewHolder inflates a row and
 * checks that every required child exists. onBindViewHolder draws the row from its product:
 * selection background, offer tag, period, trial text, per-day price and full price. Each bound
 * row gets a mode 0 PurchaseClickHandler, which changes lastTimeClickedPosition and the plans'
 * is_selected flags through the static accessors, then calls notifyDataSetChanged so every row is
 * bound again with the new selection.
 */
package sms.app.messages.app.message.box.message.me.purchase;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.subscription.customview.CustomTextView;
import com.selrabex.common.utilities.subscription.purchase.ProductInfo;
import com.selrabex.common.utilities.subscription.purchase.PurchasePlan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

import sms.app.messages.app.message.box.message.me.text.StringConcat;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.analytics.DebugLog;
import sms.app.messages.app.message.box.message.me.databinding2.PayWallItemBinding;
import sms.app.messages.app.message.box.message.me.paywall3.PayWallBillingListener;
import sms.app.messages.app.message.box.message.me.paywall2.PaywallConfig;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.me.scroll.BaseAdapter;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

public final class PlanAdapter extends BaseAdapter {

    /**
     * Receiver of plan clicks; PurchaseClickHandler reads it through getActivity and casts it to
     * PayWallBillingListener.
     */
    private final ClickCallback onClick;

    /**
     * Position of the selected row, starting at 0. Binding sets it when a plan is flagged
     * selected, and clicks set it too; the click handler uses it to find the old selection and
     * clear it.
     */
    private int lastTimeClickedPosition;

    private final Context context;
    /**
     * Rows to show. The constructor fills it with at most one product per base plan id, while
     * setListData replaces it with the list as given.
     */
    private ArrayList<ProductInfo>    listData;

    @Override
    public final int getItemCount() {
        return this.listData.size();
    }

    /**
     * Binds one row; notifyDataSetChanged re-runs this for every row, which is how selection
     * changes become visible.
     */
    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        PlanViewHolder planHolder = (PlanViewHolder) holder;
        Object item = this.listData.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "listData[position]");
        ProductInfo productInfo = (ProductInfo) item;
        PayWallItemBinding binding = planHolder.getBinding();
        PurchasePlan purchasePlan =  productInfo.getPurchasePlan();
        // A plan with is_selected == 1 gets the selected drawable tinted with the configured
        // button colour, and its position is stored so the next click can clear it. Other rows get
        // the deselected drawable with the tint removed.
        if (purchasePlan != null && purchasePlan.is_selected() == 1) {
            lastTimeClickedPosition = position;
            binding.layHolder.setBackground(ContextCompat.getDrawable(context, R.drawable.sub_item_selected));
            ColorStateList colorStateList = ColorStateList.valueOf(PaywallConfig.getButtonColor());
            binding.layHolder.setBackgroundTintList(colorStateList);
        } else {
            binding.layHolder.setBackground(ContextCompat.getDrawable(context, R.drawable.sub_item_deselect));
            binding.layHolder.setBackgroundTintList(null);
        }
        // A lone plan gets a weight sum of 4 and two or more plans get 2, which sets how the row's
        // weighted children share its width.
        float weightSum= 4f;
        if (listData.size() == 1) {
            weightSum = 4f;
        }else {
            weightSum = 2f;
        }
        binding.layHolder.setWeightSum(weightSum);
        String tag = null;
        if (productInfo.getPurchasePlan() != null)
        {
            tag = productInfo.getPurchasePlan().getOffer_tag();
        }
        // The tag is hidden with INVISIBLE rather than GONE, so it still takes up its space and
        // rows with and without a tag keep the same layout.
        if (PaywallConfig.isNotBlank(tag)) {
            binding.offerTag.setVisibility(View.VISIBLE);
        } else {
            binding.offerTag.setVisibility(View.INVISIBLE);
        }

        binding.tvPeriod.setText(productInfo.getBillingPeriod());
        String offerLabel = productInfo.getPurchasePlan() != null ? productInfo.getPurchasePlan().getOffer_label() : null;
        String trial = productInfo.getFreeTrialPeriod();
        CustomTextView textView = binding.tvTrial;
        // The trial value "Not Found" marks a product without a free trial; the row then shows the
        // plan's offer label. Otherwise it shows the trial text, two spaces, and the localised
        // sub_trial string.
        boolean noTrial = Intrinsics.areEqual(trial, "Not Found");
        if (noTrial) {
            trial = String.valueOf(offerLabel);
        } else {
            trial = trial + "  " + this.context.getString(R.string.sub_trial);
        }
        textView.setText(trial);
        // Currency.getInstance throws IllegalArgumentException for a code that is not an ISO 4217
        // code, and getSymbol uses the default locale.
        String currency = Currency.getInstance(productInfo.getPriceCurrencyCode()).getSymbol();
        ProductInfo clickedInfo = productInfo;
        String numberStr;
        // A whole per-day price goes through String.valueOf, so 3.0 shows as "3.0". Any other
        // price is rounded to two decimals with English digits, so 0.3333 shows as "0.33". The
        // shown text is the currency symbol followed by that number.
        if (productInfo.getPricePerDay() == (double)((int) productInfo.getPricePerDay())) {
            numberStr = String.valueOf(productInfo.getPricePerDay());
        } else {
            Locale locale = Locale.ENGLISH;
            String format = "%.2f";
            Object[] args = new Object[]{productInfo.getPricePerDay()};
            numberStr = String.format(locale, format, Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(numberStr, "format(locale, format, *args)");
        }

        String price = currency + numberStr;
        textView = binding.tvPerDay;
        String text = (String)price;
        textView.setText(text);
        // A blank formatted price goes through blankToEmpty. The offer text reuses the plan's
        // offer tag, or is null when the product has no plan.
        Object rootPrice = PaywallConfig.blankToEmpty(productInfo.getFormattedPrice());
        CustomTextView tvPrice = binding.tvPrice;
        text = (String)rootPrice;
        tvPrice.setText(text);
        rootPrice = productInfo.getPurchasePlan() != null ? productInfo.getPurchasePlan().getOffer_tag() :null;
        text = (String)rootPrice;
        binding.tvOfferText.setText(text);
        text = StringConcat.appendString("/", this.context.getString(R.string.sub_day));
        binding.lblPerDay.setText(text);
        PaywallConfig.applyFontColorNormal(tvPrice);
        CustomTextView period = binding.tvPeriod;
        Intrinsics.checkNotNullExpressionValue(period, "tvPeriod");
        PaywallConfig.applyFontColorNormal(period);
        PaywallConfig.applyFontColorNormal(textView);
        PaywallConfig.applyFontColorNormal(binding.lblPerDay);
        LinearLayout layHolder = binding.layHolder;
        Intrinsics.checkNotNullExpressionValue(layHolder, "layHolder");
        // Each bind installs a mode 0 handler holding this adapter, the bound product and its
        // position; the handler uses these to find and update list entries.
        DebugLog.setViewClickListener(layHolder, new PurchaseClickHandler(this, clickedInfo, position, 0));
    }

    /**
     * Inflates the row without attaching it to the parent, as RecyclerView requires, then builds
     * the binding by hand from looked-up children.
     */
    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_item_purchase, parent, false);
        // Id of the view reported when a required child is missing
        int missingId = R.id.layData;
        // Each successful lookup moves missingId on to the next child, so when a lookup fails the
        // id left is that child's. For example, if lay_holder is absent, the exception names
        // lay_holder. layData is only checked and is not kept in the binding.
        if ((LinearLayout) ViewFinder.findChildView(view, R.id.layData) != null) {
            missingId = R.id.lay_holder;
            LinearLayout layHolder = (LinearLayout) ViewFinder.findChildView(view, R.id.lay_holder);
            if (layHolder != null) {
                missingId = R.id.lblPerDay;
                CustomTextView lblPerDay = (CustomTextView) ViewFinder.findChildView(view, R.id.lblPerDay);
                if (lblPerDay != null) {
                    missingId = R.id.offer_tag;
                    RelativeLayout offerTag = (RelativeLayout) ViewFinder.findChildView(view, R.id.offer_tag);
                    if (offerTag != null) {
                        missingId = R.id.tv_offer_text;
                        CustomTextView tvOfferText = (CustomTextView) ViewFinder.findChildView(view, R.id.tv_offer_text);
                        if (tvOfferText != null) {
                            missingId = R.id.tvPerDay;
                            CustomTextView tvPerDay = (CustomTextView) ViewFinder.findChildView(view, R.id.tvPerDay);
                            if (tvPerDay != null) {
                                missingId = R.id.tvPeriod;
                                CustomTextView tvPeriod = (CustomTextView) ViewFinder.findChildView(view, R.id.tvPeriod);
                                if (tvPeriod != null) {
                                    missingId = R.id.tvPrice;
                                    CustomTextView tvPrice = (CustomTextView) ViewFinder.findChildView(view, R.id.tvPrice);
                                    if (tvPrice != null) {
                                        missingId = R.id.tvTrial;
                                        CustomTextView tvTrial = (CustomTextView) ViewFinder.findChildView(view, R.id.tvTrial);
                                        if (tvTrial != null) {
                                            // The inflated root must be a RelativeLayout, or this
                                            // cast throws ClassCastException.
                                            PayWallItemBinding binding = new PayWallItemBinding((RelativeLayout) view, layHolder, lblPerDay, offerTag, tvOfferText, tvPerDay, tvPeriod, tvPrice, tvTrial);
                                            return new PlanViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a child lookup returned null; the exception carries the resource name
        // of the first missing child.
        String idString = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(idString));
    }

    /**
     * Replaces the rows as given, without the base plan de-duplication the constructor applies,
     * and does not notify the adapter.
     */
    public final void setListData(ArrayList listData) {
        Intrinsics.checkNotNullParameter(listData, "<set-?>");
        this.listData = listData;
    }

    public final ArrayList getListData() {
        return this.listData;
    }

    /**
     * Keeps the context for resources and the listener as click receiver. It then copies the data,
     * keeping the first product seen for each base plan id, in input order.
     */
    public PlanAdapter(Context context, ArrayList data, PayWallBillingListener PayWallActivityListener ) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        this.context = context;
        this.onClick = PayWallActivityListener;
        // Keep only the first product of each base plan
        HashSet basePlanIds = new HashSet();
        ArrayList distinct = new ArrayList();
        Iterator iterator = data.iterator();

        while(iterator.hasNext()) {
            Object next = iterator.next();
            // HashSet.add returns false for an id already seen, so for base ids A, B, A the list
            // keeps the first A and B; a null id is also kept only once.
            if (basePlanIds.add(((ProductInfo)next).getBasePlanId())) {
                distinct.add(next);
            }
        }

        this.listData = distinct;
    }

    /**
     * These static accessors let PurchaseClickHandler read and change the selected position and
     * reach the click receiver.
     */
    public static final void setLastTimeClickedPosition(PlanAdapter planAdapter, int pos) {
        planAdapter.lastTimeClickedPosition = pos;
    }
    public static final int getLastTimeClickedPosition(PlanAdapter planAdapter) {
        return planAdapter.lastTimeClickedPosition;
    }
    public static final ClickCallback getActivity(PlanAdapter planAdapter) {
        return planAdapter.onClick;
    }
}
