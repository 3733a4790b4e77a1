package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.presenter.contact.scroller.IndexFastScrollRecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a contact picker with a search field and an IndexFastScrollRecyclerView contact list.
 */
public final class ContactPickerBinding implements ViewBinding {
    public final AppCompatImageView backIcon;

    public final IndexFastScrollRecyclerView contactList;

    public final AppCompatImageView clearIcon;

    public final FrameLayout emptyContainer;

    public final AppCompatImageView searchIcon;

    public final MessagesEditText searchField;

    private final ConstraintLayout rootView;

    public final FrameLayout searchContainer;

    public final Toolbar toolbar;

    public final MessagesTextView titleText;

    /**
     * The first FrameLayout is the search container and the second is the empty container. The
     * first icon after them is clear and the second is search. Each pair shares a type, so
     * reordering them compiles but swaps their roles.
     */
    public ContactPickerBinding(ConstraintLayout cons,
             AppCompatImageView appm,
             IndexFastScrollRecyclerView indfast,
             FrameLayout fram,
             FrameLayout fram1,
             AppCompatImageView appmic,
             AppCompatImageView appmic1,
             MessagesEditText messedit,
             Toolbar toolb,
             MessagesTextView text) {
        rootView = cons;
        backIcon = appm;
        contactList = indfast;
        searchContainer = fram;
        emptyContainer = fram1;
        clearIcon = appmic;
        searchIcon = appmic1;
        searchField = messedit;
        toolbar = toolb;
        titleText = text;
    }

    /**
     * Same object as getRoot, typed as ConstraintLayout.
     */
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
