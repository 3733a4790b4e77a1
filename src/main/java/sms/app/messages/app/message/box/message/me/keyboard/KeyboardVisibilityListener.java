/*
 * Reacts to layout passes by detecting when the soft keyboard opens or closes, and adjusts the
 * bottom layout of one of two conversation screens. The dispatcher held in state supplies a kind
 * code, the screen activity and its view binding. Kind 10 selects the bubble screen and anything
 * else the compose screen. Both branches follow one rule: a pending menu request is finished only
 * when the keyboard closes, and otherwise the bottom layout is shifted by the activity's menu
 * translation.
 */
package sms.app.messages.app.message.box.message.me.keyboard;

import android.app.Activity;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.ArchivedConversationBinding;
import sms.app.messages.app.message.box.message.me.binding.ConversationDetailsBinding;
import sms.app.messages.app.message.box.message.me.callbacks2.AdsCallbackDispatcher;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Last keyboard state seen; it starts false, so a first layout pass with the keyboard closed
     * triggers nothing.
     */
    private boolean wasOpened;
    public final Activity activity;
    public final ListenerState state;

    public KeyboardVisibilityListener(MessageBaseActivity messageBaseActivity,  AdsCallbackDispatcher adsCallbackDispatcher) {
        this.activity = messageBaseActivity;
        this.state = adsCallbackDispatcher;
    }

    public final void onGlobalLayout() {
        boolean opened = KeyboardHelper.isKeyboardOpen(this.activity);
        // Layout passes are frequent, so work runs only on a change of state; for example, closed
        // to open sets wasOpened to true and runs once, then nothing more happens until the next
        // close.
        if (opened != this.wasOpened) {
            this.wasOpened = opened;
            // The cast expects the dispatcher given to the constructor, and the target and ctx
            // casts below throw ClassCastException if their types don't match the kind.
            AdsCallbackDispatcher dispatcher = (AdsCallbackDispatcher) state;
            switch (dispatcher.kind) {
                case 10: {
                    MessagesBubbleActivity messagesBubbleActivity = (MessagesBubbleActivity) dispatcher.target;
                    ArchivedConversationBinding archivedConversationBinding = (ArchivedConversationBinding) dispatcher.ctx;
                    Intrinsics.checkNotNullParameter(messagesBubbleActivity, "this$0");
                    Intrinsics.checkNotNullParameter(archivedConversationBinding, "$this_apply");
                    // The keyboard has just closed while a menu was pending, so the request is
                    // consumed and the bottom layout is restored after 300 ms.
                    if (MessagesBubbleActivity.isMenuPending(messagesBubbleActivity) && !opened) {
                        // The flag is cleared before posting, so this request queues only one
                        // delayed runnable.
                        MessagesBubbleActivity.setMenuPending(messagesBubbleActivity, false);
                        archivedConversationBinding.bottomLayout.postDelayed(() -> {
                        View view = archivedConversationBinding.bottomLayout;
                        view.setVisibility(View.VISIBLE);
                        ViewPropertyAnimator animate = archivedConversationBinding.bottomLayout.animate();
                        // Clearing the listener stops one set by an earlier animation on this view
                        // from firing when this animation ends.
                        animate.translationY(0.0f).setDuration(300).setListener(null);
                        View root = archivedConversationBinding.menuBinding.clBottomMenu;
                        Intrinsics.checkNotNullExpressionValue(root, "clBottomMenu");
                        if (root.getVisibility() != View.GONE) {
                            root.setVisibility(View.GONE);
                        }
                        archivedConversationBinding.attachButton.setImageResource(R.drawable.message_attach);
                        }, 300);
                    } else {
                        // The keyboard opened, or it closed with nothing pending, so the bottom
                        // layout is offset by the activity's current menu translation.
                        View view2 = archivedConversationBinding.bottomLayout;
                        view2.setTranslationY(MessagesBubbleActivity.getMenuTranslation(messagesBubbleActivity));
                    }
                    return;
                }
                // Every kind other than 10 lands here, so an unexpected kind is treated as the
                // compose screen.
                default: {
                    ComposeActivity composeActivity = (ComposeActivity) dispatcher.target;
                    ConversationDetailsBinding conversationDetailsBinding = (ConversationDetailsBinding) dispatcher.ctx;
                    Intrinsics.checkNotNullParameter(composeActivity, "this$0");
                    Intrinsics.checkNotNullParameter(conversationDetailsBinding, "$this_apply");
                    // Same sequence as the kind 10 branch, applied to the compose screen's
                    // binding.
                    if (ComposeActivity.isMenuPending(composeActivity) && !opened) {
                        ComposeActivity.setMenuPending(composeActivity, false);
                        conversationDetailsBinding.bottomLayout.postDelayed(() -> {
                        View view2 = conversationDetailsBinding.bottomLayout;
                        view2.setVisibility(View.VISIBLE);
                        ViewPropertyAnimator animate2 = conversationDetailsBinding.bottomLayout.animate();
                        animate2.translationY(0.0f).setDuration(300).setListener(null);
                        View root2 = conversationDetailsBinding.menuBinding.clBottomMenu;
                        Intrinsics.checkNotNullExpressionValue(root2, "clBottomMenu");
                        if (root2.getVisibility() != View.GONE) {
                            root2.setVisibility(View.GONE);
                        }
                        conversationDetailsBinding.attachButton.setImageResource(R.drawable.message_attach);
                        }, 300);
                    } else {
                        View view3 = conversationDetailsBinding.bottomLayout;
                        view3.setTranslationY(ComposeActivity.getMenuTranslation(composeActivity));
                    }
                }
            }

        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
