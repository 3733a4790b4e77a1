/*
 * Builds each slide page in code, with no layout file: a vertical, centered LinearLayout that
 * holds an image, a title and a description. onCreateViewHolder makes the views once and keeps
 * them in a SlideHolder. onBindViewHolder then fills them from the slide at that position, so
 * recycled pages are refilled rather than rebuilt. Title and description colors come from
 * PaywallConfig at bind time.
 */
package sms.app.messages.app.message.box.message.me.purchase;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.subscription.slider.SliderData;

import java.util.ArrayList;

import kotlin.jvm.functions.Function3;
import sms.app.messages.app.message.box.message.me.paywall2.PaywallConfig;

/**
 * Pager adapter of the paywall's slides: each page shows the slide's image (through the slider
 * image loader of PaywallConfig, when one is set), title and description. The list grows while
 * the pager runs, see PayWallPageChangeListener.
 */
public final class PlanSource extends RecyclerView.Adapter<PlanSource.SlideHolder> {
    /**
     * The list is kept as given, not copied, so items the caller adds later show up through
     * getItemCount. RecyclerView only redraws for them once it is notified of the change.
     */
    private final ArrayList<SliderData> sliderList;

    public PlanSource(ArrayList<SliderData> sliderList) {
        this.sliderList = sliderList;
    }

    public final ArrayList<SliderData> getSliderList() {
        return sliderList;
    }

    @Override
    public int getItemCount() {
        return sliderList.size();
    }

    @Override
    public SlideHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView image = new ImageView(context);
        // Height 0 with weight 1 gives the image all the height the two text views leave over, so
        // longer text shrinks the image instead of pushing the text off the page.
        page.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0, 1f));
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(18f);
        page.addView(title);
        TextView description = new TextView(context);
        description.setGravity(Gravity.CENTER);
        page.addView(description);
        return new SlideHolder(page, image, title, description);
    }

    @Override
    public void onBindViewHolder(SlideHolder holder, int position) {
        SliderData slide = sliderList.get(position);
        Context context = holder.itemView.getContext();
        holder.title.setText(slide.getTitle());
        // The colors are looked up on every bind rather than when the page is created, so a
        // recycled page shows the colors the config gives now.
        holder.title.setTextColor(PaywallConfig.getSliderTitleColor(context));
        holder.description.setText(slide.getDescription());
        holder.description.setTextColor(PaywallConfig.getSliderDescColor(context));
        Function3 loader = PaywallConfig.getSliderImageLoader();
        // The loader gets the image view, the slide's asset and 0 as its third argument. With no
        // loader set, the image view is left as it is.
        if (loader != null) {
            loader.invoke(holder.image, slide.getAsset(), 0);
        }
    }

    /**
     * Keeps the three views made in onCreateViewHolder, so each bind reaches them without any view
     * lookups.
     */
    public static final class SlideHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView description;

        SlideHolder(LinearLayout page, ImageView image, TextView title, TextView description) {
            super(page);
            this.image = image;
            this.title = title;
            this.description = description;
        }
    }
}
