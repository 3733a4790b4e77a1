package sms.app.messages.app.message.box.message.me.binding;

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

/**
 * Holds the full conversation details screen, including the nested AttachmentOptionsBinding and
 * SecureConversationBinding. Every field is final and assigned exactly once in the constructor.
 */
public final class ConversationDetailsBinding implements ViewBinding {
    public final AppCompatImageView backIcon;

    public final View divider;

    public final RecyclerView messageList;

    public final AttachmentOptionsBinding headerInclude;

    public final AppCompatImageView attachIcon;

    public final AppCompatButton sendButton;

    public final RecyclerView recyclerView;

    public final ConstraintLayout inputLayout;

    public final Group optionsGroup;

    public final MessagesTextView senderName;

    public final CardView cardView;

    public final AppCompatImageView cardImage;

    public final FrameLayout frameContainer;

    public final AppCompatImageView closeIcon;

    public final MessagesEditText inputField;

    public final View separator;

    public final MessagesTextView hintText;

    public final RelativeLayout emptyLayout;

    public final RecyclerView mediaList;

    public final AppCompatImageView mediaIcon;

    public final Group mediaGroup;

    public final View mediaDivider;

    public final MessagesTextView mediaText;

    public final AppCompatImageView moreIcon;

    public final Group moreGroup;

    public final View moreDivider;

    public final SwitchCompat muteSwitch;

    public final SecureConversationBinding searchInclude;

    public final AppCompatImageView searchIcon;

    public final MessagesTextView searchText;

    public final Toolbar toolbar;

    public final MessagesTextView statusText;

    public final MessagesTextView countText;

    public final MessagesTextView moreText;

    public final View bottomDivider;

    private final ConstraintLayout rootView;

    /**
     * Thirty-six arguments in a fixed order that differs from the field order. Many share a type:
     * five View, three RecyclerView, three Group, seven MessagesTextView, six AppCompatImageView
     * and two ConstraintLayout. Moving one of them compiles without error and wires the wrong
     * view, so any change here must be mirrored at every caller.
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
        // The first ConstraintLayout is the root and the second becomes inputLayout.
        rootView = cons;
        backIcon = appm;
        divider = view;
        messageList = recyclev;
        headerInclude = AttachBinding;
        attachIcon = appm1;
        sendButton = appButt;
        recyclerView = recyclev1;
        inputLayout = cons1;
        optionsGroup = group;
        senderName = messText;
        cardView = cardC;
        cardImage = appmIg;
        frameContainer = fram;
        closeIcon = appm2;
        inputField = messedi;
        separator = view1;
        // The argument named messageText fills hintText, not a field of that name.
        hintText = messageText;
        emptyLayout = relative;
        mediaList = recyc;
        mediaIcon = appmg;
        mediaGroup = group1;
        mediaDivider = view2;
        mediaText = messtext;
        moreIcon = appmg1;
        moreGroup = group2;
        moreDivider = view3;
        // The only SwitchCompat argument, so this assignment cannot be confused with another by
        // type.
        muteSwitch = switchcom;
        searchInclude = SecureBinding;
        searchIcon = appmi1;
        searchText = tester;
        toolbar = toolb;
        statusText = messtext1;
        countText = messtext2;
        moreText = messtext3;
        bottomDivider = view4;
    }

    /**
     * Typed alias of getRoot; both return rootView.
     */
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
