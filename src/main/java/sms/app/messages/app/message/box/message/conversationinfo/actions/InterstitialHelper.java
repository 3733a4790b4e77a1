/*
 * No-argument callbacks for the conversation info screen, chosen by kind. invoke handles kinds 0
 * and 3 itself: it builds and returns the screen's view binding or the rename FieldDialog. Every
 * other kind goes to performAction, which hides or shows the banner container, asks to confirm
 * deleting the thread, goes back, or opens custom notifications. The rename dialog carries
 * ConversationInfoCallback kind 7, which links this class to the rename path there.
 */
package sms.app.messages.app.message.box.message.conversationinfo.actions;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.ListContainerBinding;
import sms.app.messages.app.message.box.message.me.binding.ToolbarBinding;
import sms.app.messages.app.message.box.message.me.utils.CommonUtils;
import sms.app.messages.app.message.box.message.me.dialog3.DialogHelper;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.me.dialogs.FieldDialog;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;

/**
 * No-argument callbacks of the conversation info screen; {@code kind} selects the action.
 */
public final class InterstitialHelper extends Lambda implements Function0 {
    
    /**
     * Kinds 0 and 3 return a built object from invoke, and all others return Unit.
     */
    public final int kind;
    
    public final ConversationInfoActivity activity;
    public InterstitialHelper(ConversationInfoActivity conversationInfoActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = conversationInfoActivity;
    }
    
    @Override  
    public final Object invoke() {
        int i = this.kind;

        switch (i) {
            case 0:
                // Inflated without a parent, so the root is not attached. Each required child is
                // then checked in turn.
                View inflate = this.activity.getLayoutInflater().inflate(R.layout.activity_conversation_info, null, false);
                // i2 is set to each ID just before its lookup, so the exception names the first
                // view that is missing. For example, a missing recyclerView puts its resource name
                // in the message.
                int i2 = R.id.admob_banner;
                FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.admob_banner);
                if (frameLayout != null) {
                    i2 = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.recyclerView);
                    if (recyclerView != null) {
                        i2 = R.id.toolbar;
                        View toolbarView = ViewFinder.findChildViewById(inflate, R.id.toolbar);
                        if (toolbarView != null) {
                            ToolbarBinding bind = ToolbarBinding.bind(toolbarView);
                            i2 = R.id.view2;
                            View dividerView = ViewFinder.findChildViewById(inflate, R.id.view2);
                            if (dividerView != null) {
                                return new ListContainerBinding((LinearLayout) inflate, frameLayout, recyclerView, bind, dividerView);
                            }
                        }
                    }
                }
                // Reached only when one of the four lookups returns null.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            case 1:
                performAction();
                return Unit.INSTANCE;
            case 2:
                performAction();
                return Unit.INSTANCE;
            case 3:
                // Both dialog strings come from R.string.info_name. The callback passed is kind 7,
                // whose handleText renames the thread with the string it receives.
                String string = this.activity.getString(R.string.info_name);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = this.activity.getString(R.string.info_name);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                ConversationInfoCallback conversationInfoCallback = new ConversationInfoCallback(this.activity, 7);
                return new FieldDialog(this.activity, string, string2, conversationInfoCallback);
            case 4:
                performAction();
                return Unit.INSTANCE;
            case 5:
                performAction();
                return Unit.INSTANCE;
            default:
                performAction();
                return Unit.INSTANCE;
        }
    }
    
    /**
     * Runs the kinds that return Unit. Kinds 0 and 3 fall to the default branch if this is called
     * directly, and then open custom notifications.
     */
    public final void performAction() {
        String string;
        int defaultZero;
        int i = this.kind;
        
        switch (i) {
            case 1:
                defaultZero = ConversationInfoActivity.DEFAULT_ZERO;
                ConversationInfoActivity activity = this.activity;
                View admobBanner = activity.getBinding().container;
                Intrinsics.checkNotNullExpressionValue(admobBanner, "admobBanner");
                // 8 is View.GONE; the check skips setVisibility when the container is already
                // gone.
                if (admobBanner.getVisibility() != 8) {
                    admobBanner.setVisibility(8);
                    return;
                }
                return;
            case 2:
                defaultZero = ConversationInfoActivity.DEFAULT_ZERO;
                ConversationInfoActivity activity2 = this.activity;
                View admobBanner2 = activity2.getBinding().container;
                Intrinsics.checkNotNullExpressionValue(admobBanner2, "admobBanner");
                // 0 is View.VISIBLE, the same check in the other direction.
                if (admobBanner2.getVisibility() != 0) {
                    admobBanner2.setVisibility(0);
                    return;
                }
                return;
            case 4:
                // Only this thread is deleted, so the list holds one id and size is 1. That count
                // picks the singular form of the plural message.
                List listOf = CommonUtils.singletonListOf(ConversationInfoActivity.getThreadId(this.activity));
                int size = listOf.size();
                DialogHelper dialog = new DialogHelper(this.activity);
                dialog.dismissDialog();
                ConversationInfoActivity activity3 = this.activity;
                DialogHelper dialog2 = new DialogHelper(activity3);
                String string2 = activity3.getString(R.string.dialog_delete_title);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String quantityString = activity3.getResources().getQuantityString(R.plurals.dialog_delete_message, size, Integer.valueOf(size));
                Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
                String string3 = activity3.getString(R.string.button_delete);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                string = activity3.getString(R.string.button_cancel);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The dialog receives ConversationActionRunnable kind 2 with the one-id list as
                // its action, and the trailing arguments are passed as given.
                DialogHelper.showDialogWithCallbacks(dialog2, activity3, string2, quantityString, string3, string, new ConversationActionRunnable(activity3, listOf, 2), null, null, 1920);
                return;
            case 5:
                // Goes through the back dispatcher, so registered back callbacks get the event
                // before the default handling.
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                // Any kind other than 1, 2, 4 and 5 ends here.
                ConversationInfoActivity.openCustomNotifications(this.activity);
                return;
        }
    }
}
