/*
 * Bundles several no-argument callbacks for ContactActivity into one Function0 class, and the
 * index fixed at construction picks what invoke does. Index 0 inflates the contact layout and
 * returns a ContactPickerBinding. Index 1 builds a ConversationObserver from two activity fields.
 * Indices 2 to 5 run UI side effects through invokeAction and return Unit. Any other index builds
 * the phone number picker dialog, which gets a new instance with index 5 as its cancel listener,
 * so cancelling the dialog resets the activity's reply mode and long-click flag.
 */
package sms.app.messages.app.message.box.message.me.contactui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.ContactPickerBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.me.dialog6.ContactNumberDialog;
import sms.app.messages.app.message.box.message.me.dialog6.ReplyMode;
import sms.app.messages.app.message.box.message.me.observer.ConversationObserver;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;
import sms.app.messages.app.message.box.message.me.presenter.contact.scroller.IndexFastScrollRecyclerView;
import sms.app.messages.app.message.box.message.me.conversations.TaskMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extends Kotlin's Lambda with arity 0, so an instance can be passed wherever a Kotlin () -> Any
 * is expected.
 */
public final class ContactActivityLambda extends Lambda implements Function0 {
    /**
     * Chooses the branch in both invoke and invokeAction; it is set once in the constructor and
     * never changed.
     */
    public final int index;
    /**
     * Activity whose views, fields and methods every branch reads or changes at the moment the
     * callback runs.
     */
    public final ContactActivity activity;

    public ContactActivityLambda(ContactActivity contactActivity, int i) {
        super(0);
        this.index = i;
        this.activity = contactActivity;
    }

    @Override
    public final Object invoke() {
        // index selects which of the shared lambda bodies runs
        switch (this.index) {
            case 0: {
                // Inflates with no parent and attachToRoot false, so the returned view is the
                // layout root itself and is not added to any hierarchy here.
                View view = this.activity.getLayoutInflater().inflate(R.layout.activity_contact, null, false);
                // id always holds the ID of the view being looked up, so when a lookup fails the
                // error below names that exact view; for example, a missing search field leaves id
                // as R.id.search.
                int id = R.id.appBarLayout;
                // The app bar, collapsing toolbar and search row are only checked for presence;
                // they are not passed to the binding.
                if ((AppBarLayout) ViewFinder.findChildViewById(view, R.id.appBarLayout) != null) {
                    id = R.id.cancel;
                    AppCompatImageView cancel = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.cancel);
                    if (cancel != null) {
                        id = R.id.col_collapsing;
                        if ((CollapsingToolbarLayout) ViewFinder.findChildViewById(view, R.id.col_collapsing) != null) {
                            id = R.id.contacts;
                            IndexFastScrollRecyclerView contacts = (IndexFastScrollRecyclerView) ViewFinder.findChildViewById(view, R.id.contacts);
                            if (contacts != null) {
                                id = R.id.fl_keyboard_btn;
                                FrameLayout flKeyboardBtn = (FrameLayout) ViewFinder.findChildViewById(view, R.id.fl_keyboard_btn);
                                if (flKeyboardBtn != null) {
                                    id = R.id.fl_list_ads;
                                    FrameLayout flListAds = (FrameLayout) ViewFinder.findChildViewById(view, R.id.fl_list_ads);
                                    if (flListAds != null) {
                                        id = R.id.iv_dial;
                                        AppCompatImageView ivDial = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.iv_dial);
                                        if (ivDial != null) {
                                            id = R.id.iv_keyboard;
                                            AppCompatImageView ivKeyboard = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.iv_keyboard);
                                            if (ivKeyboard != null) {
                                                id = R.id.lnr_search;
                                                if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.lnr_search) != null) {
                                                    id = R.id.search;
                                                    MessagesEditText search = (MessagesEditText) ViewFinder.findChildViewById(view, R.id.search);
                                                    if (search != null) {
                                                        id = R.id.toolbar;
                                                        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar);
                                                        if (toolbar != null) {
                                                            id = R.id.tvContactNoData;
                                                            MessagesTextView tvContactNoData = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.tvContactNoData);
                                                            if (tvContactNoData != null) {
                                                                // The layout root is cast to ConstraintLayout; a
                                                                // layout with any other root type would throw
                                                                // ClassCastException here.
                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                return new ContactPickerBinding(root, cancel, contacts, flKeyboardBtn,
                                                                        flListAds, ivDial, ivKeyboard, search, toolbar, tvContactNoData);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns the stored id
                // into its resource name for the message.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
                throw new NullPointerException(message);
            }
            case 1: {
                // The handler is bound to the main looper, so anything the observer posts through
                // it runs on the main thread.
                Handler handler = new Handler(Looper.getMainLooper());
                TaskMarker syncRepository = this.activity.listBinding;
                // Both fields must be set before this branch runs; a null one raises
                // UninitializedPropertyAccessException naming the property, and the throw null
                // after it is never reached.
                if (syncRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("syncRepository");
                    throw null;
                }
                MessageRepository conversationRepository = this.activity.preferences;
                if (conversationRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("conversationRepository");
                    throw null;
                }
                return new ConversationObserver(handler, syncRepository, conversationRepository);
            }
            // Branches 2 to 5 exist only for their side effects; invoke returns Unit because a
            // Function0 must return a value.
            case 2:
                invokeAction();
                return Unit.INSTANCE;
            case 3:
                invokeAction();
                return Unit.INSTANCE;
            case 4:
                invokeAction();
                return Unit.INSTANCE;
            case 5:
                invokeAction();
                return Unit.INSTANCE;
            default:
                // Any index other than 0 to 5 builds the number picker dialog; this branch never
                // calls show, so the caller decides when to display it.
                ContactNumberDialog contactNumberDialog = new ContactNumberDialog(this.activity);
                contactNumberDialog.setTitleRes(R.string.compose_number_picker_title);
                contactNumberDialog.setNumberAdapter(this.activity.getPhoneNumberPickerAdapter());
                contactNumberDialog.setPositiveButton(R.string.compose_number_picker_always);
                // The positive (always) and negative (once) buttons both use ContactPickAction,
                // told apart by indices 0 and 1, and each receives the activity and this dialog.
                contactNumberDialog.setPositiveButtonListener(new ContactPickAction(this.activity, contactNumberDialog, 0));
                contactNumberDialog.setNegativeButton(R.string.compose_number_picker_once);
                contactNumberDialog.setNegativeButtonListener(new ContactPickAction(this.activity, contactNumberDialog, 1));
                // Cancelling the dialog runs index 5, which falls through to the default branch of
                // invokeAction.
                contactNumberDialog.setCancelListener(new ContactActivityLambda(this.activity, 5));
                return contactNumberDialog;
        }
    }

    /**
     * Runs the side-effect branches for indices 2 to 5; if it were called directly with index 0, 1
     * or anything above 5, it would also take the default branch.
     */
    public final void invokeAction() {
        switch (this.index) {
            case 2: {
                int i = ContactActivity.DEFAULT_POSITION;
                View view = this.activity.getBinding().flListAds;
                Intrinsics.checkNotNullExpressionValue(view, "flListAds");
                // Shows the ad container (0 is View.VISIBLE) only when it is not already visible.
                if (view.getVisibility() != 0) {
                    view.setVisibility(0);
                }
                return;
            }
            case 3: {
                int i2 = ContactActivity.DEFAULT_POSITION;
                View view2 = this.activity.getBinding().flListAds;
                Intrinsics.checkNotNullExpressionValue(view2, "flListAds");
                // Hides the ad container with 8 (View.GONE), so it also stops taking layout space,
                // unlike INVISIBLE.
                if (view2.getVisibility() != 8) {
                    view2.setVisibility(8);
                }
                return;
            }
            case 4:
                // Index 4 closes the activity.
                this.activity.finish();
                return;
            default:
                // Index 5 comes from the dialog's cancel listener; it sets the reply mode to
                // CANCEL and clears the long-click flag.
                ContactActivity.access$setAction(this.activity, ReplyMode.CANCEL);
                ContactActivity.access$setLongClick(this.activity, false);
                return;
        }
    }
}
