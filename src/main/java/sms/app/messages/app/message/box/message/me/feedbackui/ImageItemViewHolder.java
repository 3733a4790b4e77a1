/*
 * Fills one image item from a string that Glide loads into themeImage; whether the string is empty
 * decides which of themeSelect and themeBorder is shown. Both the select icon and the whole item
 * get LibSafeClickListener wrappers. One wraps a NotificationActionClickHandler with the adapter
 * and position, the other a MultiCallback with the string and adapter.
 */
package sms.app.messages.app.message.box.message.me.feedbackui;

import com.bumptech.glide.Glide;
import com.selrabex.common.utilities.feedback.custom.LibSafeClickListener;

import sms.app.messages.app.message.box.message.me.callbacks4.MultiCallback;
import sms.app.messages.app.message.box.message.me.databinding.ThemeItemBinding;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

public final class ImageItemViewHolder extends BaseViewHolder {
    public final FeedbackImageAdapter adapter;
    private final ThemeItemBinding binding;

    public ImageItemViewHolder(FeedbackImageAdapter feedbackImageAdapter, ThemeItemBinding themeItemBinding) {
        super(themeItemBinding.getRoot());
        this.adapter = feedbackImageAdapter;
        this.binding = themeItemBinding;
    }

    public final void bindData(int i, String str) {
        Glide.with(this.binding.themeImage.getContext()).load(str).into(this.binding.themeImage);
        // An empty string shows the border and hides the select icon, and any other string does
        // the reverse. Visibility 8 is GONE and 0 is VISIBLE, so exactly one of the two icons is
        // laid out.
        if (str.length() == 0) {
            this.binding.themeSelect.setVisibility(8);
            this.binding.themeBorder.setVisibility(0);
        } else {
            this.binding.themeSelect.setVisibility(0);
            this.binding.themeBorder.setVisibility(8);
        }
        FeedbackImageAdapter feedbackImageAdapter = this.adapter;
        // New listeners are set on every bind, so a recycled holder acts on its current position
        // and string.
        this.binding.themeSelect.setOnClickListener(new LibSafeClickListener(0, new NotificationActionClickHandler(feedbackImageAdapter, i), 1, null));
        this.binding.getRoot().setOnClickListener(new LibSafeClickListener(0, new MultiCallback(4, str, feedbackImageAdapter), 1, null));
    }
}
