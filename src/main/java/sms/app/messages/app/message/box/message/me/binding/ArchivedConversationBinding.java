/*
 * Holds typed references to the views of one conversation screen, which the caller finds and
 * passes in; the class has no inflate or bind, so the constructor is the only way to build it.
 * Many fields are aliases, with one constructor argument stored under two to four names. A change
 * made through any alias changes the one shared view: hiding counter, for example, hides the same
 * view that senderName names. Only appBarLayout is looked up by the class itself, inside the root.
 * getRoot and getRootView return the same root layout.
 */
package sms.app.messages.app.message.box.message.me.binding;

import com.google.android.material.appbar.AppBarLayout;
import sms.app.messages.app.message.box.message.me.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class ArchivedConversationBinding implements ViewBinding {
    /**
     * frameContainer and flSim hold the same FrameLayout, the fram argument.
     */
    public final FrameLayout frameContainer;

    public final FrameLayout flSim;

    /**
     * attachIcon, btnSchedule and attachButton all hold the appm1 argument.
     */
    public final AppCompatImageView attachIcon;


    public final AppCompatImageView btnSchedule;


    public final AppCompatImageView attachButton;

    public final AppCompatImageView cardImage;


    public final AppCompatImageView emoji;

    public final CardView cardView;


    public final CardView cvUnblockAlert;

    /**
     * mediaList and rvMessageList hold recyc. messageList, attachments and attachmentsList hold
     * the separate recyclev argument, so the two groups can name different lists.
     */
    public final RecyclerView mediaList;


    public final RecyclerView rvMessageList;

    public final AppCompatImageView closeIcon;


    public final AppCompatImageView ivScrollDown;

    public final AppCompatImageView searchIcon;


    public final AppCompatImageView sim;

    public final ConstraintLayout inputLayout;

    /** inputLayout, under the name the selection callback re-enables it by. */
    public final ConstraintLayout camera;

    /**
     * inputField, message, messageInput and composeEdit are four names for the single messedi
     * editor, so text set through one is read back through all of them.
     */
    public final MessagesEditText inputField;


    public final MessagesEditText message;

    public final AppCompatImageView moreIcon;


    public final AppCompatImageView send;

    public final Group optionsGroup;


    public final Group composeBar;

    public final AppCompatButton sendButton;

    /**
     * senderName also backs counter, since both take messText, while countText takes messArchive.
     */
    public final MessagesTextView senderName;

    public final AppCompatImageView backIcon;


    public final AppCompatImageView attach;

    /**
     * The nested binding is stored whole; its views are reached through it, not copied into fields
     * here.
     */
    public final SecureConversationBinding searchInclude;

    public final MessagesTextView searchText;


    public final MessagesTextView simIndex;

    public final Group mediaGroup;


    public final Group scheduledGroup;

    public final View mediaDivider;

    public final MessagesTextView mediaText;

    public final AppCompatImageView mediaIcon;

    public final RecyclerView messageList;


    public final RecyclerView attachments;

    public final View moreDivider;

    public final View divider;

    public final MessagesTextView countText;


    public final MessagesTextView counter;

    public final MessagesTextView statusText;


    public final MessagesTextView toolbarTitle;

    /**
     * Private; callers reach the root through getRoot or getRootView, which both return this
     * layout.
     */
    private final ConstraintLayout rootView;

    /** The app bar around the toolbar, looked up in the root. */
    public final AppBarLayout appBarLayout;

    public final View separator;

    public final MessagesTextView hintText;


    public final MessagesTextView messagesEmpty;

    public final AttachmentOptionsBinding headerInclude;


    public final AttachmentOptionsBinding menuBinding;

    /**
     * emptyLayout, bottomLayout and rlEmojiView are one RelativeLayout, the relative argument.
     */
    public final RelativeLayout emptyLayout;


    public final RelativeLayout bottomLayout;


    public final RelativeLayout rlEmojiView;

    public final Toolbar toolbar;

    public final View bottomDivider;

    /** The SIM number label and the input, under the names the SIM picker and the editor use. */
    public final MessagesTextView simLabel;

    public final MessagesEditText messageInput;

    /** The unblock banner's text, the title, the input and the attachment list under further names. */
    public final MessagesTextView unblockAlertText;

    public final MessagesTextView tvTitle;

    public final MessagesEditText composeEdit;

    public final RecyclerView attachmentsList;

    /**
     * Arguments are positional, and many share a type: appm, appm1, appmIg, appm2, appmg, appmg1
     * and appmi1 are all AppCompatImageView. A swapped pair still compiles and binds the names to
     * the wrong views. No argument is checked, so a null is simply stored, except that cons must
     * be non-null for the lookup below.
     */
    public ArchivedConversationBinding(ConstraintLayout cons,
             AppCompatImageView appm,
             View view,
             RecyclerView recyclev,
             AttachmentOptionsBinding AttachBinding,
             AppCompatImageView appm1,
             AppCompatButton appButt,
             ConstraintLayout cons1,
             Group group,
             MessagesTextView messText,
             CardView cardC,
             AppCompatImageView appmIg,
             FrameLayout fram,
             AppCompatImageView appm2,
             MessagesEditText messedi,
             View view1,
             MessagesTextView messageText,
             RelativeLayout relative,
             RecyclerView recyc,
             AppCompatImageView appmg,
             Group group1,
             View view2,
             MessagesTextView messtext,
             AppCompatImageView appmg1,
             View view3,
             SecureConversationBinding SecureBinding,
             AppCompatImageView appmi1,
             MessagesTextView tester,
             Toolbar toolb,
             MessagesTextView messtext1,
             MessagesTextView messArchive,
             View view4) {
        rootView = cons;
        // findViewById on the root returns null when no view in it carries this id, and the result
        // is stored unchecked, so such a root leaves appBarLayout null.
        appBarLayout = cons.findViewById(R.id.appBarLayout);
        backIcon = appm;
        this.attach = appm;
        divider = view;
        messageList = recyclev;
        this.attachments = recyclev;
        headerInclude = AttachBinding;
        this.menuBinding = AttachBinding;
        attachIcon = appm1;
        this.btnSchedule = appm1;
        this.attachButton = appm1;
        sendButton = appButt;
        inputLayout = cons1;
        this.camera = cons1;
        optionsGroup = group;
        this.composeBar = group;
        senderName = messText;
        cardView = cardC;
        this.cvUnblockAlert = cardC;
        cardImage = appmIg;
        this.emoji = appmIg;
        frameContainer = fram;
        this.flSim = fram;
        closeIcon = appm2;
        this.ivScrollDown = appm2;
        inputField = messedi;
        this.message = messedi;
        separator = view1;
        hintText = messageText;
        this.messagesEmpty = messageText;
        emptyLayout = relative;
        this.bottomLayout = relative;
        this.rlEmojiView = relative;
        mediaList = recyc;
        this.rvMessageList = recyc;
        mediaIcon = appmg;
        mediaGroup = group1;
        this.scheduledGroup = group1;
        mediaDivider = view2;
        mediaText = messtext;
        moreIcon = appmg1;
        this.send = appmg1;
        moreDivider = view3;
        searchInclude = SecureBinding;
        searchIcon = appmi1;
        this.sim = appmi1;
        searchText = tester;
        this.simIndex = tester;
        toolbar = toolb;
        statusText = messtext1;
        this.toolbarTitle = messtext1;
        // messArchive is stored as countText here and as unblockAlertText further down.
        countText = messArchive;
        // counter takes messText, the view already stored as senderName, not messArchive.
        this.counter = messText;
        bottomDivider = view4;
        this.simLabel = tester;
        this.messageInput = messedi;
        this.unblockAlertText = messArchive;
        this.tvTitle = messtext1;
        this.composeEdit = messedi;
        // attachmentsList joins messageList and attachments on recyclev, making three names for
        // that list.
        this.attachmentsList = recyclev;
    }

    /**
     * Typed form of getRoot, for callers that need ConstraintLayout methods without a cast.
     */
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
