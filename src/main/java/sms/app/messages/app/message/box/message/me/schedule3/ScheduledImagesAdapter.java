/*
 * Shows a scheduled message's attachments as a list of thumbnails. Each part is a string that
 * onBindViewHolder parses as a Uri and loads through Glide into the row's image view. The list
 * starts empty, so no rows show until setScheduledParts supplies parts; ScheduleMessageAdapter
 * passes a fresh copy and then calls notifyDataSetChanged itself.
 */
package sms.app.messages.app.message.box.message.me.schedule3;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.me.R;
import com.bumptech.glide.RequestManager;
import sms.app.messages.app.message.box.message.me.backend.MiscUtils;
import sms.app.messages.app.message.box.message.me.util.NullChecks;
import sms.app.messages.app.message.box.message.me.views.ViewLookup;
import sms.app.messages.app.message.box.message.me.binding.ScheduledImageItemBinding;
import sms.app.messages.app.message.box.message.me.scroll.BaseListAdapter;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

/**
 * Adapter for the image attachments of a scheduled message.
 */
public final class ScheduledImagesAdapter extends BaseListAdapter {

    /**
     * Starts as an empty list so that getItemCount returns 0, and never fails, before any parts
     * are set.
     */
    private ArrayList<String> scheduledPartsList = new ArrayList<>();

    public ScheduledImagesAdapter() {
    }

    @Override
    public final int getItemCount() {
        return this.scheduledPartsList.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        ScheduledImageViewHolder imageViewHolder = (ScheduledImageViewHolder) viewHolder;
        Object item = this.scheduledPartsList.get(position);
        NullChecks.checkValueNotNull(item, "get(...)");
        String scheduledPart = (String) item;
        AppCompatImageView avatarImage = imageViewHolder.getBinding().avatarImage;

        // Loads the attachment image into the thumbnail view.
        RequestManager requests = Glide.with(avatarImage);
        // Uri.parse builds the Uri without validating the string, so a malformed part is not
        // rejected at this point.
        Uri uri = Uri.parse(scheduledPart);
        // Glide is tied to the image view, and into() on the same view replaces any earlier
        // request for it, which matters when rows are recycled.
        requests.as(Drawable.class)
                .load(uri).into(imageViewHolder.getBinding().avatarImage);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView viewGroup, int i) {
        NullChecks.checkParameterNotNull(viewGroup, "parent");
        View inflate = MiscUtils.inflateView(viewGroup, R.layout.scheduled_message_image_list_item, viewGroup, false);
        // The thumbnail is the only required view; if it is missing, the exception names
        // R.id.thumbnail. The layout root is cast to FrameLayout.
        AppCompatImageView thumbnailView = (AppCompatImageView) ViewLookup.findView(inflate, R.id.thumbnail);
        if (thumbnailView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.thumbnail)));
        }
        return new ScheduledImageViewHolder(new ScheduledImageItemBinding((FrameLayout) inflate, thumbnailView));
    }

    /**
     * Stores the given list by reference without copying it or notifying observers, so the caller
     * must trigger the redraw.
     */
    public final void setScheduledParts(ArrayList scheduledPartsList) {
        this.scheduledPartsList = scheduledPartsList;
    }
}
