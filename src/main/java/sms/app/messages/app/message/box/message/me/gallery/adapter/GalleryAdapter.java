/*
 * Shows the parts of an MMS message as pages of a RecyclerView, one page per part: images in a
 * zoomable image view, videos in a player view, and anything else as an invalid page. The page
 * kind comes from each part's own stored type string. Binding hands the part to
 * ResolveMimeTypeCoroutine on a background scope, which asks the content resolver for the type and
 * then runs LoadMediaCoroutine on the main scope to fill the page. Every player built that way is
 * added to the shared exoPlayers set, and releasePlayers is the only code here that releases them.
 */
package sms.app.messages.app.message.box.message.me.gallery.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.analytics.DebugLog;
import sms.app.messages.app.message.box.message.me.backend.MiscUtils;
import sms.app.messages.app.message.box.message.me.binding.PlayerBinding;
import sms.app.messages.app.message.box.message.me.binding.TextOnlyBinding;
import sms.app.messages.app.message.box.message.me.binding.ZoomImageBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.context.SimCoroutineContext;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.ExoPlayer;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.scroll.BaseAdapter;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

public final class GalleryAdapter extends BaseAdapter {
    /**
     * View type codes. getItemViewType and onCreateViewHolder use the same numbers as literals, so
     * a change here must be matched in both places.
     */
    private static final int VIEW_TYPE_IMAGE = 1;
    private static final int VIEW_TYPE_INVALID = 0;
    private static final int VIEW_TYPE_VIDEO = 2;
    private final Activity activity;
    /**
     * Backing list: its size is the page count and its indexes are the adapter positions.
     */
    private final ArrayList<MmsPart> mmsList;
    /**
     * Holds the players created by LoadMediaCoroutine. Keys are held weakly, so this set does not
     * by itself keep a player alive.
     */
    private final Set<ExoPlayer> exoPlayers = Collections.newSetFromMap(new WeakHashMap());
    private View.OnClickListener listener;

    /** Sets what a tap on a page does. */
    public final void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public GalleryAdapter(Activity activity, ArrayList<MmsPart> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "mmsList");
        this.activity = activity;
        this.mmsList = arrayList;
    }

    /**
     * These static accessors let the coroutine classes in this package reach the private activity
     * and player set.
     */
    public static final Activity getActivity(GalleryAdapter GalleryAdapter) {
        return GalleryAdapter.activity;
    }

    public static final Set getExoPlayers(GalleryAdapter GalleryAdapter) {
        return GalleryAdapter.exoPlayers;
    }

    @Override
    public final int getItemCount() {
        return this.mmsList.size();
    }

    @Override
    public final int getItemViewType(int i) {
        MmsPart mmsPart = this.mmsList.get(i);
        Intrinsics.checkNotNullExpressionValue(mmsPart, "get(...)");
        MmsPart mmsPart2 = mmsPart;
        DebugLog.log("getItemViewType: " + mmsPart2.getType());
        String type = mmsPart2.getType();
        int i2 = SimCoroutineContext.value;
        // Example: a part typed image/jpeg gives 1 and one typed video/mp4 gives 2, while a null
        // or text/plain type gives 0, the invalid page.
        if (type != null && type.startsWith("image/")) {
            return 1;
        }
        String type2 = mmsPart2.getType();
        return (type2 == null || !type2.startsWith("video/")) ? 0 : 2;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        MmsPart mmsPart = this.mmsList.get(i);
        Intrinsics.checkNotNullExpressionValue(mmsPart, "get(...)");
        // The listener is read at bind time, so setListener affects only pages bound after it is
        // called.
        baseViewHolder.itemView.setOnClickListener(this.listener);
        // Loading is asynchronous: the holder is filled later on the main scope, after the content
        // type has been resolved off the main thread.
        CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null, new ResolveMimeTypeCoroutine(mmsPart, this, baseViewHolder, null), 3);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Each layout's root must be the view type cast here. A null inflation result throws with
        // rootView as the message, and any code other than 0, 1 or 2 throws Invalid item type.
        if (i == 0) {
            View inflateView = MiscUtils.inflateView(recyclerView, R.layout.gallery_invalid_page, recyclerView, false);
            if (inflateView != null) {
                return new InvalidViewHolder(new TextOnlyBinding((MessagesTextView) inflateView));
            }
            throw new NullPointerException("rootView");
        } else if (i == 1) {
            View inflateView2 = MiscUtils.inflateView(recyclerView, R.layout.gallery_image_page, recyclerView, false);
            if (inflateView2 != null) {
                GestureImageView gestureImageView = (GestureImageView) inflateView2;
                return new ImageViewHolder(new ZoomImageBinding(gestureImageView, gestureImageView));
            }
            throw new NullPointerException("rootView");
        } else if (i == 2) {
            View inflateView3 = MiscUtils.inflateView(recyclerView, R.layout.gallery_video_page, recyclerView, false);
            if (inflateView3 != null) {
                PlayerView playerView = (PlayerView) inflateView3;
                return new VideoViewHolder(new PlayerBinding(playerView, playerView));
            }
            throw new NullPointerException("rootView");
        } else {
            throw sneakyThrow(new Exception("Invalid item type"));
        }
    }

    /**
     * Releases every player still in the set. Players are not removed, so released players stay in
     * the set until they are collected.
     */
    public final void releasePlayers() {
        Set<ExoPlayer> set = this.exoPlayers;
        Intrinsics.checkNotNullExpressionValue(set, "exoPlayers");
        for (ExoPlayer exoPlayerApi : set) {
            if (exoPlayerApi != null) {
                exoPlayerApi.release();
            }
        }
    }

    // Rethrows checked exceptions without declaring them, as the Kotlin source did.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
