/*
 * Shows the MMS parts of a message as RecyclerView rows, either as an image or video thumbnail or
 * as a document row with an icon, name and size. The host passes the message and its part list to
 * setMessageAndParts, and onBindViewHolder picks a layout for each part from its MIME type.
 * Document parts are copied from the MMS content provider into a Documents folder under app
 * storage, and that copy is what gets measured and opened. Taps and long presses go through
 * listener objects to the static helpers here, which either open the part or forward it to the
 * callbacks the host supplied. Selection state comes from two lists the caller owns; the adapter
 * keeps references to them, so changes the owner makes are seen on the next bind.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.BubbleImageView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import sms.app.messages.app.message.box.message.me.backend.MiscUtils;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;
import sms.app.messages.app.message.box.message.me.dialog2.CancelClickListener;
import sms.app.messages.app.message.box.message.me.binding.MmsPreviewListItemBinding;
import sms.app.messages.app.message.box.message.me.selection.ConversationLongClickListener;
import sms.app.messages.app.message.box.message.me.sim.SimCoroutineContext;
import sms.app.messages.app.message.box.message.me.scroll.BaseAdapter;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;
import sms.app.messages.app.message.box.message.ads.inlist.AdsUtilsKt;

public final class MmsPreviewAdapter extends BaseAdapter {

    private final Activity activity;
    /**
     * Ids of selected messages. isSelected checks this list, and this class only reads it.
     */
    private final ArrayList<Long> messagesIdSelectionList;
    /**
     * A non-empty list puts the adapter in selection mode, where taps on parts go to the
     * long-press callbacks instead of opening the part.
     */
    private final ArrayList<Message> selectedMessage;
    /**
     * Receives the tapped image or video part when no message is selected.
     */
    private final Function1<MmsPart, Unit> onMessagePartClick;
    /**
     * Receives a document part and its row binding, both on long press and on a tap in selection
     * mode.
     */
    private final Function2<MmsPart, MmsPreviewListItemBinding, Unit> onMessagePartLongClick;
    /**
     * Receives an image or video part and its thumbnail view, on long press and on a tap in
     * selection mode.
     */
    private final Function2<MmsPart, AppCompatImageView, Unit> onMmsPartLongClick;
    private Message message;
    /**
     * Backs the rows, one per part. It starts empty, so getItemCount is zero until
     * setMessageAndParts replaces the reference.
     */
    private ArrayList<MmsPart> imagesPartList;

    public MmsPreviewAdapter(
        Activity activity,
        ArrayList<Long> messagesIdSelectionList,
        ArrayList<Message> selectedMessage,
        Function1<MmsPart, Unit> onMessagePartClick,
        Function2<MmsPart, MmsPreviewListItemBinding, Unit> onMessagePartLongClick,

        Function2<MmsPart, AppCompatImageView, Unit> onMmsPartLongClick
    ) {
        super();
        this.activity = activity;
        this.messagesIdSelectionList = messagesIdSelectionList;
        this.selectedMessage = selectedMessage;
        this.onMessagePartClick = onMessagePartClick;
        this.onMessagePartLongClick = onMessagePartLongClick;
        this.onMmsPartLongClick = onMmsPartLongClick;
        this.imagesPartList = new ArrayList();
    }

    /**
     * Long press on a document row: forwards the part and its row binding unchanged to
     * onMessagePartLongClick.
     */
    public static void dispatchPartLongClick(MmsPreviewAdapter adapter, MmsPart imgPartsData, BindingViewHolder holder) {
        adapter.onMessagePartLongClick.invoke(imgPartsData, holder.getBinding());
    }

    /**
     * Tap on a document row. In selection mode the tap is handled like a long press. Otherwise the
     * local copy made during bind must exist. An .apk copy asks to be saved through
     * showSaveDialog, and any other copy opens in an external viewer.
     */
    public static void openAttachment(
            MmsPreviewAdapter adapter,
            MmsPart imgPartsData,
            BindingViewHolder holder,
            String attachmentPath,
            String extension
    ) {
        if (!adapter.selectedMessage.isEmpty()) {
            Function2<MmsPart, MmsPreviewListItemBinding, Unit> onMessagePartLongClick = adapter.onMessagePartLongClick;
            MmsPreviewListItemBinding binding = holder.getBinding();
            onMessagePartLongClick.invoke(imgPartsData, binding);
        } else if (new File(attachmentPath).exists()) {
            try {
                if (Objects.equals(extension, ".apk")) {
                    adapter.showSaveDialog(attachmentPath, imgPartsData);
                } else {
                    Activity activity = adapter.activity;
                    // The authority is the package name plus ".provider". It must match a
                    // FileProvider declared for the app whose paths cover the Documents folder, or
                    // getUriForFile throws and the catch below shows the unsupported-file toast.
                    Uri uriForFile = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(attachmentPath));
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // For .html copies the type is forced to text/html. Every other part keeps its
                    // stored MIME type, and that type decides which viewer the system offers.
                    intent.setDataAndType(uriForFile, Objects.equals(extension, ".html") ? "text/html" : imgPartsData.getType());
                    // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION. It lets the receiving app
                    // read the content URI without holding its own access to app storage.
                    intent.addFlags(1);
                    adapter.activity.startActivity(intent);
                }
            } catch (Exception e) {
                // Reached when the URI cannot be built or no installed app handles the intent.
                AdsUtilsKt.showToast(adapter.activity, adapter.activity.getResources().getString(R.string.file_not_supported));
            }
        } else {
            // A missing file means the copy made in onBindViewHolder did not finish or was deleted
            // after a failure, so the user is told it is still processing.
            AdsUtilsKt.showToast(adapter.activity, adapter.activity.getResources().getString(R.string.file_is_processing));
        }
    }

    /**
     * Tap on a thumbnail. Outside selection mode it opens the part through onMessagePartClick. In
     * selection mode it is passed to onMmsPartLongClick with the thumbnail, the same path a long
     * press takes.
     */
    public static void handlePartClick(
            MmsPreviewAdapter adapter, MmsPart imgPartsData, MmsPreviewListItemBinding binding
    ) {
        if (adapter.selectedMessage.isEmpty()) {
            adapter.onMessagePartClick.invoke(imgPartsData);
        } else {
            Function2<MmsPart, AppCompatImageView, Unit> onMmsPartLongClick = adapter.onMmsPartLongClick;
            BubbleImageView ivThumbnail = binding.ivThumbnail;
            onMmsPartLongClick.invoke(imgPartsData, ivThumbnail);
        }
    }

    /**
     * Gives code that holds only an adapter reference access to the host activity.
     */
    public static final Activity getActivity(MmsPreviewAdapter adapter) {
        return adapter.activity;
    }

    /**
     * Long press on a thumbnail: forwards to onMmsPartLongClick whether or not selection mode is
     * active.
     */
    public static void notifyThumbnailLongClick(
            MmsPreviewAdapter adapter, MmsPart imgPartsData, MmsPreviewListItemBinding binding
    ) {
        Function2<MmsPart, AppCompatImageView, Unit> onMmsPartLongClick = adapter.onMmsPartLongClick;
        BubbleImageView ivThumbnail = binding.ivThumbnail;
        onMmsPartLongClick.invoke(imgPartsData, ivThumbnail);
    }

    @Override
    public final int getItemCount() {
        return this.imagesPartList.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only returns BindingViewHolder instances.
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        Object obj = this.imagesPartList.get(i);
        MmsPart imgPartsData = (MmsPart) obj;
        MmsPreviewListItemBinding binding = bindingViewHolder.getBinding();
        String partType = imgPartsData.getType();
        // Routes by MIME substring. Types containing "video" or "image" get the thumbnail layout
        // in the final else branch. vCard parts hide both layouts, so the row shows nothing. Every
        // other type becomes a document row.
        if (!StringUtils.contains(partType, "video") && !StringUtils.contains(imgPartsData.getType(), "image")) {
            if (StringUtils.contains(imgPartsData.getType(), "text/x-vCard")) {
                LinearLayoutCompat attachmentLayout = binding.attachmentLayout;
                // Visibility 8 is View.GONE and 0 is View.VISIBLE. Checking first skips a
                // setVisibility call when the recycled view already has the right state.
                if (attachmentLayout.getVisibility() != 8) {
                    attachmentLayout.setVisibility(8);
                }
                RelativeLayout imageViewLay = binding.imageViewLay;
                if (imageViewLay.getVisibility() != 8) {
                    imageViewLay.setVisibility(8);
                }
            } else {
                // Colours the row for the owning message's selection state before it is shown.
                updateSelectionState(bindingViewHolder.getBinding(), imgPartsData.getMessageId());
                RelativeLayout imageViewLay2 = binding.imageViewLay;
                if (imageViewLay2.getVisibility() != 8) {
                    imageViewLay2.setVisibility(8);
                }
                LinearLayoutCompat attachmentLayout2 = binding.attachmentLayout;
                if (attachmentLayout2.getVisibility() != 0) {
                    attachmentLayout2.setVisibility(0);
                }

                // File extension of the local copy, derived from the MIME type
                String extension = StringUtils.contains(imgPartsData.getType(), "application/text") ? ".text" :
                        StringUtils.contains(imgPartsData.getType(), "application/pdf") ? ".pdf" :
                                (StringUtils.contains(imgPartsData.getType(), "application/msword") ||
                                        StringUtils.contains(imgPartsData.getType(), "application/vnd.openxmlformats-officedocument.wordprocessingml.document")) ? ".doc" :
                                        (StringUtils.contains(imgPartsData.getType(), "application/vnd.ms-powerpoint") ||
                                                StringUtils.contains(imgPartsData.getType(), "application/vnd.openxmlformats-officedocument.presentationml.presentation")) ? ".ppt" :
                                                (StringUtils.contains(imgPartsData.getType(), "application/vnd.ms-excel") ||
                                                        StringUtils.contains(imgPartsData.getType(), "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")) ? ".xls" :
                                                        Objects.equals(imgPartsData.getType(), "binary/octet-stream") ? ".apk" :
                                                                Objects.equals(imgPartsData.getType(), "application/html") ? ".html" : ".text";

                // The icon uses the same MIME tests, in the same order, as the extension chain.
                // For example, a .docx part (wordprocessingml) gets ".doc" and the doc icon. Only
                // the exact type binary/octet-stream gets the apk icon. Unmatched types fall back
                // to the text icon.
                if (StringUtils.contains(imgPartsData.getType(), "application/text")) {
                    binding.attachmentIcon.setImageResource(R.drawable.ic_attachment_text);
                } else if (StringUtils.contains(imgPartsData.getType(), "application/pdf")) {
                    binding.attachmentIcon.setImageResource(R.drawable.ic_attachment_pdf);
                } else if (StringUtils.contains(imgPartsData.getType(), "application/msword") ||
                        StringUtils.contains(imgPartsData.getType(), "application/vnd.openxmlformats-officedocument.wordprocessingml.document")) {
                    binding.attachmentIcon.setImageResource(R.drawable.ic_attachment_doc);
                } else if (StringUtils.contains(imgPartsData.getType(), "application/vnd.ms-powerpoint") ||
                        StringUtils.contains(imgPartsData.getType(), "application/vnd.openxmlformats-officedocument.presentationml.presentation")) {
                    binding.attachmentIcon.setImageResource(R.drawable.ic_attachment_ppt);
                } else if (StringUtils.contains(imgPartsData.getType(), "application/vnd.ms-excel") ||
                        StringUtils.contains(imgPartsData.getType(), "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")) {
                    binding.attachmentIcon.setImageResource(R.drawable.ic_attachment_xlc);
                } else if (Objects.equals(imgPartsData.getType(), "binary/octet-stream")) {
                    binding.attachmentIcon.setImageResource(R.drawable.ic_attachment_apk);
                } else if (StringUtils.contains(imgPartsData.getType(), "application/html")) {
                    binding.attachmentIcon.setImageResource(R.drawable.ic_attachment_html);
                } else {
                    binding.attachmentIcon.setImageResource(R.drawable.ic_attachment_text);
                }

                // Copy the MMS part into app storage once, so it can be shared and opened
                String attachmentPath = this.activity.getFilesDir() + "/Documents/o_" + imgPartsData.getId() + extension;
                if (!new File(attachmentPath).exists()) {
                    // Creates the Documents folder the first time any attachment is copied.
                    if (!new File(attachmentPath).getParentFile().exists()) {
                        new File(attachmentPath).getParentFile().mkdirs();
                    }
                    if (!new File(attachmentPath).exists()) {

                        String imageIdInMms = String.valueOf(imgPartsData.getId());

                        try {
                            // Points at the provider row holding this part's data, using the same
                            // id that names the local file.
                            Uri mmsPartUri = Uri.parse("content://mms/part/" + imageIdInMms);
                            ContentResolver contentResolver = this.activity.getContentResolver();

                            InputStream inputStream = null;
                            FileOutputStream fileOutputStream = null;

                            try {
                                inputStream = contentResolver.openInputStream(mmsPartUri);
                                fileOutputStream = new FileOutputStream(attachmentPath);

                                byte[] buffer = new byte[1024];
                                int bytesRead;
                                // Copies in 1 KB chunks until read returns -1 at end of stream; a
                                // read of 0 also ends the loop.
                                while ((bytesRead = inputStream.read(buffer)) > 0) {
                                    fileOutputStream.write(buffer, 0, bytesRead);
                                }

                            } catch (IOException e) {
                                e.printStackTrace();
                                Log.d("Data", "getMmsImage: " + e.getMessage());
                                // Deletes the partial file, so the exists checks neither show its
                                // size nor open it. The next bind then retries the copy from
                                // scratch.
                                new File(attachmentPath).delete();
                            } finally {
                                // Closes output before input. A failure to close is only logged,
                                // so the copied file stays in place.
                                try {
                                    if (fileOutputStream != null) {
                                        fileOutputStream.close();
                                    }
                                    if (inputStream != null) {
                                        inputStream.close();
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Covers non-IO failures such as a rejected URI or a denied provider
                            // read, again removing any partial file.
                            new File(attachmentPath).delete();
                        }
                    }
                }
                // When no copy exists, the size text is left as it was.
                if (new File(attachmentPath).exists()) {
                    int size = Integer.parseInt(String.valueOf(new File(attachmentPath).length()));
                    // Integer division truncates, and each threshold includes its bound. For
                    // example, 1024 bytes shows "1024 B", 1536 bytes shows "1 KB", and 3,500,000
                    // bytes gives 3417 KB and then "3 MB". Because the value is an Integer,
                    // "##.##" prints no decimals.
                    int sizeInKb = size / 1024;
                    int sizeInMb = sizeInKb / 1024;

                    TextView messagesTextView = binding.attachmentSize;
                    if (size <= 1024) {
                        messagesTextView.setText((CharSequence) new DecimalFormat("##.##").format(Integer.valueOf(size)) + " B");
                    } else if (sizeInKb <= 1024) {
                        messagesTextView.setText((CharSequence) new DecimalFormat("##.##").format(Integer.valueOf(sizeInKb)) + " KB");
                    } else {
                        messagesTextView.setText((CharSequence) new DecimalFormat("##.##").format(Integer.valueOf(sizeInMb)) + " MB");
                    }
                }

                // Both listeners are replaced on every bind, so a recycled row always acts on the
                // part and path bound to it now. SaveFileClickListener carries the path and
                // extension that openAttachment needs.
                binding.getRoot().setOnLongClickListener(new ConversationLongClickListener(this, imgPartsData, bindingViewHolder, 3));
                binding.getRoot().setOnClickListener(new SaveFileClickListener(this, imgPartsData, bindingViewHolder, attachmentPath, extension));
                binding.attachmentName.setText(imgPartsData.getName());
            }
        } else {
            // The tint is cleared explicitly when the message is not selected, so a recycled row
            // does not keep the selected overlay.
            if (isSelected(imgPartsData.getMessageId())) {
                binding.ivThumbnail.setColorFilter(ContextCompat.getColor(this.activity, R.color.mms_body_selected));
            } else {
                binding.ivThumbnail.setColorFilter(null);
            }
            AppCompatImageView video = binding.video;
            String type = imgPartsData.getType();
            int defaultValue = SimCoroutineContext.DEFAULT_VALUE;
            // The video overlay needs a "video/" prefix, which is stricter than the "video"
            // substring test that routed the part here.
            CoroutineLauncher.setVisibleIf(video, type != null && type.startsWith("video/"), 8);
            RelativeLayout imageViewLay3 = binding.imageViewLay;
            if (imageViewLay3.getVisibility() != 0) {
                imageViewLay3.setVisibility(0);
            }
            LinearLayoutCompat attachmentLayout3 = binding.attachmentLayout;
            if (attachmentLayout3.getVisibility() != 8) {
                attachmentLayout3.setVisibility(8);
            }
            // Load the image or video thumbnail
            BubbleImageView ivThumbnail = binding.ivThumbnail;
            // Glide ties the load to the view's lifecycle, and into() clears any earlier request
            // on the same view, so a recycled row does not show the previous part's image.
            RequestManager requestManager = Glide.with(ivThumbnail);
            Uri uri = imgPartsData.getUri();
            RequestBuilder<Drawable> request = requestManager.as(Drawable.class).load(uri);
            request.fitCenter().into(ivThumbnail);

            // Same idea as the document rows: fresh click and long-click listeners capture this
            // part and binding on each bind.
            bindingViewHolder.getBinding().getRoot().setOnClickListener(new ViewClickListener(this, imgPartsData, binding, 1));
            bindingViewHolder.getBinding().getRoot().setOnLongClickListener(new ConversationLongClickListener(this, imgPartsData, binding, 2));
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // Inflated without attaching, because the RecyclerView adds the row itself.
        View view = MiscUtils.inflateView(parent, R.layout.mms_preview_list_item, parent, false);
        // i always holds the id of the view being looked up, so if a lookup returns null the
        // exception below names that view.
        int i = R.id.attachmentIcon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.attachmentIcon);
        if (appCompatImageView != null) {
            i = R.id.attachmentLayout;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewFinder.findChildViewById(view, R.id.attachmentLayout);
            if (linearLayoutCompat != null) {
                i = R.id.attachmentName;
                MessagesTextView messagesTextView = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.attachmentName);
                if (messagesTextView != null) {
                    i = R.id.attachmentSize;
                    MessagesTextView messagesTextView2 = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.attachmentSize);
                    if (messagesTextView2 != null) {
                        i = R.id.imageViewLay;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.imageViewLay);
                        if (relativeLayout != null) {
                            i = R.id.iv_thumbnail;
                            BubbleImageView bubbleImageView = (BubbleImageView) ViewFinder.findChildViewById(view, R.id.iv_thumbnail);
                            if (bubbleImageView != null) {
                                i = R.id.video;
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.video);
                                if (appCompatImageView2 != null) {
                                    // The layout's root must be a FrameLayout, which the binding
                                    // constructor takes as its first argument.
                                    FrameLayout frameLayout = (FrameLayout) view;
                                    MmsPreviewListItemBinding listItemBinding = new MmsPreviewListItemBinding(frameLayout, appCompatImageView, linearLayoutCompat, messagesTextView, messagesTextView2, relativeLayout, bubbleImageView, appCompatImageView2);
                                    return new BindingViewHolder(listItemBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the seven child views is missing from mms_preview_list_item.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Colours a document row: selected rows get the selected background and white name and size
     * text, other rows the normal background with black name and subtitle-coloured size.
     */
    public final void updateSelectionState(MmsPreviewListItemBinding binding, long messageId) {
        boolean isSelected = isSelected(messageId);
        TextView textView = binding.attachmentSize;
        TextView textView2 = binding.attachmentName;
        LinearLayoutCompat attachmentLayout = binding.attachmentLayout;
        if (isSelected) {
            CoroutineLauncher.applyBackgroundTint(attachmentLayout, ContextCompat.getColor(this.activity, R.color.message_body_selected));
            textView2.setTextColor(ContextCompat.getColor(this.activity, R.color.onlyWhiteColor));
            textView.setTextColor(ContextCompat.getColor(this.activity, R.color.onlyWhiteColor));
        } else {
            CoroutineLauncher.applyBackgroundTint(attachmentLayout, ContextCompat.getColor(this.activity, R.color.messageDummyOut));
            textView2.setTextColor(ContextCompat.getColor(this.activity, R.color.black_color));
            textView.setTextColor(ContextCompat.getColor(this.activity, R.color.contactSubtitle));
        }
    }

    /**
     * Replaces the list by reference without notifying the RecyclerView, so a redraw has to be
     * requested separately.
     */
    public final void setMessageAndParts(Message message, ArrayList<MmsPart> imagesPartList) {
        this.message = message;
        this.imagesPartList = imagesPartList;
    }

    /**
     * Redraws the parts of message messageId after its selection changed. The selection itself is
     * kept in the id list shared with MessageListAdapter.
     */
    public final void updateSelection(long messageId) {
        // Several parts can belong to one message, so every matching position is refreshed. Each
        // one is rebound and reads isSelected again.
        for (int i = 0; i < this.imagesPartList.size(); i++) {
            if (this.imagesPartList.get(i).getMessageId() == messageId) {
                notifyItemChanged(i);
            }
        }
    }

    public final boolean isSelected(long id) {
        // The id is autoboxed and compared with Long.equals, so matching is by value. The lookup
        // scans the whole list.
        return this.messagesIdSelectionList.contains(id);
    }

    /**
     * Shown for .apk copies instead of opening them. The Save button's listener gets the copy's
     * path and the part, and the cancel button uses CancelClickListener.
     */
    public final void showSaveDialog(final String attachmentPath, final MmsPart imgPartsData) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this.activity, R.style.FontMyOptionDialogTheme);
        alertBuilder.setMessage(this.activity.getString(R.string.save_attachment_to_download));
        alertBuilder.setPositiveButton(this.activity.getString(R.string.button_save), new DialogClickListener(this, attachmentPath, imgPartsData));
        alertBuilder.setNegativeButton(this.activity.getString(R.string.button_cancel), new CancelClickListener(2));
        AlertDialog alertDialog = alertBuilder.create();
        alertDialog.show();
    }
}
