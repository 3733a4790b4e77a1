/*
 * Binds a message row under a ConstraintLayout root: an attachment list, body text, cancel
 * progress, SIM frame, star icon, SIM index, status and timestamp. inflate builds
 * message_list_item_out against a RecyclerView parent without attaching it, then checks each child
 * id in turn. The first missing id aborts the build with a NullPointerException that names it.
 * rowContainer is the root itself, and flSim is a second name for simContainer.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

public final class MessageListItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView attachments;

    public final MessagesTextView body;

    public final ProgressBar cancelProgress;

    /**
     * inflate passes the root here, so rowContainer and getRoot are one view.
     */
    public final ConstraintLayout rowContainer;

    public final FrameLayout simContainer;


    /**
     * Same FrameLayout as simContainer; both are set from one argument.
     */
    public final FrameLayout flSim;

    public final AppCompatImageView starIcon;

    public final MessagesTextView simIndex;

    public final MessagesTextView status;

    public final MessagesTextView timestamp;

    public MessageListItemBinding(
            ConstraintLayout rootView,
            RecyclerView attachments,
            MessagesTextView body,
            ProgressBar cancelProgress,
            ConstraintLayout rowContainer,
            FrameLayout simContainer,
            AppCompatImageView starIcon,
            MessagesTextView simIndex,
            MessagesTextView status,
            MessagesTextView timestamp
    ) {
        this.rootView = rootView;
        this.attachments = attachments;
        this.body = body;
        this.cancelProgress = cancelProgress;
        this.rowContainer = rowContainer;
        this.simContainer = simContainer;
        this.flSim = simContainer;
        this.starIcon = starIcon;
        this.simIndex = simIndex;
        this.status = status;
        this.timestamp = timestamp;
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflating with attachToRoot false lets the parent supply layout params while leaving the
     * adding to the RecyclerView, which attaches item views itself.
     */
    public static MessageListItemBinding inflate(LayoutInflater inflater,
            RecyclerView parent) {
        View root = inflater.inflate(R.layout.message_list_item_out, parent, false);
        int id;
        // A break skips the return and leaves id set to the absent view. For example, with no
        // ivStar, the checks from attachments through flSim pass, id becomes R.id.ivStar, and the
        // thrown message names it.
        missingId:
        {
            RecyclerView attachments = (RecyclerView) ViewFinder.findChildViewById(root, R.id.attachments);
            if (attachments == null) {
                id = R.id.attachments;
                break missingId;
            }

            MessagesTextView body = (MessagesTextView) ViewFinder.findChildViewById(root, R.id.body);
            if (body == null) {
                id = R.id.body;
                break missingId;
            }

            // The cancel id is cast to ProgressBar, so the layout must declare it that way, or a
            // ClassCastException comes before the null check.
            ProgressBar cancelProgress = (ProgressBar) ViewFinder.findChildViewById(root, R.id.cancel);
            if (cancelProgress == null) {
                id = R.id.cancel;
                break missingId;
            }

            // Required like the others; a layout without cancelIcon, or without sim below, is
            // rejected here.
            AppCompatImageView cancelIcon = (AppCompatImageView) ViewFinder.findChildViewById(root, R.id.cancelIcon);
            if (cancelIcon == null) {
                id = R.id.cancelIcon;
                break missingId;
            }

            // The root is reused rather than looked up, so a root that is not a ConstraintLayout
            // throws ClassCastException.
            ConstraintLayout rowContainer = (ConstraintLayout) root;

            FrameLayout simContainer = (FrameLayout) ViewFinder.findChildViewById(root, R.id.flSim);
            if (simContainer == null) {
                id = R.id.flSim;
                break missingId;
            }

            AppCompatImageView starIcon = (AppCompatImageView) ViewFinder.findChildViewById(root, R.id.ivStar);
            if (starIcon == null) {
                id = R.id.ivStar;
                break missingId;
            }

            AppCompatImageView simImage = (AppCompatImageView) ViewFinder.findChildViewById(root, R.id.sim);
            if (simImage == null) {
                id = R.id.sim;
                break missingId;
            }

            MessagesTextView simIndex = (MessagesTextView) ViewFinder.findChildViewById(root, R.id.simIndex);
            if (simIndex == null) {
                id = R.id.simIndex;
                break missingId;
            }

            MessagesTextView status = (MessagesTextView) ViewFinder.findChildViewById(root, R.id.status);
            if (status == null) {
                id = R.id.status;
                break missingId;
            }

            MessagesTextView timestamp = (MessagesTextView) ViewFinder.findChildViewById(root, R.id.timestamp);
            if (timestamp == null) {
                id = R.id.timestamp;
                break missingId;
            }

            // The arguments follow the constructor's order; the first argument and rowContainer
            // are the same root.
            return new MessageListItemBinding((ConstraintLayout) root, attachments, body,
                    cancelProgress, rowContainer, simContainer, starIcon, simIndex, status,
                    timestamp
            );
        }
        // This line is reached only by a break, so id always holds the first missing view's id.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }
}
