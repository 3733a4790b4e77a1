/*
 * Bundles five compose-screen behaviours into one zero-argument callback object, and the integer
 * fixed at construction decides which one runs. Kind 1 inflates the compose layout and returns a
 * ConversationDetailsBinding built from the views it looks up. Every other kind goes through
 * perform and returns Unit. In perform, kind 0 closes the activity, kind 2 starts a repository
 * sync and subscribes to it, kind 3 sends the typed message when a send click is pending, kind 4
 * hides the keyboard, and any other kind opens the system app-details settings screen for this
 * package. Kind 3 passes a fresh kind-2 instance to sendMessage, which is how sending and syncing
 * are linked. All work reads or changes state held on the ComposeActivity passed in.
 */
package sms.app.messages.app.message.box.message.me.compose;

import android.content.Intent;
import android.net.Uri;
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
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.serializers.SystemUtils;
import sms.app.messages.app.message.box.message.me.conversations.TaskMarker;
import sms.app.messages.app.message.box.message.me.conversations.SyncRepository;
import sms.app.messages.app.message.box.message.me.binding.AttachmentOptionsBinding;
import sms.app.messages.app.message.box.message.me.binding.ConversationDetailsBinding;
import sms.app.messages.app.message.box.message.me.binding.SecureConversationBinding;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

/**
 * Callback shared by several actions of {@link ComposeActivity}; {@code kind} selects the action.
 */
public final class ComposeAction extends Lambda implements Function0 {
    /**
     * Read by both invoke and perform. It is final, so a given instance performs the same action
     * on every call. Values 0 to 4 have their own branches, and any other value falls through to
     * the default branches.
     */
    public final int kind;
    /**
     * Every branch uses this activity's views, fields or methods. The callback keeps a reference
     * to it for as long as the callback itself is held.
     */
    public final ComposeActivity activity;

    /**
     * Stores the activity and kind without checking either. A null activity fails only when a
     * branch dereferences it; case 1 needs it at once for its layout inflater.
     */
    public ComposeAction(ComposeActivity composeActivity, int i) {
        // Passes arity 0 to Lambda, which matches the zero-argument Function0 contract that invoke
        // implements.
        super(0);
        this.kind = i;
        this.activity = composeActivity;
    }

    /**
     * Entry point when the object is called as a Function0. Kind 1 returns the new binding object,
     * and every other kind returns Unit after running perform. What a caller gets back therefore
     * depends on the kind it constructed.
     */
    @Override
    public final Object invoke() {
        // Only case 1 does its own work here; cases 0, 2, 3, 4 and default all delegate to
        // perform.
        switch (this.kind) {
            // Kind 0 delegates to perform, which finishes the activity, then returns Unit because
            // Function0 must yield a value.
            case 0:
                perform();
                return Unit.INSTANCE;
            // The layout is built again on every invocation, so invoking a kind-1 instance twice
            // produces two separate view trees and two bindings.
            case 1:
                // Inflates the compose screen and binds its views
                View inflate = this.activity.getLayoutInflater().inflate(R.layout.activity_compose, null, false);
                // The layout is inflated with no parent and is not attached, so the tree stands
                // alone until the caller places it. Before each lookup, i is set to the ID about
                // to be searched. If a lookup returns null, the nested ifs are abandoned and i
                // still holds that ID, which the exception after the chain reports.
                int i = R.id.attach;
                // ViewFinder.findView searches the inflated tree by ID, and the result is cast to
                // the type the binding expects. A view of a different class under this ID throws
                // ClassCastException before the null check is reached; a null result casts without
                // error.
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findView(inflate, R.id.attach);
                // Each null check gates everything after it. Lookups therefore run in this fixed
                // order and stop at the first absent view, and no later view is searched once one
                // is missing.
                if (appCompatImageView != null) {
                    i = R.id.attaching;
                    // Some IDs, like this group, are only checked for presence and never passed to
                    // the binding. If one is absent, the whole bind still aborts with that ID in
                    // the exception.
                    if ((Group) ViewFinder.findView(inflate, R.id.attaching) != null) {
                        i = R.id.attachingBackground;
                        View findView = ViewFinder.findView(inflate, R.id.attachingBackground);
                        if (findView != null) {
                            i = R.id.attachments;
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(inflate, R.id.attachments);
                            if (recyclerView != null) {
                                i = R.id.bottom_lay;
                                if ((LinearLayout) ViewFinder.findView(inflate, R.id.bottom_lay) != null) {
                                    i = R.id.bottom_ly_media;
                                    View findView2 = ViewFinder.findView(inflate, R.id.bottom_ly_media);
                                    if (findView2 != null) {
                                        // The attachment options area is a sub-tree. The view
                                        // found under this ID is handed to
                                        // AttachmentOptionsBinding.bind, and the returned binding,
                                        // not the raw view, goes into ConversationDetailsBinding.
                                        AttachmentOptionsBinding bind = AttachmentOptionsBinding.bind(findView2);
                                        i = R.id.btn_schedule;
                                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findView(inflate, R.id.btn_schedule);
                                        if (appCompatImageView2 != null) {
                                            i = R.id.btnUnblock;
                                            AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findView(inflate, R.id.btnUnblock);
                                            if (appCompatButton != null) {
                                                i = R.id.chips;
                                                RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findView(inflate, R.id.chips);
                                                if (recyclerView2 != null) {
                                                    i = R.id.cl_conv_click;
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(inflate, R.id.cl_conv_click);
                                                    if (constraintLayout != null) {
                                                        i = R.id.cl_message_ly;
                                                        if ((ConstraintLayout) ViewFinder.findView(inflate, R.id.cl_message_ly) != null) {
                                                            i = R.id.composeBar;
                                                            Group group2 = (Group) ViewFinder.findView(inflate, R.id.composeBar);
                                                            if (group2 != null) {
                                                                i = R.id.contentView;
                                                                if ((ConstraintLayout) ViewFinder.findView(inflate, R.id.contentView) != null) {
                                                                    // Worked trace: if the layout had no counter view, i
                                                                    // would equal R.id.counter here and findView would
                                                                    // return null. Every enclosing if would then fall
                                                                    // through, and the exception would carry the
                                                                    // counter's full resource name.
                                                                    i = R.id.counter;
                                                                    MessagesTextView messagesTextView = (MessagesTextView) ViewFinder.findView(inflate, R.id.counter);
                                                                    if (messagesTextView != null) {
                                                                        i = R.id.cvUnblockAlert;
                                                                        CardView cardView = (CardView) ViewFinder.findView(inflate, R.id.cvUnblockAlert);
                                                                        if (cardView != null) {
                                                                            i = R.id.emoji;
                                                                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.findView(inflate, R.id.emoji);
                                                                            if (appCompatImageView3 != null) {
                                                                                i = R.id.flSim;
                                                                                FrameLayout frameLayout = (FrameLayout) ViewFinder.findView(inflate, R.id.flSim);
                                                                                if (frameLayout != null) {
                                                                                    i = R.id.ivBlocked;
                                                                                    if ((AppCompatImageView) ViewFinder.findView(inflate, R.id.ivBlocked) != null) {
                                                                                        i = R.id.iv_scroll_down;
                                                                                        AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewFinder.findView(inflate, R.id.iv_scroll_down);
                                                                                        if (appCompatImageView5 != null) {
                                                                                            i = R.id.loading;
                                                                                            if ((ProgressBar) ViewFinder.findView(inflate, R.id.loading) != null) {
                                                                                                i = R.id.message;
                                                                                                MessagesEditText messagesEditText = (MessagesEditText) ViewFinder.findView(inflate, R.id.message);
                                                                                                if (messagesEditText != null) {
                                                                                                    i = R.id.messageBackground;
                                                                                                    View findView3 = ViewFinder.findView(inflate, R.id.messageBackground);
                                                                                                    if (findView3 != null) {
                                                                                                        i = R.id.messagesEmpty;
                                                                                                        MessagesTextView messagesTextView2 = (MessagesTextView) ViewFinder.findView(inflate, R.id.messagesEmpty);
                                                                                                        if (messagesTextView2 != null) {
                                                                                                            i = R.id.rl_emoji_view;
                                                                                                            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findView(inflate, R.id.rl_emoji_view);
                                                                                                            if (relativeLayout != null) {
                                                                                                                i = R.id.rv_message_list;
                                                                                                                RecyclerView recyclerView3 = (RecyclerView) ViewFinder.findView(inflate, R.id.rv_message_list);
                                                                                                                if (recyclerView3 != null) {
                                                                                                                    i = R.id.scheduledCancel;
                                                                                                                    AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewFinder.findView(inflate, R.id.scheduledCancel);
                                                                                                                    if (appCompatImageView6 != null) {
                                                                                                                        i = R.id.scheduledGroup;
                                                                                                                        Group group3 = (Group) ViewFinder.findView(inflate, R.id.scheduledGroup);
                                                                                                                        if (group3 != null) {
                                                                                                                            i = R.id.scheduledSeparator;
                                                                                                                            View findView4 = ViewFinder.findView(inflate, R.id.scheduledSeparator);
                                                                                                                            if (findView4 != null) {
                                                                                                                                i = R.id.scheduledTime;
                                                                                                                                MessagesTextView messagesTextView3 = (MessagesTextView) ViewFinder.findView(inflate, R.id.scheduledTime);
                                                                                                                                if (messagesTextView3 != null) {
                                                                                                                                    i = R.id.scheduledTitle;
                                                                                                                                    if ((MessagesTextView) ViewFinder.findView(inflate, R.id.scheduledTitle) != null) {
                                                                                                                                        i = R.id.send;
                                                                                                                                        AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewFinder.findView(inflate, R.id.send);
                                                                                                                                        if (appCompatImageView7 != null) {
                                                                                                                                            i = R.id.sendAsGroup;
                                                                                                                                            Group group4 = (Group) ViewFinder.findView(inflate, R.id.sendAsGroup);
                                                                                                                                            if (group4 != null) {
                                                                                                                                                i = R.id.sendAsGroupBackground;
                                                                                                                                                View findView5 = ViewFinder.findView(inflate, R.id.sendAsGroupBackground);
                                                                                                                                                if (findView5 != null) {
                                                                                                                                                    i = R.id.sendAsGroupSummary;
                                                                                                                                                    if ((MessagesTextView) ViewFinder.findView(inflate, R.id.sendAsGroupSummary) != null) {
                                                                                                                                                        i = R.id.sendAsGroupSwitch;
                                                                                                                                                        SwitchCompat switchCompat = (SwitchCompat) ViewFinder.findView(inflate, R.id.sendAsGroupSwitch);
                                                                                                                                                        if (switchCompat != null) {
                                                                                                                                                            i = R.id.sendAsGroupTitle;
                                                                                                                                                            if ((MessagesTextView) ViewFinder.findView(inflate, R.id.sendAsGroupTitle) != null) {
                                                                                                                                                                i = R.id.shortCodeOtpTrans;
                                                                                                                                                                View findView6 = ViewFinder.findView(inflate, R.id.shortCodeOtpTrans);
                                                                                                                                                                if (findView6 != null) {
                                                                                                                                                                    // Like bottom_ly_media, the view under
                                                                                                                                                                    // shortCodeOtpTrans is wrapped by its own binding
                                                                                                                                                                    // class, SecureConversationBinding, before being
                                                                                                                                                                    // handed on.
                                                                                                                                                                    SecureConversationBinding bind2 = SecureConversationBinding.bind(findView6);
                                                                                                                                                                    i = R.id.sim;
                                                                                                                                                                    AppCompatImageView appCompatImageView8 = (AppCompatImageView) ViewFinder.findView(inflate, R.id.sim);
                                                                                                                                                                    if (appCompatImageView8 != null) {
                                                                                                                                                                        i = R.id.simIndex;
                                                                                                                                                                        MessagesTextView messagesTextView7 = (MessagesTextView) ViewFinder.findView(inflate, R.id.simIndex);
                                                                                                                                                                        if (messagesTextView7 != null) {
                                                                                                                                                                            i = R.id.toolbar;
                                                                                                                                                                            // This is the androidx.appcompat Toolbar, so the
                                                                                                                                                                            // view declared under this ID must be that class for
                                                                                                                                                                            // the cast to succeed.
                                                                                                                                                                            Toolbar toolbar = (Toolbar) ViewFinder.findView(inflate, R.id.toolbar);
                                                                                                                                                                            if (toolbar != null) {
                                                                                                                                                                                i = R.id.toolbarSubtitle;
                                                                                                                                                                                MessagesTextView messagesTextView8 = (MessagesTextView) ViewFinder.findView(inflate, R.id.toolbarSubtitle);
                                                                                                                                                                                if (messagesTextView8 != null) {
                                                                                                                                                                                    i = R.id.toolbarTitle;
                                                                                                                                                                                    MessagesTextView messagesTextView9 = (MessagesTextView) ViewFinder.findView(inflate, R.id.toolbarTitle);
                                                                                                                                                                                    if (messagesTextView9 != null) {
                                                                                                                                                                                        i = R.id.tvBlockedTitle;
                                                                                                                                                                                        if ((MessagesTextView) ViewFinder.findView(inflate, R.id.tvBlockedTitle) != null) {
                                                                                                                                                                                            i = R.id.tvDescription;
                                                                                                                                                                                            MessagesTextView messagesTextView11 = (MessagesTextView) ViewFinder.findView(inflate, R.id.tvDescription);
                                                                                                                                                                                            if (messagesTextView11 != null) {
                                                                                                                                                                                                i = R.id.view3;
                                                                                                                                                                                                // view3 is the last required view. Only when it is
                                                                                                                                                                                                // found does construction of the binding happen.
                                                                                                                                                                                                View findView7 = ViewFinder.findView(inflate, R.id.view3);
                                                                                                                                                                                                if (findView7 != null) {
                                                                                                                                                                                                    // Reached only when every lookup has succeeded. The
                                                                                                                                                                                                    // root is cast to ConstraintLayout, and the
                                                                                                                                                                                                    // arguments are positional, so their order must
                                                                                                                                                                                                    // match the ConversationDetailsBinding constructor
                                                                                                                                                                                                    // exactly. Views that were only checked for presence
                                                                                                                                                                                                    // are left out.
                                                                                                                                                                                                    return new ConversationDetailsBinding((ConstraintLayout) inflate, appCompatImageView, findView, recyclerView, bind, appCompatImageView2, appCompatButton, recyclerView2, constraintLayout, group2, messagesTextView, cardView, appCompatImageView3, frameLayout, appCompatImageView5, messagesEditText, findView3, messagesTextView2, relativeLayout, recyclerView3, appCompatImageView6, group3, findView4, messagesTextView3, appCompatImageView7, group4, findView5, switchCompat, bind2, appCompatImageView8, messagesTextView7, toolbar, messagesTextView8, messagesTextView9, messagesTextView11, findView7);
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
                // Reached only after some lookup returned null. getResourceName turns the failing
                // ID held in i into its full resource name.
                String resourceName = inflate.getResources().getResourceName(i);
                // Nothing is returned on failure. The absent view is reported as a
                // NullPointerException whose message ends with that name, so the screen is never
                // built with a partial binding.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            // Cases 2, 3 and 4 delegate just as case 0 does; what distinguishes them lives in
            // perform.
            case 2:
                perform();
                return Unit.INSTANCE;
            case 3:
                perform();
                return Unit.INSTANCE;
            case 4:
                perform();
                return Unit.INSTANCE;
            // Kinds outside 0 to 4 also reach perform, where its default branch opens the app
            // settings screen.
            default:
                perform();
                return Unit.INSTANCE;
        }
    }

    /**
     * Carries out the action for this instance's kind and returns nothing. Cases 0, 2, 3 and 4 are
     * matched explicitly, and every other kind reaches the default branch.
     */
    public final void perform() {
        // The kind and activity are copied into locals once, so every branch below works with the
        // same pair.
        int i = this.kind;
        ComposeActivity composeActivity = this.activity;
        switch (i) {
            case 0:
                // Finishes the activity, ending the compose screen through the normal Android
                // lifecycle.
                composeActivity.finish();
                return;
            // Runs the repository work in a fixed order: syncAll, then SystemUtils.cancel, then
            // subscribeOrElse with success and error callbacks, then subscribe with the next-item
            // callback. Reordering changes which call sees the state left by the one before.
            case 2:
                // The activity stores the repository under the TaskMarker type, and this branch
                // casts it to SyncRepository before syncAll. An object of any other TaskMarker
                // type would throw ClassCastException there.
                TaskMarker taskMarker = composeActivity.syncRepository;
                // The field is re-read and checked before each use. A null value means it was
                // never set, and Intrinsics reports that as an uninitialized property named
                // syncRepository.
                if (taskMarker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("syncRepository");
                    // throwUninitializedPropertyAccessException always throws, so this throw null
                    // only tells the Java compiler that the branch cannot continue.
                    throw null;
                }
                ((SyncRepository) taskMarker).syncAll();
                // The field is read again instead of reusing taskMarker, so each of the four calls
                // has its own uninitialized check.
                TaskMarker taskMarker2 = composeActivity.syncRepository;
                if (taskMarker2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("syncRepository");
                    throw null;
                }
                // SystemUtils.cancel receives the repository only after syncAll has been called on
                // it.
                SystemUtils.cancel(taskMarker2);
                TaskMarker taskMarker3 = composeActivity.syncRepository;
                if (taskMarker3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("syncRepository");
                    throw null;
                }
                // ON_SUCCESS and SyncErrorCallback.INSTANCE are static callback objects from other
                // classes, so no new callbacks are created for each sync.
                SystemUtils.subscribeOrElse(taskMarker3, SyncCallbacks.ON_SUCCESS, SyncErrorCallback.INSTANCE);
                TaskMarker taskMarker4 = composeActivity.syncRepository;
                if (taskMarker4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("syncRepository");
                    throw null;
                }
                // The last step attaches the ON_NEXT callback through SystemUtils.subscribe, after
                // the success and error handlers are in place.
                SystemUtils.subscribe(taskMarker4, SyncCallbacks.ON_NEXT);
                return;
            // Acts only when the activity's send-click flag is set; otherwise the branch returns
            // without effect.
            case 3:
                if (ComposeActivity.isSendClick(composeActivity)) {
                    // The flag is cleared before sendMessage runs. A second kind-3 call arriving
                    // before the flag is set again does nothing, instead of sending the same
                    // message twice.
                    ComposeActivity.setSendClick(composeActivity, false);
                    // sendMessage receives a new kind-2 action, whose perform runs the sync
                    // sequence above. When that callback runs is decided inside ComposeActivity.
                    composeActivity.sendMessage(new ComposeAction(composeActivity, 2));
                    return;
                }
                return;
            // Hides the soft keyboard for the message input field of the activity's current
            // binding.
            case 4:
                int i2 = ComposeActivity.REQUEST_CODE;
                MessagesEditText messagesEditText = composeActivity.getBinding().message;
                // Kotlin's null assertion on the binding field. If message were null, it throws
                // with "message" named in the error rather than passing null to hideKeyboard.
                Intrinsics.checkNotNullExpressionValue(messagesEditText, "message");
                CoroutineLauncher.hideKeyboard(messagesEditText);
                return;
            // Handles every kind not matched above by opening the system application-details
            // settings page for this app.
            default:
                Intent intent = new Intent();
                // The platform's app-details settings action. Together with the package URI set
                // below, it tells the system which app's page to show.
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory("android.intent.category.DEFAULT");
                // Builds a package: URI from the activity's own package name. For a package named
                // com.example.app, the data becomes package:com.example.app.
                intent.setData(Uri.parse("package:" + composeActivity.getPackageName()));
                // Three addFlags calls OR three flag bits into the intent. Their order does not
                // matter because each call only adds bits.
                intent.addFlags(268435456);
                intent.addFlags(1073741824);
                intent.addFlags(8388608);
                // Starts the settings screen from this activity. If no installed app handles the
                // intent, startActivity throws ActivityNotFoundException.
                composeActivity.startActivity(intent);
                return;
        }
    }
}
