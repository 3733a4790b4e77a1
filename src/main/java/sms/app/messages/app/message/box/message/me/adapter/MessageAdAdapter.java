/*
 * RecyclerView adapter with at most one row, which holds a native ad. Each bind of that row, while
 * isAdLoaded holds, builds a JSON layout description from theme colors. It then asks the shared
 * AdModuleController to show a native ad in the row's FrameLayout, through a listener that wraps
 * two callbacks built on this adapter and the holder. The isAdShow callback from the constructor
 * is reachable through getIsAdShow. Turning the row off takes setAdLoaded(false) followed by a
 * notify such as removeItem(0), because setAdLoaded notifies nothing itself.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.ads.AdModuleController;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.text.StringConcat;
import sms.app.messages.app.message.box.message.me.paywall_model.AdManager;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.backend.MiscUtils;
import sms.app.messages.app.message.box.message.me.utils.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.ads2.AdLoadListener;
import sms.app.messages.app.message.box.message.me.conversations.MultiTask;
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper;
import sms.app.messages.app.message.box.message.me.binding.FrameContainerBinding;
import sms.app.messages.app.message.box.message.me.mmsmedia.LazyAction;
import sms.app.messages.app.message.box.message.me.compose.ComposeClickAction;
import sms.app.messages.app.message.box.message.me.scroll.BaseAdapter;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

public final class MessageAdAdapter extends BaseAdapter {
    private final Activity activity;
    /**
     * Callback taking a Boolean, supplied as the constructor's ComposeClickAction; this class only
     * stores it, and other code reads it through getIsAdShow.
     */
    private final Function1<Boolean, Unit> isAdShow;
    /**
     * Starts true, so a new adapter reports one row and requests an ad on its first bind.
     */
    private boolean isAdLoaded = true;
    /**
     * Fixed true, so the placement name is always compose and the JSON background uses
     * app_background rather than dialog_bg.
     */
    private final boolean isFromCompose = true;

    public MessageAdAdapter(Activity activity, ComposeClickAction composeClickAction) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.isAdShow = composeClickAction;
    }

    public static final Function1 getIsAdShow(MessageAdAdapter messageAdAdapter) {
        return messageAdAdapter.isAdShow;
    }

    @Override
    public final int getItemCount() {
        // The row count follows the flag: 1 while the ad may show, 0 after setAdLoaded(false).
        return this.isAdLoaded ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        // The cast holds because onCreateViewHolder returns a ContactViewHolder for every view
        // type.
        ContactViewHolder contactViewHolder = (ContactViewHolder) baseViewHolder;
        // The ad request below runs only while isAdLoaded is true.
        if (this.isAdLoaded) {
            String str = this.isFromCompose ? "compose" : "quick_reply";
            Activity activity = this.activity;
            int status = FirebaseHelper.STATUS_OK;
            AdManager.getInstance();
            // This remote config flag is passed to showNative as its enable argument; the
            // showNative call is still made when the flag is false.
            boolean isNativeAdEnabled = FirebaseHelper.getBoolean("enable_compose_native_ad");
            Intrinsics.checkNotNullParameter(this.activity, "<this>");
            // Each color resource becomes "#" plus the hex of its full ARGB int, so opaque white
            // 0xFFFFFFFF gives "#ffffffff".
            String str3 = StringConcat.concat2("#", Integer.toHexString(ContextCompat.getColor(this.activity, this.isFromCompose ? R.color.app_background : R.color.dialog_bg)));
            String str4 = StringConcat.concat2("#", Integer.toHexString(ContextCompat.getColor(this.activity, R.color.ad_icon_bg_color)));
            String str5 = StringConcat.concat2("#", Integer.toHexString(ContextCompat.getColor(this.activity, R.color.black_color)));
            String str6 = StringConcat.concat2("#", Integer.toHexString(ContextCompat.getColor(this.activity, R.color.ad_desc_color)));
            String str7 = StringConcat.concat2("#", Integer.toHexString(ContextCompat.getColor(this.activity, R.color.ad_card_bg_color)));
            // Native ad layout description handed to the ad module as JSON.
            StringBuilder sb = StringConcat.builderFive("{\"background\":\"", str3,
                    "\",\"width\":375,\"height\":91,\"screenwidth\":375,\"screenheight\":812,\"nativeData\":[{\"type\":\"image\",\"sub_type\":\"icon\",\"bg_color\":\"",
                    str4,
                    "\",\"width\":42,\"height\":42,\"radius\":21,\"x\":12,\"y\":49,\"is_visible\":true},{\"type\":\"text\",\"sub_type\":\"title\",\"text\":\"\",\"text_size\":12,\"width\":200,\"height\":0,\"x\":77,\"y\":8,\"text_color\":\"");
            StringConcat.appendFour(sb, str5,
                    "\",\"text_max_lines\":1,\"is_text_bold\":true,\"is_visible\":true},{\"type\":\"text\",\"sub_type\":\"description\",\"text_size\":12,\"width\":200,\"x\":78,\"y\":25,\"text_color\":\"",
                    str6,
                    "\",\"text_max_lines\":1,\"is_text_bold\":false,\"is_stroke\":false,\"is_visible\":true},{\"type\":\"button\",\"sub_type\":\"\",\"text\":\"INSTALL\",\"text_size\":12,\"width\":64,\"radius\":5,\"height\":0,\"x\":267,\"y\":55,\"text_color\":\"#FFFFFF\",\"bg_color\":\"#4C88F7\",\"text_max_lines\":2,\"is_visible\":true},{\"type\":\"card\",\"bg_color\":\"");
            String string = StringConcat.appendTwoStrings(sb, str7,
                    "\",\"elevation\":0,\"width\":283,\"height\":90,\"card_radius\":[0,10,10,10],\"x\":64,\"y\":1,\"is_visible\":true},{\"type\":\"image\",\"sub_type\":\"ad_icon\",\"text\":\"\",\"text_size\":0,\"width\":0,\"height\":0,\"x\":326,\"y\":1,\"drawable_list_position\":0,\"is_visible\":true}]}");
            // The JSON's ad_icon element points at drawable_list_position 0 of this list, which is
            // ic_compose_ad_icon.
            ArrayList arrayListNewArrayList = CommonUtils.newArrayList(new Integer[]{R.drawable.ic_compose_ad_icon});
            FrameLayout frameLayout = contactViewHolder.getBinding().container;
            Intrinsics.checkNotNull(frameLayout);
            LazyAction lazyAction = new LazyAction(this, 3);
            MultiTask multiTask = new MultiTask(8, this, contactViewHolder);
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(string, "nativeAdType");
            // This is called on every bind, so each rebind of the row requests and lays out the ad
            // again in the same container.
            AdModuleController.Companion.with().showNative(activity, str, isNativeAdEnabled, false, false, string, arrayListNewArrayList, frameLayout, new AdLoadListener(lazyAction, multiTask), "compose");
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // The view is inflated with attachToRoot false so the RecyclerView attaches the row
        // itself.
        View viewInflateView = MiscUtils.inflateView(recyclerView, R.layout.message_ads_layout, recyclerView, false);
        if (viewInflateView == null) {
            throw new NullPointerException("rootView");
        }
        // The root FrameLayout serves as both the binding's root and its container, the view the
        // ad is drawn into.
        return new ContactViewHolder(new FrameContainerBinding((FrameLayout) viewInflateView, (FrameLayout) viewInflateView));
    }

    public final void setAdLoaded(boolean z) {
        // This changes only the count; the RecyclerView learns of it only through a notify call
        // such as removeItem.
        this.isAdLoaded = z;
    }

    /** Tells the list that the row at position (the ad row, 0) has gone. */
    public final void removeItem(int position) {
        notifyItemRemoved(position);
    }
}
