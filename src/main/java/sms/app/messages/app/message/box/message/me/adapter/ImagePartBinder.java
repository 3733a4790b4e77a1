/*
 * Click callback for image parts inside a message bubble, built with a message list adapter, the
 * message and its row holder. Both types first check whether the adapter reports that it was
 * opened from the reply screen. If it was not, they mark the message selected and refresh
 * selection state through the adapter's image-part preview adapter. In every case they then pass
 * the message and its content id to the adapter's message-click callback and redraw the whole
 * list. Type 0 receives a preview item binding and lets the preview adapter update it; any other
 * type receives the thumbnail view and tints it itself.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.me.R;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.binding.MmsPreviewListItemBinding;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

public final class ImagePartBinder extends Lambda implements Function2 {
    /**
     * 0 selects the preview-binding form and any other value selects the thumbnail form; it
     * decides how invoke casts its second argument.
     */
    public final int type;
    public final MessageListAdapter adapter;
    public final Message message;
    public final BaseViewHolder holder;

    public ImagePartBinder(MessageListAdapter messageListAdapter, Message message, BaseViewHolder baseViewHolder, int i) {
        super(2);
        this.type = i;
        this.adapter = messageListAdapter;
        this.message = message;
        this.holder = baseViewHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                MmsPart mmsPart = (MmsPart) obj;
                MmsPreviewListItemBinding bubbleMessageBinding = (MmsPreviewListItemBinding) obj2;
                Intrinsics.checkNotNullParameter(mmsPart, "imgPartsData");
                Intrinsics.checkNotNullParameter(bubbleMessageBinding, "binding");
                if (!MessageListAdapter.isFromReplyActivity(this.adapter)) {
                    MessageListAdapter.selectMessage(this.adapter, this.message, this.holder);
                    MmsPreviewAdapter mmsPreviewAdapter = MessageListAdapter.getImagesPartAdapter(this.adapter);
                    // The preview adapter is set after construction; reaching this before it
                    // exists throws UninitializedPropertyAccessException naming imagesPartAdapter.
                    if (mmsPreviewAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imagesPartAdapter");
                        throw null;
                    }
                    mmsPreviewAdapter.updateSelectionState(bubbleMessageBinding, mmsPart.getMessageId());
                }
                // This runs in reply mode too, so the click callback fires on every call;
                // notifyDataSetChanged then rebinds every row, not only this one.
                MessageListAdapter.getOnMessageClick(this.adapter).invoke(this.message, Long.valueOf(this.message.getContentId()));
                this.adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            default:
                MmsPart mmsPart2 = (MmsPart) obj;
                AppCompatImageView appCompatImageView = (AppCompatImageView) obj2;
                Intrinsics.checkNotNullParameter(mmsPart2, "imgPartsData");
                Intrinsics.checkNotNullParameter(appCompatImageView, "ivThumbnail");
                if (!MessageListAdapter.isFromReplyActivity(this.adapter)) {
                    MessageListAdapter.selectMessage(this.adapter, this.message, this.holder);
                    MmsPreviewAdapter mmsPreviewAdapter2 = MessageListAdapter.getImagesPartAdapter(this.adapter);
                    if (mmsPreviewAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imagesPartAdapter");
                        throw null;
                    }
                    // Selection is looked up by the part's message id. A selected message gets the
                    // mms_body_selected tint; otherwise the filter is cleared, which removes a
                    // tint left on this view by an earlier bind.
                    if (mmsPreviewAdapter2.isSelected(mmsPart2.getMessageId())) {
                        appCompatImageView.setColorFilter(ContextCompat.getColor(MessageListAdapter.getActivity(this.adapter), R.color.mms_body_selected));
                    } else {
                        appCompatImageView.setColorFilter(null);
                    }
                }
                MessageListAdapter.getOnMessageClick(this.adapter).invoke(this.message, Long.valueOf(this.message.getContentId()));
                this.adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
        }
    }
}
