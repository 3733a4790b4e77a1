/*
 * Builds, for the message bubble screen, several zero-argument callbacks in one Kotlin function
 * object, and picks the behaviour from the integer given at construction. With mode 0, invoke
 * inflates the bubble layout and looks up its views one by one to build an
 * ArchivedConversationBinding, which it returns. With modes 1 and 2 it calls the activity's static
 * resetState and then turns taps back on across the activity's binding and toolbar menu, returning
 * Unit. Any other mode simulates a tap on the binding's more icon. The held activity is the only
 * state; the action modes reach every view through its getBinding(), so that binding has to be
 * ready before those modes run.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.ArchivedConversationBinding;
import sms.app.messages.app.message.box.message.me.binding.AttachmentOptionsBinding;
import sms.app.messages.app.message.box.message.me.binding.SecureConversationBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

/**
 * Extends Kotlin's Lambda and implements the raw Function0, so Kotlin code that expects a
 * no-argument function can call invoke on it. The result type is Object because one mode returns a
 * binding and the others return Unit.
 */
public final class MessagesBubbleTask extends Lambda implements Function0 {
    /**
     * Selects the branch in both invoke and invokeAction. 0 builds a binding, 1 and 2 re-enable
     * input, and every other value clicks the more icon. It is final and set once, so one instance
     * always does the same thing each time it is invoked.
     */
    public final int mode;
    /**
     * Activity whose layout inflater mode 0 uses and whose binding the other modes change. The
     * final field keeps a strong reference to it for as long as this object is reachable.
     */
    public final MessagesBubbleActivity activity;

    /**
     * Takes the activity first and the mode second; nothing checks the mode, so any int is
     * accepted and unknown values end up in the default branches.
     */
    public MessagesBubbleTask(MessagesBubbleActivity messagesBubbleActivity, int i) {
        // Passes arity 0 to the Kotlin Lambda base, which must agree with Function0 taking no
        // arguments.
        super(0);
        this.mode = i;
        this.activity = messagesBubbleActivity;
    }

    // Inflates the bubble layout and binds its views; throws if a required view is missing.
    private ArchivedConversationBinding inflateBinding() {
        // i always holds the ID being searched for when a check fails, because each lookup assigns
        // it just before searching. The throw at the end relies on this to name the view that was
        // missing.
        int i;
        // The activity's own inflater is used, so the inflated views get the activity as their
        // context and are styled with its theme.
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        i = R.layout.activity_message_bubble;
        // Inflated with no parent and attachToRoot false, so the returned tree is detached and the
        // caller has to attach the root itself. Without a parent, the layout_ attributes on the
        // root element are not turned into layout params at this point.
        View inflate = layoutInflater.inflate(i, null, false);
        i = R.id.attach;
        // Each findChildViewById result is cast straight to the expected widget class. A view that
        // exists under this ID but has another class throws ClassCastException here, not the
        // NullPointerException at the end.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(inflate, i);
        // Every nested if goes deeper only when the view was found. On the first null, control
        // drops out of all the remaining ifs and reaches the throw after the chain, with i still
        // set to the ID that failed.
        if (appCompatImageView != null) {
            i = R.id.attaching;
            // The attaching group has to be present for this method to succeed, although the
            // binding built below does not receive it. Removing it from the layout makes every
            // mode 0 call throw.
            Group group = (Group) ViewFinder.findChildViewById(inflate, i);
            if (group != null) {
                i = R.id.attachingBackground;
                // Plain View lookups like this one need no cast, so any view class under this ID
                // is accepted.
                View attachingBackground = ViewFinder.findChildViewById(inflate, i);
                if (attachingBackground != null) {
                    i = R.id.attachments;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, i);
                    if (recyclerView != null) {
                        i = R.id.bottom_lay;
                        // Like the attaching group, bottom_lay is only checked for presence and is
                        // not passed to the binding constructor.
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, i);
                        if (linearLayout != null) {
                            i = R.id.bottom_ly_media;
                            // The bottom media area is found as a plain View and then wrapped in
                            // its own AttachmentOptionsBinding, so its inner views are reached
                            // through that nested binding and not through separate fields here.
                            View bottomMediaView = ViewFinder.findChildViewById(inflate, i);
                            if (bottomMediaView != null) {
                                AttachmentOptionsBinding bind = AttachmentOptionsBinding.bind(bottomMediaView);
                                i = R.id.btn_schedule;
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(inflate, i);
                                if (appCompatImageView2 != null) {
                                    i = R.id.btnUnblock;
                                    AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findChildViewById(inflate, i);
                                    if (appCompatButton != null) {
                                        i = R.id.chips;
                                        // chips must exist as a RecyclerView, but this method does
                                        // not pass it into the returned binding.
                                        RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChildViewById(inflate, i);
                                        if (recyclerView2 != null) {
                                            i = R.id.cl_conv_click;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(inflate, i);
                                            if (constraintLayout != null) {
                                                i = R.id.cl_message_ly;
                                                // cl_message_ly is required here, yet the binding
                                                // constructor never receives it. Both points matter
                                                // when editing the layout.
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, i);
                                                if (constraintLayout2 != null) {
                                                    i = R.id.composeBar;
                                                    Group group2 = (Group) ViewFinder.findChildViewById(inflate, i);
                                                    if (group2 != null) {
                                                        // The inflated root itself becomes the binding's
                                                        // root and is not searched for by ID, so i keeps
                                                        // composeBar's ID here. The layout's top element
                                                        // must be a ConstraintLayout, or this cast throws.
                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate;
                                                        i = R.id.contentView;
                                                        // contentView is another lookup that only has to
                                                        // succeed; the resulting ConstraintLayout is not
                                                        // handed to the binding.
                                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, i);
                                                        if (constraintLayout4 != null) {
                                                            i = R.id.counter;
                                                            MessagesTextView messagesTextView = (MessagesTextView) ViewFinder.findChildViewById(inflate, i);
                                                            if (messagesTextView != null) {
                                                                i = R.id.cvUnblockAlert;
                                                                CardView cardView = (CardView) ViewFinder.findChildViewById(inflate, i);
                                                                if (cardView != null) {
                                                                    i = R.id.emoji;
                                                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.findChildViewById(inflate, i);
                                                                    if (appCompatImageView3 != null) {
                                                                        i = R.id.flSim;
                                                                        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(inflate, i);
                                                                        if (frameLayout != null) {
                                                                            i = R.id.ivBlocked;
                                                                            // ivBlocked, like loading, scheduledTitle,
                                                                            // sendAsGroup, sendAsGroupSummary,
                                                                            // sendAsGroupSwitch, sendAsGroupTitle,
                                                                            // toolbarSubtitle and tvBlockedTitle further down,
                                                                            // only has to exist and have the right class. None
                                                                            // of these is among the constructor arguments at the
                                                                            // end.
                                                                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewFinder.findChildViewById(inflate, i);
                                                                            if (appCompatImageView4 != null) {
                                                                                i = R.id.iv_scroll_down;
                                                                                AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewFinder.findChildViewById(inflate, i);
                                                                                if (appCompatImageView5 != null) {
                                                                                    i = R.id.loading;
                                                                                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(inflate, i);
                                                                                    if (progressBar != null) {
                                                                                        i = R.id.message;
                                                                                        // The message input is cast to the app's
                                                                                        // MessagesEditText, so the layout must declare that
                                                                                        // exact custom view, or a subclass of it, under this
                                                                                        // ID.
                                                                                        MessagesEditText messagesEditText = (MessagesEditText) ViewFinder.findChildViewById(inflate, i);
                                                                                        if (messagesEditText != null) {
                                                                                            i = R.id.messageBackground;
                                                                                            View messageBackground = ViewFinder.findChildViewById(inflate, i);
                                                                                            if (messageBackground != null) {
                                                                                                i = R.id.messagesEmpty;
                                                                                                MessagesTextView messagesTextView2 = (MessagesTextView) ViewFinder.findChildViewById(inflate, i);
                                                                                                if (messagesTextView2 != null) {
                                                                                                    i = R.id.rl_emoji_view;
                                                                                                    RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(inflate, i);
                                                                                                    if (relativeLayout != null) {
                                                                                                        i = R.id.rv_message_list;
                                                                                                        RecyclerView recyclerView3 = (RecyclerView) ViewFinder.findChildViewById(inflate, i);
                                                                                                        if (recyclerView3 != null) {
                                                                                                            i = R.id.scheduledCancel;
                                                                                                            AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewFinder.findChildViewById(inflate, i);
                                                                                                            if (appCompatImageView6 != null) {
                                                                                                                i = R.id.scheduledGroup;
                                                                                                                Group group3 = (Group) ViewFinder.findChildViewById(inflate, i);
                                                                                                                if (group3 != null) {
                                                                                                                    i = R.id.scheduledSeparator;
                                                                                                                    View scheduledSeparator = ViewFinder.findChildViewById(inflate, i);
                                                                                                                    if (scheduledSeparator != null) {
                                                                                                                        i = R.id.scheduledTime;
                                                                                                                        MessagesTextView messagesTextView3 = (MessagesTextView) ViewFinder.findChildViewById(inflate, i);
                                                                                                                        if (messagesTextView3 != null) {
                                                                                                                            i = R.id.scheduledTitle;
                                                                                                                            MessagesTextView messagesTextView4 = (MessagesTextView) ViewFinder.findChildViewById(inflate, i);
                                                                                                                            if (messagesTextView4 != null) {
                                                                                                                                i = R.id.send;
                                                                                                                                AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewFinder.findChildViewById(inflate, i);
                                                                                                                                if (appCompatImageView7 != null) {
                                                                                                                                    i = R.id.sendAsGroup;
                                                                                                                                    Group group4 = (Group) ViewFinder.findChildViewById(inflate, i);
                                                                                                                                    if (group4 != null) {
                                                                                                                                        i = R.id.sendAsGroupBackground;
                                                                                                                                        View sendAsGroupBackground = ViewFinder.findChildViewById(inflate, i);
                                                                                                                                        if (sendAsGroupBackground != null) {
                                                                                                                                            i = R.id.sendAsGroupSummary;
                                                                                                                                            MessagesTextView messagesTextView5 = (MessagesTextView) ViewFinder.findChildViewById(inflate, i);
                                                                                                                                            if (messagesTextView5 != null) {
                                                                                                                                                i = R.id.sendAsGroupSwitch;
                                                                                                                                                SwitchCompat switchCompat = (SwitchCompat) ViewFinder.findChildViewById(inflate, i);
                                                                                                                                                if (switchCompat != null) {
                                                                                                                                                    i = R.id.sendAsGroupTitle;
                                                                                                                                                    MessagesTextView messagesTextView6 = (MessagesTextView) ViewFinder.findChildViewById(inflate, i);
                                                                                                                                                    if (messagesTextView6 != null) {
                                                                                                                                                        i = R.id.shortCodeOtpTrans;
                                                                                                                                                        // shortCodeOtpTrans is handled like the bottom media
                                                                                                                                                        // area: found as a plain View, then wrapped in its
                                                                                                                                                        // own SecureConversationBinding.
                                                                                                                                                        View shortCodeOtpView = ViewFinder.findChildViewById(inflate, i);
                                                                                                                                                        if (shortCodeOtpView != null) {
                                                                                                                                                            SecureConversationBinding bind2 = SecureConversationBinding.bind(shortCodeOtpView);
                                                                                                                                                            i = R.id.sim;
                                                                                                                                                            AppCompatImageView appCompatImageView8 = (AppCompatImageView) ViewFinder.findChildViewById(inflate, i);
                                                                                                                                                            if (appCompatImageView8 != null) {
                                                                                                                                                                i = R.id.simIndex;
                                                                                                                                                                MessagesTextView messagesTextView7 = (MessagesTextView) ViewFinder.findChildViewById(inflate, i);
                                                                                                                                                                if (messagesTextView7 != null) {
                                                                                                                                                                    i = R.id.toolbar;
                                                                                                                                                                    // The Toolbar found here is the androidx.appcompat
                                                                                                                                                                    // one. A platform android.widget.Toolbar under this
                                                                                                                                                                    // ID would fail the cast.
                                                                                                                                                                    Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(inflate, i);
                                                                                                                                                                    if (toolbar != null) {
                                                                                                                                                                        i = R.id.toolbarSubtitle;
                                                                                                                                                                        MessagesTextView messagesTextView8 = (MessagesTextView) ViewFinder.findChildViewById(inflate, i);
                                                                                                                                                                        if (messagesTextView8 != null) {
                                                                                                                                                                            i = R.id.toolbarTitle;
                                                                                                                                                                            MessagesTextView messagesTextView9 = (MessagesTextView) ViewFinder.findChildViewById(inflate, i);
                                                                                                                                                                            if (messagesTextView9 != null) {
                                                                                                                                                                                i = R.id.tvBlockedTitle;
                                                                                                                                                                                MessagesTextView messagesTextView10 = (MessagesTextView) ViewFinder.findChildViewById(inflate, i);
                                                                                                                                                                                if (messagesTextView10 != null) {
                                                                                                                                                                                    i = R.id.tvDescription;
                                                                                                                                                                                    MessagesTextView messagesTextView11 = (MessagesTextView) ViewFinder.findChildViewById(inflate, i);
                                                                                                                                                                                    if (messagesTextView11 != null) {
                                                                                                                                                                                        i = R.id.view3;
                                                                                                                                                                                        View view3 = ViewFinder.findChildViewById(inflate, i);
                                                                                                                                                                                        if (view3 != null) {
                                                                                                                                                                                            // Arguments are positional and must follow the
                                                                                                                                                                                            // ArchivedConversationBinding constructor's order
                                                                                                                                                                                            // exactly. Several share a class (many
                                                                                                                                                                                            // MessagesTextView and AppCompatImageView values),
                                                                                                                                                                                            // so a swapped pair still compiles and only shows up
                                                                                                                                                                                            // as the wrong view in the wrong field. This return
                                                                                                                                                                                            // is the only way out of the method without an
                                                                                                                                                                                            // exception.
                                                                                                                                                                                            return new ArchivedConversationBinding(constraintLayout3, appCompatImageView, attachingBackground, recyclerView, bind, appCompatImageView2, appCompatButton, constraintLayout, group2, messagesTextView, cardView, appCompatImageView3, frameLayout, appCompatImageView5, messagesEditText, messageBackground, messagesTextView2, relativeLayout, recyclerView3, appCompatImageView6, group3, scheduledSeparator, messagesTextView3, appCompatImageView7, sendAsGroupBackground, bind2, appCompatImageView8, messagesTextView7, toolbar, messagesTextView9, messagesTextView11, view3);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null. getResourceName turns the int into the full
        // package:type/entry name. For example, if the counter view is absent, the chain stops
        // right after i is set to R.id.counter, and the message ends with that package name
        // followed by :id/counter.
        String resourceName = inflate.getResources().getResourceName(i);
        // A missing view throws instead of yielding a null or partly filled binding, so mode 0
        // callers either get a complete binding or an exception that names the first missing ID in
        // lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs the behaviours that do not inflate anything. Modes 1 and 2 execute the same statements,
     * and every other value, mode 0 included, takes the default branch. So calling this method
     * directly on a mode 0 instance clicks the more icon instead of inflating.
     */
    public final void invokeAction() {
        switch (this.mode) {
            case 1:
                // resetState is static, so it acts on the activity class as a whole, not on
                // this.activity. It runs before any view is touched, so the views are re-enabled
                // only after it returns.
                MessagesBubbleActivity.resetState();
                // getBinding() is called again for each view instead of being kept in a local, so
                // every line works on whatever binding the activity returns at that moment.
                this.activity.getBinding().backIcon.setClickable(true);
                this.activity.getBinding().cardImage.setClickable(true);
                this.activity.getBinding().inputField.setClickable(true);
                // Only the input field is both made clickable and enabled. The other views are
                // only made clickable, which restores tap handling but leaves their enabled flags
                // as they were.
                this.activity.getBinding().inputField.setEnabled(true);
                this.activity.getBinding().moreIcon.setClickable(true);
                // mediaList gets two steps: clickable here and unfrozen two lines below.
                this.activity.getBinding().mediaList.setClickable(true);
                this.activity.getBinding().inputLayout.setClickable(true);
                // A RecyclerView whose layout is frozen ignores layout requests and scroll calls.
                // Passing false lets it lay out and scroll again, and it applies any layout that
                // was held back while frozen.
                this.activity.getBinding().mediaList.setLayoutFrozen(false);
                // The toolbar is read once into a local because all the menu lookups below go
                // through its menu.
                Toolbar toolbar = this.activity.getBinding().toolbar;
                // findItem returns null when the current menu has no item with this ID, so each
                // item is guarded and skipped when absent. The same code therefore works whichever
                // menu set is inflated at the time.
                MenuItem findItem = toolbar.getMenu().findItem(R.id.add);
                if (findItem != null) {
                    findItem.setEnabled(true);
                }

                // star and un_star are both enabled, whichever of the two is present in the menu.
                MenuItem findItem2 = toolbar.getMenu().findItem(R.id.star);
                if (findItem2 != null) {
                    findItem2.setEnabled(true);
                }

                MenuItem findItem3 = toolbar.getMenu().findItem(R.id.un_star);
                if (findItem3 != null) {
                    findItem3.setEnabled(true);
                }

                // copy and delete are handled the same way: enabled only if the item exists.
                MenuItem findItem4 = toolbar.getMenu().findItem(R.id.copy);
                if (findItem4 != null) {
                    findItem4.setEnabled(true);
                }

                MenuItem findItem5 = toolbar.getMenu().findItem(R.id.delete);
                if (findItem5 != null) {
                    findItem5.setEnabled(true);
                }

                // menuMenu is enabled like the other app items; its contents are not changed here.
                MenuItem findItem6 = toolbar.getMenu().findItem(R.id.menuMenu);
                if (findItem6 != null) {
                    findItem6.setEnabled(true);
                }

                // clear is the last of the app's own menu IDs handled in this branch.
                MenuItem findItem7 = toolbar.getMenu().findItem(R.id.clear);
                if (findItem7 != null) {
                    findItem7.setEnabled(true);
                }

                // android.R.id.home is the platform ID for the toolbar's home or up item. It is
                // enabled together with the app's items, so navigation comes back at the same time
                // as the other actions.
                MenuItem findItem8 = toolbar.getMenu().findItem(android.R.id.home);
                if (findItem8 != null) {
                    findItem8.setEnabled(true);
                }
                // Returns here so mode 1 does not fall through into the mode 2 statements, which
                // would repeat every step.
                return;
            // Same steps as mode 1, statement for statement. A change to one branch has to be
            // copied to the other, or the two modes will start to behave differently.
            case 2:
                // As in mode 1, the static reset comes first and the views are re-enabled
                // afterwards.
                MessagesBubbleActivity.resetState();
                this.activity.getBinding().backIcon.setClickable(true);
                this.activity.getBinding().cardImage.setClickable(true);
                this.activity.getBinding().inputField.setClickable(true);
                this.activity.getBinding().inputField.setEnabled(true);
                this.activity.getBinding().moreIcon.setClickable(true);
                this.activity.getBinding().mediaList.setClickable(true);
                this.activity.getBinding().inputLayout.setClickable(true);
                this.activity.getBinding().mediaList.setLayoutFrozen(false);
                // A separate local from mode 1's toolbar, since both branches declare their own in
                // the same switch scope.
                Toolbar toolbar2 = this.activity.getBinding().toolbar;
                // Each menu item is again looked up by ID and guarded against null, exactly as in
                // mode 1.
                MenuItem findItem9 = toolbar2.getMenu().findItem(R.id.add);
                if (findItem9 != null) {
                    findItem9.setEnabled(true);
                }

                MenuItem findItem10 = toolbar2.getMenu().findItem(R.id.star);
                if (findItem10 != null) {
                    findItem10.setEnabled(true);
                }

                MenuItem findItem11 = toolbar2.getMenu().findItem(R.id.un_star);
                if (findItem11 != null) {
                    findItem11.setEnabled(true);
                }

                MenuItem findItem12 = toolbar2.getMenu().findItem(R.id.copy);
                if (findItem12 != null) {
                    findItem12.setEnabled(true);
                }

                MenuItem findItem13 = toolbar2.getMenu().findItem(R.id.delete);
                if (findItem13 != null) {
                    findItem13.setEnabled(true);
                }

                MenuItem findItem14 = toolbar2.getMenu().findItem(R.id.menuMenu);
                if (findItem14 != null) {
                    findItem14.setEnabled(true);
                }

                MenuItem findItem15 = toolbar2.getMenu().findItem(R.id.clear);
                if (findItem15 != null) {
                    findItem15.setEnabled(true);
                }

                // The platform home item is re-enabled last here too.
                MenuItem findItem16 = toolbar2.getMenu().findItem(android.R.id.home);
                if (findItem16 != null) {
                    findItem16.setEnabled(true);
                }
                // Returns so the default branch's click does not also run for mode 2.
                return;
            // Covers mode 0 and any value other than 1 or 2.
            default:
                int i3 = MessagesBubbleActivity.CLASS_INIT;
                // performClick runs the more icon's click listener right away, on the calling
                // thread, as if the user had tapped it. When a listener is set, it also plays the
                // click sound effect and sends the accessibility click event. Nothing is
                // re-enabled first, so the click takes effect only if the icon's listener acts on
                // it.
                this.activity.getBinding().moreIcon.performClick();
        }
    }

    /**
     * Called by Kotlin code with no arguments. The mode field picks the result: a new binding for
     * 0, Unit for everything else.
     */
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The only branch that returns something other than Unit. Callers must cast the
                // Object to ArchivedConversationBinding, and each call inflates a fresh view tree,
                // so repeated calls never share views.
                return inflateBinding();
            case 1:
                invokeAction();
                // After invokeAction returns, Unit.INSTANCE is returned because that is Kotlin's
                // value for a function with no useful result.
                return Unit.INSTANCE;
            case 2:
                // Mode 2 reaches the same switch case in invokeAction as mode 1 and returns Unit
                // in the same way.
                invokeAction();
                return Unit.INSTANCE;
            default:
                // Any other mode makes invokeAction click the more icon, and Unit is returned
                // afterwards.
                invokeAction();
                return Unit.INSTANCE;
        }
    }
}
