/*
 * Zero-argument callback tied to a MessagesReplyActivity that does one of two jobs, chosen by
 * type. Type 0 inflates activity_messages_reply and returns a ConversationBinding3 holding its
 * required child views, throwing if any of them is absent. Any other type closes the quick-reply
 * screen. It refreshes widgets, posts a MarkReadEvent for the activity's thread on the default
 * EventBus and then finishes the activity.
 */
package sms.app.messages.app.message.box.message.me.reply;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.utils.CommonUtils;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.conversation.MarkReadEvent;
import sms.app.messages.app.message.box.message.me.binding.SecureConversationBinding;
import sms.app.messages.app.message.box.message.me.binding.ConversationBinding3;
import sms.app.messages.app.message.box.message.ads.inlist.AdsUtilsKt;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;

public final class MessagesReplyViewInflater extends Lambda implements Function0 {
    public final int type;
    public final MessagesReplyActivity activity;

    public MessagesReplyViewInflater(MessagesReplyActivity messagesReplyActivity, int i) {
        super(0);
        this.type = i;
        this.activity = messagesReplyActivity;
    }

    @Override
    public final Object invoke() {
        // On the close path, widgets are updated and the event is posted before finish, while the
        // activity and its thread id are still in hand.
        if (this.type != 0) {
            AdsUtilsKt.updateWidgets(this.activity);
            // The event carries a one-element list holding this screen's thread id, so subscribers
            // get exactly one thread to mark read.
            EventBus.getDefault().post(new MarkReadEvent(CommonUtils.newArrayList(new Long[]{Long.valueOf(MessagesReplyActivity.getThreadId(this.activity))})));
            this.activity.finish();
            return Unit.INSTANCE;
        }
        // The layout is inflated with no parent and attachToRoot false. Its root must be a
        // ConstraintLayout, or the next cast throws ClassCastException.
        View viewInflate = this.activity.getLayoutInflater().inflate(R.layout.activity_messages_reply, null, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
        // i always holds the id of the view being looked up. When a lookup returns null, control
        // falls out of the nested ifs with i naming the missing view.
        int i = R.id.bottom_lay;
        // bottom_lay only has to exist; it is not kept in the returned binding.
        if (((LinearLayout) ViewFinder.findChildViewById(viewInflate, R.id.bottom_lay)) != null) {
            i = R.id.cl_message_ly;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(viewInflate, R.id.cl_message_ly);
            if (constraintLayout2 != null) {
                i = R.id.dvdTop;
                View dividerTop = ViewFinder.findChildViewById(viewInflate, R.id.dvdTop);
                if (dividerTop != null) {
                    i = R.id.flSim;
                    FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(viewInflate, R.id.flSim);
                    if (frameLayout != null) {
                        i = R.id.message;
                        MessagesEditText messagesEditText = (MessagesEditText) ViewFinder.findChildViewById(viewInflate, R.id.message);
                        if (messagesEditText != null) {
                            i = R.id.messages;
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(viewInflate, R.id.messages);
                            if (recyclerView != null) {
                                i = R.id.send;
                                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(viewInflate, R.id.send);
                                if (appCompatImageView != null) {
                                    i = R.id.shortCodeOtpTrans;
                                    View shortCodeView = ViewFinder.findChildViewById(viewInflate, R.id.shortCodeOtpTrans);
                                    if (shortCodeView != null) {
                                        // The shortCodeOtpTrans view is wrapped in its own
                                        // SecureConversationBinding, and ConversationBinding3
                                        // holds that binding in place of the raw view.
                                        SecureConversationBinding secureConversationBindingBind = SecureConversationBinding.bind(shortCodeView);
                                        i = R.id.sim;
                                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(viewInflate, R.id.sim);
                                        if (appCompatImageView2 != null) {
                                            i = R.id.simIndex;
                                            MessagesTextView messagesTextView = (MessagesTextView) ViewFinder.findChildViewById(viewInflate, R.id.simIndex);
                                            if (messagesTextView != null) {
                                                i = R.id.toolbar;
                                                Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(viewInflate, R.id.toolbar);
                                                if (toolbar != null) {
                                                    i = R.id.toolbarTitle;
                                                    MessagesTextView messagesTextView2 = (MessagesTextView) ViewFinder.findChildViewById(viewInflate, R.id.toolbarTitle);
                                                    if (messagesTextView2 != null) {
                                                        i = R.id.v_quick_reply_divider;
                                                        View dividerView = ViewFinder.findChildViewById(viewInflate, R.id.v_quick_reply_divider);
                                                        if (dividerView != null) {
                                                            // This is reached only when every lookup succeeded;
                                                            // the binding is returned as Object, so callers must
                                                            // cast it to ConversationBinding3.
                                                            return new ConversationBinding3(constraintLayout, constraintLayout2, dividerTop, frameLayout, messagesEditText, recyclerView, appCompatImageView, secureConversationBindingBind, appCompatImageView2, messagesTextView, toolbar, messagesTextView2, dividerView);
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
        // getResourceName returns the package:type/entry form, so a missing send button gives
        // "Missing required view with ID: <package>:id/send".
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
