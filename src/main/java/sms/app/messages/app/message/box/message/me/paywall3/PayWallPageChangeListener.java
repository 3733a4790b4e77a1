/*
 * Keeps a paywall slider's indicator, swipe setting and contents in step with a ViewPager2.
 * sliderList holds the original slides, while the adapter's own list grows each time its end is
 * reached, so pages can keep advancing. Scroll events move the indicator to each slide's own
 * indicator position. When from contains "anim", a newly selected page that differs from the
 * activity's current position gets a PageScroller posted to the pager. With a single slide, only
 * the swipe setting is updated.
 */
package sms.app.messages.app.message.box.message.me.paywall3;

import com.selrabex.common.utilities.subscription.activity.PayWallActivity;
import com.selrabex.common.utilities.subscription.slider.SliderData;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.me.databinding2.PayWallBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import sms.app.messages.app.message.box.message.me.pager.PageScroller;
import sms.app.messages.app.message.box.message.me.purchase.PlanSource;
import sms.app.messages.app.message.box.message.me.util.NullChecks;
import kotlin.text.StringsKt;

public final class PayWallPageChangeListener extends ViewPager2.OnPageChangeCallback {
    /**
     * Stored as passed. Its size decides whether the indicator moves and whether appending and
     * auto-scroll happen, and its contents are what gets appended.
     */
    public final ArrayList sliderList;
    public final PayWallActivity activity;
    /**
     * Only ever tested for containing "anim", and the test is case-sensitive.
     */
    public final String from;

    public PayWallPageChangeListener(ArrayList list, PayWallActivity payWallActivity, String from) {
        this.sliderList = list;
        this.activity = payWallActivity;
        this.from = from;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        ArrayList sliderList = this.sliderList;
        PayWallActivity payWallActivity = this.activity;
        // With zero or one slide, the indicator is never moved.
        if (sliderList.size() > 1) {
            PayWallBinding payWallBinding = PayWallActivity.getBinding(payWallActivity);
            if (payWallBinding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            PlanSource adapter = PayWallActivity.getSliderAdapter(payWallActivity);
            ArrayList currentList = adapter != null ? adapter.getSliderList() : null;
            // Fails here if the activity has no slider adapter or its list is null.
            NullChecks.checkNotNull(currentList);
            // position indexes the adapter's list, not sliderList, because after appending the
            // pager has more pages than original slides. For example, with slides A, B, C appended
            // once to give A, B, C, A, B, C, position 4 reads B's indicator position.
            payWallBinding.indicatorView.DxDJysLV5r(((SliderData) currentList.get(position)).getIndicatorPos(),
                    positionOffset);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        PayWallActivity payWallActivity = this.activity;
        PayWallBinding payWallBinding = PayWallActivity.getBinding(payWallActivity);
        if (payWallBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        PayWallBinding adapterBinding = PayWallActivity.getBinding(payWallActivity);
        if (adapterBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        RecyclerView.Adapter pagerAdapter = adapterBinding.viewPager.getAdapter();
        // Swiping is only allowed when there is more than one page
        boolean swipeEnabled = pagerAdapter != null && pagerAdapter.getItemCount() > 1;
        payWallBinding.viewPager.setUserInputEnabled(swipeEnabled);
        ArrayList sliderList = this.sliderList;
        if (sliderList.size() > 1) {
            PlanSource adapter = PayWallActivity.getSliderAdapter(payWallActivity);
            ArrayList currentList = adapter != null ? adapter.getSliderList() : null;
            NullChecks.checkNotNull(currentList);
            // oldSize is read before addAll, so the notify call starts at the first appended item.
            // For example, with 3 slides, selecting page 2 appends 3 more; start is then 3 and the
            // second argument is the count appended, 3. If no adapter or list is found, start falls back
            // to 0.
            if (position == currentList.size() - 1) {
                // On the last page the slides are appended again so the pager keeps going
                PlanSource sizeAdapter = PayWallActivity.getSliderAdapter(payWallActivity);
                ArrayList sizeList;
                Integer oldSize;
                if (sizeAdapter != null && (sizeList = sizeAdapter.getSliderList()) != null) {
                    oldSize = sizeList.size();
                } else {
                    oldSize = null;
                }
                PlanSource appendAdapter = PayWallActivity.getSliderAdapter(payWallActivity);
                if (appendAdapter != null) {
                    ArrayList appendList = appendAdapter.getSliderList();
                    if (appendList != null) {
                        // Appends the original slides, not the adapter's current list, so each
                        // pass adds exactly sliderList.size() entries however long the list has
                        // grown.
                        appendList.addAll(sliderList);
                    }
                }
                // Fetches the same adapter again so it can be notified of the insert. Without this
                // notification, RecyclerView-based pagers are not told that new pages exist.
                RecyclerView.Adapter notifyAdapter = PayWallActivity.getSliderAdapter(payWallActivity);
                if (notifyAdapter != null) {
                    int start = oldSize != null ? oldSize.intValue() : 0;
                    PlanSource newSizeAdapter = PayWallActivity.getSliderAdapter(payWallActivity);
                    ArrayList newList;
                    int newSize;
                    if (newSizeAdapter != null && (newList = newSizeAdapter.getSliderList()) != null) {
                        newSize = newList.size();
                    } else {
                        newSize = 0;
                    }
                    notifyAdapter.notifyItemRangeInserted(start, newSize - start);
                }
            }
            // Auto-scroll is posted only for an "anim" source. Selecting the page the activity
            // already records as current posts nothing.
            if (StringsKt.contains(from, "anim", false) && payWallActivity.getCurrentPosition() != position) {
                try {
                    PayWallBinding postBinding = PayWallActivity.getBinding(payWallActivity);
                    if (postBinding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    // post runs the PageScroller later from the pager's message queue, not inside
                    // this callback. Any exception from building or posting it is caught and
                    // ignored.
                    postBinding.viewPager.post(new PageScroller(position, 3, payWallActivity));
                } catch (Exception e) {
                }
            }
        }
    }
}
