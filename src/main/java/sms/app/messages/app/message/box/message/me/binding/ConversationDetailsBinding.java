/*
 * Binds the activity_compose layout. inflate builds the tree, bind looks up thirty-five children
 * by id, stopping at the first absent one, and passes them with the root to the constructor. The
 * constructor stores most views under two to four field names, so field names often differ from
 * the view's id. For example, avatarImage is the view with id attach, and muteSwitch is
 * sendAsGroupSwitch. The constructor also finds appBarLayout, deleteItem and the clSearchBarView
 * container itself, without null checks, and wraps the send icon and that container in new
 * InputBarBinding and SearchBarBinding objects.
 */
package sms.app.messages.app.message.box.message.me.binding;

import com.google.android.material.appbar.AppBarLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class ConversationDetailsBinding implements ViewBinding {
    /**
     * backIcon, attach and avatarImage all hold the view with id attach.
     */
    public final AppCompatImageView backIcon;

    public final AppCompatImageView attach;

    /**
     * divider holds the view with id attachingBackground.
     */
    public final View divider;

    public final RecyclerView messageList;


    public final RecyclerView attachments;

    /**
     * headerInclude, bottomMenu, menuBinding and layoutAttachment are one
     * AttachmentOptionsBinding, bound from the included layout with id bottom_ly_media.
     */
    public final AttachmentOptionsBinding headerInclude;


    public final AttachmentOptionsBinding bottomMenu;


    public final AttachmentOptionsBinding menuBinding;

    /**
     * attachIcon, btnSchedule, ivAttach and attachButton are all the view with id btn_schedule.
     */
    public final AppCompatImageView attachIcon;


    public final AppCompatImageView btnSchedule;


    public final AppCompatImageView ivAttach;


    public final AppCompatImageView attachButton;

    /**
     * sendButton is the AppCompatButton with id btnUnblock.
     */
    public final AppCompatButton sendButton;

    /**
     * recyclerView and chips are the list with id chips. messageList/attachments is the separate
     * list with id attachments, and mediaList/rvMessageList/recycler is a third, with id
     * rv_message_list.
     */
    public final RecyclerView recyclerView;


    public final RecyclerView chips;

    /**
     * inputLayout is the ConstraintLayout with id cl_conv_click.
     */
    public final ConstraintLayout inputLayout;

    /**
     * optionsGroup and composeBar are the group with id composeBar.
     */
    public final Group optionsGroup;


    public final Group composeBar;

    /**
     * senderName and counter share the view with id counter.
     */
    public final MessagesTextView senderName;

    /**
     * cardView and cvUnblockAlert are the card with id cvUnblockAlert.
     */
    public final CardView cardView;


    public final CardView cvUnblockAlert;

    /**
     * cardImage and emoji are the view with id emoji.
     */
    public final AppCompatImageView cardImage;


    public final AppCompatImageView emoji;

    public final FrameLayout frameContainer;


    public final FrameLayout flSim;

    /**
     * closeIcon and ivScrollDown are the view with id iv_scroll_down.
     */
    public final AppCompatImageView closeIcon;


    public final AppCompatImageView ivScrollDown;

    /**
     * inputField, message and messageInput are the one editor with id message, so text written
     * through any of them is read back through the others.
     */
    public final MessagesEditText inputField;


    public final MessagesEditText message;

    /**
     * separator is the view with id messageBackground.
     */
    public final View separator;

    /**
     * hintText and messagesEmpty are the view with id messagesEmpty.
     */
    public final MessagesTextView hintText;


    public final MessagesTextView messagesEmpty;

    /**
     * emptyLayout, bottomLayout and rlEmojiView are the RelativeLayout with id rl_emoji_view.
     */
    public final RelativeLayout emptyLayout;


    public final RelativeLayout bottomLayout;


    public final RelativeLayout rlEmojiView;

    public final RecyclerView mediaList;


    public final RecyclerView rvMessageList;

    /**
     * mediaIcon is the view with id scheduledCancel. mediaGroup, scheduledGroup and
     * setScheduleLayout are the group with id scheduledGroup.
     */
    public final AppCompatImageView mediaIcon;

    public final Group mediaGroup;


    public final Group scheduledGroup;

    /**
     * mediaDivider is the view with id scheduledSeparator; mediaText and setScheduledTimeTv are
     * scheduledTime.
     */
    public final View mediaDivider;

    public final MessagesTextView mediaText;

    /**
     * moreIcon, send and btnSend are the view with id send, which inputBar also wraps.
     */
    public final AppCompatImageView moreIcon;


    public final AppCompatImageView send;

    /**
     * moreGroup and sendAsGroup are the group with id sendAsGroup. moreDivider is
     * sendAsGroupBackground, and muteSwitch is sendAsGroupSwitch.
     */
    public final Group moreGroup;


    public final Group sendAsGroup;

    public final View moreDivider;

    public final SwitchCompat muteSwitch;

    /**
     * Bound from the included layout with id shortCodeOtpTrans.
     */
    public final SecureConversationBinding searchInclude;

    /**
     * searchIcon and sim are the view with id sim. searchText, simIndex and simLabel are the view
     * with id simIndex.
     */
    public final AppCompatImageView searchIcon;


    public final AppCompatImageView sim;

    public final MessagesTextView searchText;


    public final MessagesTextView simIndex;

    public final Toolbar toolbar;

    /**
     * statusText and toolbarSubtitle are the view with id toolbarSubtitle.
     */
    public final MessagesTextView statusText;


    public final MessagesTextView toolbarSubtitle;

    /**
     * countText, toolbarTitle, titleText and contactUser are all the view with id toolbarTitle.
     */
    public final MessagesTextView countText;


    public final MessagesTextView toolbarTitle;

    /** The toolbar title, under the name the conversation-details result handler uses. */
    public final MessagesTextView titleText;


    public final MessagesTextView counter;

    /**
     * moreText, unblockText and unblockAlertText are all the view with id tvDescription.
     */
    public final MessagesTextView moreText;

    /**
     * bottomDivider is the view with id view3.
     */
    public final View bottomDivider;

    private final ConstraintLayout rootView;

    /** The app bar around the toolbar, looked up in the root. */
    public final AppBarLayout appBarLayout;

    public final Group setScheduleLayout;

    public final MessagesTextView setScheduledTimeTv;

    public final AppCompatImageView avatarImage;

    public final MessagesTextView contactUser;

    /**
     * The same Toolbar object as toolbar.
     */
    public final Toolbar toolbarContainer;

    public final AttachmentOptionsBinding layoutAttachment;

    /**
     * Created in the constructor around the send icon, so each binding instance holds its own
     * InputBarBinding.
     */
    public final InputBarBinding inputBar;

    /** Shown while messages are selected (the compose screen's selection mode). */
    public final AppCompatImageView deleteItem;

    /**
     * Created in the constructor from the root's clSearchBarView, which bind never looks up or
     * checks.
     */
    public final SearchBarBinding includedSearchNpView;

    /** The text of the unblock banner (cvUnblockAlert), under the names the compose code uses. */
    public final MessagesTextView unblockText;

    public final MessagesTextView unblockAlertText;

    /** The send icon, the message list, the SIM number label and the input, under further names. */
    public final AppCompatImageView btnSend;

    public final RecyclerView recycler;

    public final MessagesTextView simLabel;

    public final MessagesEditText messageInput;

    /**
     * Parameters follow bind's lookup order, one per id from attach to view3. Seven
     * AppCompatImageView, four plain View and several MessagesTextView parameters sit side by
     * side, so a swapped pair compiles and binds every alias of both slots to the wrong views. No
     * argument is checked; cons must be non-null for the lookups at the end.
     */
    public ConversationDetailsBinding(ConstraintLayout cons,
             AppCompatImageView appm,
             View view,
             RecyclerView recyclev,
             AttachmentOptionsBinding AttachBinding,
             AppCompatImageView appm1,
             AppCompatButton appButt,
             RecyclerView recyclev1,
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
             Group group2,
             View view3,
             SwitchCompat switchcom,
             SecureConversationBinding SecureBinding,
             AppCompatImageView appmi1,
             MessagesTextView tester,
             Toolbar toolb,
             MessagesTextView messtext1,
             MessagesTextView messtext2,
             MessagesTextView messtext3,
             View view4) {
        rootView = cons;
        // findViewById returns null when the root holds no such id, and the field keeps that null.
        appBarLayout = cons.findViewById(R.id.appBarLayout);
        backIcon = appm;
        this.attach = appm;
        divider = view;
        messageList = recyclev;
        this.attachments = recyclev;
        headerInclude = AttachBinding;
        this.bottomMenu = AttachBinding;
        this.menuBinding = AttachBinding;
        attachIcon = appm1;
        this.btnSchedule = appm1;
        this.ivAttach = appm1;
        this.attachButton = appm1;
        sendButton = appButt;
        recyclerView = recyclev1;
        this.chips = recyclev1;
        inputLayout = cons1;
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
        moreGroup = group2;
        this.sendAsGroup = group2;
        moreDivider = view3;
        muteSwitch = switchcom;
        searchInclude = SecureBinding;
        searchIcon = appmi1;
        this.sim = appmi1;
        searchText = tester;
        this.simIndex = tester;
        toolbar = toolb;
        statusText = messtext1;
        this.toolbarSubtitle = messtext1;
        countText = messtext2;
        this.toolbarTitle = messtext2;
        // titleText and contactUser below join countText and toolbarTitle on messtext2, giving
        // four names for one view.
        this.titleText = messtext2;
        // counter takes messText, the view with id counter, the same object as senderName.
        this.counter = messText;
        moreText = messtext3;
        bottomDivider = view4;
        this.setScheduleLayout = group1;
        this.setScheduledTimeTv = messtext;
        this.avatarImage = appm;
        this.contactUser = messtext2;
        this.toolbarContainer = toolb;
        this.layoutAttachment = AttachBinding;
        // Each constructor call creates a fresh InputBarBinding; it is not shared between binding
        // instances.
        this.inputBar = new InputBarBinding(appmg1);
        // Unlike bind's lookups, this one is unchecked. A root without deleteItem leaves the field
        // null, and a view of another class makes the cast throw here.
        this.deleteItem = (AppCompatImageView) cons.findViewById(R.id.deleteItem);
        // The clSearchBarView lookup is cast and passed on without a check, so SearchBarBinding
        // receives null when the root has no such id.
        this.includedSearchNpView = new SearchBarBinding((ConstraintLayout) cons.findViewById(R.id.clSearchBarView));
        this.unblockText = messtext3;
        this.unblockAlertText = messtext3;
        this.btnSend = appmg1;
        this.recycler = recyc;
        this.simLabel = tester;
        this.messageInput = messedi;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ConversationDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConversationDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so the parent still supplies layout params
        // and the add below is done by hand. With attachToParent true, parent must be non-null, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_compose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the attach, so a missing child throws while the root is already
        // inside parent.
        return bind(root);
    }

    /**
     * Looks the views up in the layout's root; a missing one throws, naming its id.
     */
    public static ConversationDetailsBinding bind(View view) {
        // Assumes a ConstraintLayout root; another root type throws ClassCastException before any
        // lookup.
        ConstraintLayout v0 = (ConstraintLayout) view;
        // Lookups are null-checked in order, so the exception names only the first absent id even
        // if later ones are absent too.
        AppCompatImageView v1 = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.attach);
        if (v1 == null) {
            throw missingView(view, R.id.attach);
        }
        // For plain View lookups like this one, only the id has to exist; the cast to View cannot
        // fail.
        View v2 = (View) ViewFinder.findChildViewById(view, R.id.attachingBackground);
        if (v2 == null) {
            throw missingView(view, R.id.attachingBackground);
        }
        RecyclerView v3 = (RecyclerView) ViewFinder.findChildViewById(view, R.id.attachments);
        if (v3 == null) {
            throw missingView(view, R.id.attachments);
        }
        // The include is found as a plain View, so an absent include is reported by the id
        // bottom_ly_media.
        View v4View = ViewFinder.findChildViewById(view, R.id.bottom_ly_media);
        if (v4View == null) {
            throw missingView(view, R.id.bottom_ly_media);
        }
        // AttachmentOptionsBinding binds the include's own children, after its root has been
        // found.
        AttachmentOptionsBinding v4 = AttachmentOptionsBinding.bind(v4View);
        AppCompatImageView v5 = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.btn_schedule);
        if (v5 == null) {
            throw missingView(view, R.id.btn_schedule);
        }
        AppCompatButton v6 = (AppCompatButton) ViewFinder.findChildViewById(view, R.id.btnUnblock);
        if (v6 == null) {
            throw missingView(view, R.id.btnUnblock);
        }
        RecyclerView v7 = (RecyclerView) ViewFinder.findChildViewById(view, R.id.chips);
        if (v7 == null) {
            throw missingView(view, R.id.chips);
        }
        ConstraintLayout v8 = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.cl_conv_click);
        if (v8 == null) {
            throw missingView(view, R.id.cl_conv_click);
        }
        Group v9 = (Group) ViewFinder.findChildViewById(view, R.id.composeBar);
        if (v9 == null) {
            throw missingView(view, R.id.composeBar);
        }
        MessagesTextView v10 = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.counter);
        if (v10 == null) {
            throw missingView(view, R.id.counter);
        }
        CardView v11 = (CardView) ViewFinder.findChildViewById(view, R.id.cvUnblockAlert);
        if (v11 == null) {
            throw missingView(view, R.id.cvUnblockAlert);
        }
        AppCompatImageView v12 = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.emoji);
        if (v12 == null) {
            throw missingView(view, R.id.emoji);
        }
        FrameLayout v13 = (FrameLayout) ViewFinder.findChildViewById(view, R.id.flSim);
        if (v13 == null) {
            throw missingView(view, R.id.flSim);
        }
        AppCompatImageView v14 = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.iv_scroll_down);
        if (v14 == null) {
            throw missingView(view, R.id.iv_scroll_down);
        }
        MessagesEditText v15 = (MessagesEditText) ViewFinder.findChildViewById(view, R.id.message);
        if (v15 == null) {
            throw missingView(view, R.id.message);
        }
        View v16 = (View) ViewFinder.findChildViewById(view, R.id.messageBackground);
        if (v16 == null) {
            throw missingView(view, R.id.messageBackground);
        }
        MessagesTextView v17 = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.messagesEmpty);
        if (v17 == null) {
            throw missingView(view, R.id.messagesEmpty);
        }
        RelativeLayout v18 = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.rl_emoji_view);
        if (v18 == null) {
            throw missingView(view, R.id.rl_emoji_view);
        }
        RecyclerView v19 = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rv_message_list);
        if (v19 == null) {
            throw missingView(view, R.id.rv_message_list);
        }
        AppCompatImageView v20 = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.scheduledCancel);
        if (v20 == null) {
            throw missingView(view, R.id.scheduledCancel);
        }
        Group v21 = (Group) ViewFinder.findChildViewById(view, R.id.scheduledGroup);
        if (v21 == null) {
            throw missingView(view, R.id.scheduledGroup);
        }
        View v22 = (View) ViewFinder.findChildViewById(view, R.id.scheduledSeparator);
        if (v22 == null) {
            throw missingView(view, R.id.scheduledSeparator);
        }
        MessagesTextView v23 = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.scheduledTime);
        if (v23 == null) {
            throw missingView(view, R.id.scheduledTime);
        }
        AppCompatImageView v24 = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.send);
        if (v24 == null) {
            throw missingView(view, R.id.send);
        }
        Group v25 = (Group) ViewFinder.findChildViewById(view, R.id.sendAsGroup);
        if (v25 == null) {
            throw missingView(view, R.id.sendAsGroup);
        }
        View v26 = (View) ViewFinder.findChildViewById(view, R.id.sendAsGroupBackground);
        if (v26 == null) {
            throw missingView(view, R.id.sendAsGroupBackground);
        }
        SwitchCompat v27 = (SwitchCompat) ViewFinder.findChildViewById(view, R.id.sendAsGroupSwitch);
        if (v27 == null) {
            throw missingView(view, R.id.sendAsGroupSwitch);
        }
        View v28View = ViewFinder.findChildViewById(view, R.id.shortCodeOtpTrans);
        if (v28View == null) {
            throw missingView(view, R.id.shortCodeOtpTrans);
        }
        // Same pattern as bottom_ly_media: an absent include is named by shortCodeOtpTrans, and
        // only a found root is handed to SecureConversationBinding.bind.
        SecureConversationBinding v28 = SecureConversationBinding.bind(v28View);
        AppCompatImageView v29 = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.sim);
        if (v29 == null) {
            throw missingView(view, R.id.sim);
        }
        MessagesTextView v30 = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.simIndex);
        if (v30 == null) {
            throw missingView(view, R.id.simIndex);
        }
        Toolbar v31 = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar);
        if (v31 == null) {
            throw missingView(view, R.id.toolbar);
        }
        MessagesTextView v32 = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.toolbarSubtitle);
        if (v32 == null) {
            throw missingView(view, R.id.toolbarSubtitle);
        }
        MessagesTextView v33 = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.toolbarTitle);
        if (v33 == null) {
            throw missingView(view, R.id.toolbarTitle);
        }
        MessagesTextView v34 = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.tvDescription);
        if (v34 == null) {
            throw missingView(view, R.id.tvDescription);
        }
        View v35 = (View) ViewFinder.findChildViewById(view, R.id.view3);
        if (v35 == null) {
            throw missingView(view, R.id.view3);
        }
        // Thirty-five looked-up views plus the root, in constructor order; this order is the only
        // thing tying each id to its fields.
        return new ConversationDetailsBinding(v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v14, v15, v16, v17, v18, v19, v20, v21, v22, v23, v24, v25, v26, v27, v28, v29, v30, v31, v32, v33, v34, v35);
    }

    /**
     * Returns the exception so call sites read throw missingView(...). getResourceName supplies
     * the full package:type/entry name for the message.
     */
    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
