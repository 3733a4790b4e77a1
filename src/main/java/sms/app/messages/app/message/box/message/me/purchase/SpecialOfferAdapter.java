/*
 * RecyclerView adapter for the paywall's special-offer rows, each bound from a ProductInfo that
 * carries a SpecialPlan. onCreateViewHolder inflates the row layout and wraps its views in a
 * PayWallCountdownBinding; onBindViewHolder fills the offer price, a back-computed full price, the
 * offer tag, billing period and trial text, then sets a countdown to the offer's expiry. The
 * expiry end time is saved per product id in shared preferences on first bind and reused on later
 * binds. Each row gets a PurchaseCountDownListener, which drops the plan when its timer ends, and
 * a PurchaseClickHandler for taps.
 */
package sms.app.messages.app.message.box.message.me.purchase;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.subscription.customview.CustomTextView;
import com.selrabex.common.utilities.subscription.easycountdowntimer.EasyCountDownTextview;
import com.selrabex.common.utilities.subscription.purchase.ProductInfo;
import com.selrabex.common.utilities.subscription.purchase.SpecialPlan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Currency;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.text.StringConcat;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.coroutine.InjectorHelper;
import sms.app.messages.app.message.box.message.me.backend.MiscUtils;
import sms.app.messages.app.message.box.message.me.paywall3.PayWallBillingListener;
import sms.app.messages.app.message.box.message.me.billing.CountDownViewBinder;
import sms.app.messages.app.message.box.message.me.databinding2.PayWallCountdownBinding;
import sms.app.messages.app.message.box.message.me.paywall2.PaywallConfig;
import sms.app.messages.app.message.box.message.me.paywall2.PrefsKeys;
import sms.app.messages.app.message.box.message.me.prefs.PrefsStore;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import kotlin.text.Regex;
import sms.app.messages.app.message.box.message.me.strings.NumberParser;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;
import sms.app.messages.app.message.box.message.me.scroll.BaseAdapter;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

public final class SpecialOfferAdapter extends BaseAdapter {

    /**
     * Handed every bound countdown view after its end time and tick listener are set, so the
     * caller's binder receives a fully configured view.
     */
    private final Function1<EasyCountDownTextview, Unit> countDownTextView;
    private final Context context;
    /**
     * Not final because setListData replaces it; getItemCount and onBindViewHolder always read
     * whichever list is current.
     */
    private ArrayList<ProductInfo> listData;
    /**
     * Exposed through getOnClick; PurchaseCountDownListener casts it back to
     * PayWallBillingListener to reach the paywall activity.
     */
    private final PlanOwner onClick;

    /**
     * The list is stored as given, not copied, and is read on every bind.
     */
    public SpecialOfferAdapter(Context context, ArrayList listData, PayWallBillingListener onClick, CountDownViewBinder countDownTextView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listData, "listData");
        this.context = context;
        this.listData = listData;
        this.onClick = onClick;
        this.countDownTextView = countDownTextView;
    }

    @Override
    public final int getItemCount() {
        return this.listData.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        // Holders come from onCreateViewHolder, which only creates BindingHolder instances, so
        // this cast holds for rows made by this adapter.
        BindingHolder bindingHolder = (BindingHolder) baseViewHolder;
        Object obj = this.listData.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "listData[position]");
        ProductInfo productInfo = (ProductInfo) obj;
        Log.w("TAG", "setClickListener 1: " + productInfo.getId());
        // Currency.getInstance throws if the product's currency code is not a valid ISO 4217 code;
        // getSymbol uses the default locale, so the same code can show different symbols on
        // different devices.
        String symbol = Currency.getInstance(productInfo.getPriceCurrencyCode()).getSymbol();
        PayWallCountdownBinding payWallCountdownBinding = bindingHolder.getBinding();
        CustomTextView actualPriceView = payWallCountdownBinding.tvActualPrice;
        Intrinsics.checkNotNullExpressionValue(actualPriceView, "tvActualPrice");
        PaywallConfig.applyFontColorOffer(actualPriceView);
        CustomTextView priceView = payWallCountdownBinding.tvPrice;
        Intrinsics.checkNotNullExpressionValue(priceView, "tvPrice");
        PaywallConfig.applyFontColorOffer(priceView);
        CustomTextView offerPeriodView = payWallCountdownBinding.lblOfferPeriod;
        Intrinsics.checkNotNullExpressionValue(offerPeriodView, "lblOfferPeriod");
        PaywallConfig.applyFontColorOffer(offerPeriodView);
        CustomTextView trialPeriodView = payWallCountdownBinding.tvTrialPeriod;
        Intrinsics.checkNotNullExpressionValue(trialPeriodView, "tvTrialPeriod");
        PaywallConfig.applyFontColorOffer(trialPeriodView);
        priceView.setText(PaywallConfig.blankToEmpty(productInfo.getFormattedPrice()));
        String formattedPrice = productInfo.getFormattedPrice();
        String period = "";
        // Keeps only digits and dots, e.g. "$4.99" becomes "4.99" and "₹1,299" becomes "1299";
        // this string picks the branch below.
        String priceDigits = new Regex("[^\\d.]").replace(formattedPrice, "");
        Integer intOrNull = NumberParser.toIntOrNull(priceDigits);
        Double doubleOrNull = NumberParser.toDoubleOrNull(priceDigits);
        String str;
        // The original price is derived from the offer price and the offer percentage
        if (Intrinsics.areEqual(intOrNull != null ? "Integer" : doubleOrNull != null ? "Double" : "Neither Integer nor Double", "Double")) {
            Double doubleOrNull2 = NumberParser.toDoubleOrNull(priceDigits);
            double doubleValue = doubleOrNull2 != null ? doubleOrNull2.doubleValue() : 0.0d;
            SpecialPlan specialPlan = productInfo.getSpecialPlan();
            String offerPercent = specialPlan != null ? specialPlan.getOffer_percent() : null;
            // Throws NullPointerException when the product has no special plan or the plan has no
            // offer percent, so every listed product needs one.
            Intrinsics.checkNotNull(offerPercent);
            int percent = Integer.parseInt(offerPercent);
            // Divides the offer price by the offer percent as a fraction: 4.99 with offer_percent
            // "50" gives 100 × 4.99 / 50 = 9.98, shown as the symbol plus "9.98"; a percent of 0
            // gives Infinity.
            String format = String.format(Locale.ENGLISH, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf((((double) 100) * doubleValue) / ((double) percent))}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
            str = symbol + " " + format;
        } else {
            // Removes every non-digit, so "₹1,299" gives 1299; integer division then truncates,
            // e.g. 1299 × 100 / 40 = 3247. No digits at all throws NumberFormatException, and a
            // percent of 0 throws ArithmeticException.
            int price = Integer.parseInt(new Regex("\\D").replace(productInfo.getFormattedPrice(), ""));
            SpecialPlan specialPlan = productInfo.getSpecialPlan();
            String offerPercent = specialPlan != null ? specialPlan.getOffer_percent() : null;
            Intrinsics.checkNotNull(offerPercent);
            StringBuilder sb = new StringBuilder();
            sb.append(symbol);
            sb.append(" ");
            sb.append(price * 100 / Integer.parseInt(offerPercent));
            str = sb.toString();
        }
        payWallCountdownBinding.tvActualPrice.setText(str);
        SpecialPlan specialPlan2 = productInfo.getSpecialPlan();
        String offer_tag = specialPlan2 != null ? specialPlan2.getOffer_tag() : null;
        payWallCountdownBinding.tvOfferTag.setText(offer_tag);
        // Lifetime plans show no period suffix; other types show "/" followed by the trimmed
        // billing period.
        if (Intrinsics.areEqual(productInfo.getType(), "lifetime")) {
            str = "";
        } else {
            str = "/" + StringUtils.trim(PaywallConfig.blankToEmpty(productInfo.getBillingPeriod())).toString();
        }
        offerPeriodView.setText(str);
        String expire = productInfo.getSpecialPlan().getExpire();
        // The expiry is a count followed by a unit letter (H, D, W, M, Y), converted to hours
        int billingHours;
        // Any failure in this block, such as an empty or null expire value or a non-numeric count
        // like "xD", is caught below and gives a one-hour offer.
        try {
            int length = expire.length();
            // Everything before the last character is the count; a count of "1" is left as an
            // empty period, so the unit's single-step default applies, e.g. "1W" gives 168 and
            // "3D" keeps period "3".
            String substring = expire.substring(0, length - 1);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
            if (!StringUtils.equalsIgnoreCase(substring, "1", true)) {
                period = substring;
            }
            Log.i("TAG", "getFullBillingPeriod: =>> period -> ::" + period + "::");
            String unit = expire.substring(length - 1, length);
            Intrinsics.checkNotNullExpressionValue(unit, "this as java.lang.String…ing(startIndex, endIndex)");
            // A one-character string's hashCode equals its char code, so each case matches one
            // letter and equals confirms it. Upper and lower case behave the same: D and d give
            // days × 24, H and h hours as given, W and w × 168, M and m × 720 (30 days), Y and y ×
            // 8760 (365 days). Any other letter gives 24, and so does a day unit with no count.
            switch (unit.hashCode()) {
                case 68:
                    if (unit.equals("D")) {
                        if (period.length() > 0) {
                            billingHours = Integer.valueOf(period).intValue() * 24;
                            break;
                        }
                    }
                    billingHours = 24;
                    break;
                case 72:
                    if (unit.equals("H")) {
                        if (period.length() > 0) {
                            Integer hours = Integer.valueOf(period);
                            Intrinsics.checkNotNullExpressionValue(hours, "valueOf(period)");
                            billingHours = hours.intValue();
                            break;
                        }
                        billingHours = 1;
                        break;
                    }
                    billingHours = 24;
                    break;
                case 77:
                    if (unit.equals("M")) {
                        // e.g. "6M" gives 6 × 720 = 4320 hours, and "M" alone gives 720.
                        billingHours = period.length() > 0 ? Integer.valueOf(period).intValue() * 720 : 720;
                        break;
                    }
                    billingHours = 24;
                    break;
                case 87:
                    if (unit.equals("W")) {
                        billingHours = period.length() > 0 ? Integer.valueOf(period).intValue() * 168 : 168;
                        break;
                    }
                    billingHours = 24;
                    break;
                case 89:
                    if (unit.equals("Y")) {
                        billingHours = period.length() > 0 ? Integer.valueOf(period).intValue() * 8760 : 8760;
                        break;
                    }
                    billingHours = 24;
                    break;
                case 100:
                    if (unit.equals("d")) {
                        if (period.length() > 0) {
                            billingHours = Integer.valueOf(period).intValue() * 24;
                            break;
                        }
                    }
                    billingHours = 24;
                    break;
                case 104:
                    if (unit.equals("h")) {
                        if (period.length() > 0) {
                            Integer hours = Integer.valueOf(period);
                            Intrinsics.checkNotNullExpressionValue(hours, "valueOf(period)");
                            billingHours = hours.intValue();
                            break;
                        }
                        billingHours = 1;
                        break;
                    }
                    billingHours = 24;
                    break;
                case 109:
                    if (unit.equals("m")) {
                        billingHours = period.length() > 0 ? Integer.valueOf(period).intValue() * 720 : 720;
                        break;
                    }
                    billingHours = 24;
                    break;
                case 119:
                    if (unit.equals("w")) {
                        billingHours = period.length() > 0 ? Integer.valueOf(period).intValue() * 168 : 168;
                        break;
                    }
                    billingHours = 24;
                    break;
                case 121:
                    if (unit.equals("y")) {
                        billingHours = period.length() > 0 ? Integer.valueOf(period).intValue() * 8760 : 8760;
                        break;
                    }
                    billingHours = 24;
                    break;
                default:
                    billingHours = 24;
                    break;
            }
        } catch (Exception e) {
            Log.i("TAG", "getFullBillingPeriod: =>> Exception -> " + e);
            // One hour rather than the 24-hour default marks an unparsable expire value.
            billingHours = 1;
        }
        Log.i("TAG", "getFullBillingPeriod: =>> billingDays -> " + billingHours);
        Log.e("MainActivity", "onBindViewHolder: ----------" + billingHours);
        Calendar instance = Calendar.getInstance();
        // Calendar.HOUR adds the hours to the current time, e.g. 72 hours lands three days ahead;
        // this candidate end time is used only when no end time is saved yet.
        instance.add(Calendar.HOUR, billingHours);
        long timeInMillis = instance.getTimeInMillis();
        Log.i("PurchaseAdapter", "timeInMillis: =>> getLongData -> " + PrefsStore.getLongData(this.context, "expire_" + productInfo.getId()));
        // The first computed expiry is stored so the countdown keeps its end time across binds
        if (PrefsStore.getLongData(this.context, "expire_" + productInfo.getId()) == 0L) {
            Context context = this.context;
            String key = StringConcat.appendString("expire_", productInfo.getId());
            if (context != null) {
                // Mode 0 is Context.MODE_PRIVATE; apply writes in the background, so a read
                // straight after may run before the value is on disk.
                SharedPreferences sharedPreferences = context.getSharedPreferences(PrefsKeys.getPicturePrefs(), 0);
                sharedPreferences.edit().putLong(key, timeInMillis).apply();
            }
        } else {
            timeInMillis = PrefsStore.getLongData(this.context, "expire_" + productInfo.getId());
        }
        Log.i("PurchaseAdapter", instance.getTimeInMillis() > timeInMillis ? "compare >>>" : "compare <<<");
        Log.i("PurchaseAdapter", "timeInMillis: =>> calendar.timeInMillis -> " + instance.getTimeInMillis());
        Log.i("PurchaseAdapter", "timeInMillis: =>> timeInMillis -> " + timeInMillis);
        Long endTime = timeInMillis;
        EasyCountDownTextview easyCountDownTextview = payWallCountdownBinding.tvCountDownTextview;
        // Receives the absolute end time in epoch milliseconds, either freshly computed or
        // restored from preferences.
        easyCountDownTextview.setTime(endTime);
        // A fresh listener is built on every bind and tied to this row's plan; when its timer ends
        // it removes that plan and refreshes this adapter through the activity.
        easyCountDownTextview.setOnTick(new PurchaseCountDownListener(this, i, productInfo));
        this.countDownTextView.invoke(easyCountDownTextview);
        // "Not Found" marks a product with no free trial, and the offer description is shown
        // instead; otherwise a trial period such as "3 days" is shown between the sub_start and
        // sub_free_trial strings with its spaces replaced by hyphens, giving "3-days".
        trialPeriodView.setText(Intrinsics.areEqual(productInfo.getFreeTrialPeriod(), "Not Found")
                ? PaywallConfig.blankToEmpty(productInfo.getSpecialPlan().getOffer_desc())
                : this.context.getString(R.string.sub_start) + " " + StringUtils.replace(productInfo.getFreeTrialPeriod(), " ", "-") + "  " + this.context.getString(R.string.sub_free_trial));
        LinearLayout linearLayout = payWallCountdownBinding.laySpecialOffer;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "laySpecialOffer");
        // Taps anywhere on the offer row go to a PurchaseClickHandler holding this adapter, the
        // position and the plan.
        InjectorHelper.setClickHandler(linearLayout, new PurchaseClickHandler(this, i, productInfo));
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Inflated without attaching to the parent; the root is a LinearLayout, passed to the
        // binding both as its root and as its next view argument.
        View inflateView = MiscUtils.inflateView(recyclerView, R.layout.sub_item_special_offer, recyclerView, false);
        LinearLayout linearLayout = (LinearLayout) inflateView;
        // missingId always holds the id being looked up, so when a lookup returns null the chain
        // stops and that id's resource name goes into the exception. lin_ap, lin_p, lin_sp1 and
        // lin_sp2 are only checked for presence and are not kept in the binding.
        int missingId = R.id.lblOfferPeriod;
        CustomTextView offerPeriodView = (CustomTextView) ViewFinder.find(inflateView, R.id.lblOfferPeriod);
        if (offerPeriodView != null) {
            missingId = R.id.lin_ap;
            if (((ConstraintLayout) ViewFinder.find(inflateView, R.id.lin_ap)) != null) {
                missingId = R.id.lin_p;
                if (((LinearLayout) ViewFinder.find(inflateView, R.id.lin_p)) != null) {
                    missingId = R.id.lin_sp1;
                    if (((LinearLayout) ViewFinder.find(inflateView, R.id.lin_sp1)) != null) {
                        missingId = R.id.lin_sp2;
                        if (((LinearLayout) ViewFinder.find(inflateView, R.id.lin_sp2)) != null) {
                            missingId = R.id.tvActualPrice;
                            CustomTextView actualPriceView = (CustomTextView) ViewFinder.find(inflateView, R.id.tvActualPrice);
                            if (actualPriceView != null) {
                                missingId = R.id.tvCountDownTextview;
                                EasyCountDownTextview easyCountDownTextview = (EasyCountDownTextview) ViewFinder.find(inflateView, R.id.tvCountDownTextview);
                                if (easyCountDownTextview != null) {
                                    missingId = R.id.tvOfferTag;
                                    CustomTextView offerTagView = (CustomTextView) ViewFinder.find(inflateView, R.id.tvOfferTag);
                                    if (offerTagView != null) {
                                        missingId = R.id.tvPrice;
                                        CustomTextView priceView = (CustomTextView) ViewFinder.find(inflateView, R.id.tvPrice);
                                        if (priceView != null) {
                                            missingId = R.id.tvTrialPeriod;
                                            CustomTextView trialPeriodView = (CustomTextView) ViewFinder.find(inflateView, R.id.tvTrialPeriod);
                                            if (trialPeriodView != null) {
                                                missingId = R.id.view_ap;
                                                View find = ViewFinder.find(inflateView, R.id.view_ap);
                                                if (find != null) {
                                                    return new BindingHolder(new PayWallCountdownBinding(linearLayout, linearLayout, offerPeriodView, actualPriceView, easyCountDownTextview, offerTagView, priceView, trialPeriodView, find));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(missingId)));
    }

    public final PlanOwner getOnClick() {
        return this.onClick;
    }

    /**
     * Swaps the list reference without notifying; callers such as PurchaseCountDownListener call
     * notifyDataSetChanged afterwards.
     */
    public final void setListData(ArrayList listData) {
        Intrinsics.checkNotNullParameter(listData, "<set-?>");
        this.listData = listData;
    }

}
