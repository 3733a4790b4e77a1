/*
 * Adapter that renders a list of attachments as thumbnails in a RecyclerView and passes removal
 * taps back to its creator. onCreateViewHolder inflates the item layout and wraps it in a
 * binding-backed holder. onBindViewHolder loads each image URI with Glide and attaches a
 * ClickHandler carrying the attachment and its position. That handler's path ends in
 * notifyImageRemove, which forwards to the callback given at construction. deleteItem edits the
 * shared list directly and refreshes every row.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Attachment;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.ImageFrameBinding;
import com.bumptech.glide.RequestManager;
import sms.app.messages.app.message.box.message.me.scroll.BaseAdapter;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;
import sms.app.messages.app.message.box.message.me.sim.ClickHandler;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class AttachmentsAdapter extends BaseAdapter {

    /**
     * The caller's list itself, not a copy, so removals in deleteItem are visible to whoever
     * passed it in, and outside edits show up on the next refresh.
     */
    private final ArrayList<Attachment> listAttachments;
    /**
     * Receives the tapped attachment and the position captured when its row was bound.
     */
    private final Function2<Attachment, Integer, Unit> onImageRemoveClick;
    private final Activity activity;

    @Override
    public final int getItemCount() {
        return listAttachments.size();
    }

    public AttachmentsAdapter(Activity activity, ArrayList<Attachment> listAttachments, Function2<Attachment, Integer, Unit> function2){
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(listAttachments, "listAttachments");
        this.activity = activity;
        this.listAttachments = listAttachments;
        this.onImageRemoveClick = function2;
    }


    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a PartBindingViewHolder.
        PartBindingViewHolder baseViewHolder = (PartBindingViewHolder) holder;
        Object obj = listAttachments.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        Attachment attachment = (Attachment) obj;
        // Only Image attachments are bound; any other subtype leaves the recycled row showing
        // whatever it held before.
        if (attachment instanceof Attachment.Image) {
            ImageFrameBinding binding = baseViewHolder.getBinding();
            // Glide is keyed to the application context rather than the activity, so loads are not
            // tied to the activity's lifecycle.
            RequestManager requestManager = Glide.with(activity.getApplicationContext());
            Uri uri = ((Attachment.Image) attachment).getUri();
            requestManager.as(Drawable.class).load(uri).into(binding.avatarImage);
            FrameLayout frameLayout = binding.getRootView();
            // The position is frozen into the handler at bind time, so it stays correct only until
            // the list shifts and rows are rebound.
            frameLayout.setOnClickListener(new ClickHandler(this, attachment, position,2));
        }
    }
    /**
     * Static entry point reached from the click handler; it needs the adapter passed explicitly
     * and forwards the attachment and frozen position to the removal callback.
     */
    public static void notifyImageRemove(AttachmentsAdapter this$0, Attachment attachment, int position1) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(attachment, "$imagesList");
        this$0.onImageRemoveClick.invoke(attachment, position1);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView viewGroup, int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        int n2;
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.attachment_image_list_item, viewGroup, false);
        // n3 tracks which ID is being checked, so the exception below names the first child that
        // is missing: thumbnail first, then its bounds frame.
        int n3 = R.id.iv_thumbnail;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_thumbnail);
        if (appCompatImageView != null) {
            n3 = R.id.thumbnailBounds;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.thumbnailBounds);
            if (frameLayout != null) {
                ImageFrameBinding imageFrameBinding = new ImageFrameBinding((FrameLayout) view, appCompatImageView, frameLayout);
                ((View)frameLayout).setClipToOutline(true);
                PartBindingViewHolder partBindingViewHolder = new PartBindingViewHolder(imageFrameBinding);
                return partBindingViewHolder;
            }
            n2 = n3;
        } else {
            n2 = n3;
        }
        String string = view.getResources().getResourceName(n2);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    public final void deleteItem(int i2) {
        Log.e("TAG", "deleteItem: ---------" + i2);
        // Indexes outside 0 to size-1 are ignored silently. For example, 3 on a two-item list does
        // nothing.
        if (i2 >= 0 && i2 < listAttachments.size()) {
            listAttachments.remove(i2);
            // A full refresh rather than a single-item removal, so every row is rebound and each
            // ClickHandler gets its new position. After removing index 0, the old item 1 is
            // rebound as position 0.
            notifyDataSetChanged();
        }
    }
}
