/*
 * Handles row clicks for six lists. kind picks a switch branch, selectedTarget is cast to the
 * adapter or callback that branch expects, and position is the clicked index. A kind that does not
 * match its target fails with ClassCastException at click time, not at construction. Kind 0 comes
 * from FeedbackTypeViewHolder, and any kind outside 0 to 4 falls to the year-picker branch.
 */
package sms.app.messages.app.message.box.message.me.feedbackui;

import android.view.View;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon;
import sms.app.messages.app.message.box.message.me.emojigrid.EmojiClickListener;
import sms.app.messages.app.message.box.message.me.emojigrid.EmojiGridAdapter;
import sms.app.messages.app.message.box.message.me.emojikeyboard.EmojiClickHandler;
import sms.app.messages.app.message.box.message.me.navdrawer.FilterCategoryViewHolder;
import sms.app.messages.app.message.box.message.me.navdrawer.NavigationMenuAdapter;
import sms.app.messages.app.message.box.message.me.picker.LanguageAdapter;
import sms.app.messages.app.message.box.message.me.picker.OptionListAdapter;
import sms.app.messages.app.message.box.message.me.picker.PickerViewHolder;
import sms.app.messages.app.message.box.message.me.picker.YearAdapter;
import kotlin.jvm.internal.Intrinsics;

// Shared click listener for several lists; kind selects how the target and position are handled.
public final class FeedbackTypeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object selectedTarget;
    public final int position;

    /**
     * Argument order is position, kind, target, which differs from the field order;
     * FeedbackTypeViewHolder passes the row position first and 0 second.
     */
    public FeedbackTypeClickListener(int position, int kind, Object selectedTarget) {
        this.kind = kind;
        this.selectedTarget = selectedTarget;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        int itemCount = this.position;
        Object selectedTarget = this.selectedTarget;
        switch (i) {
            case 0: {
                FeedbackTypeAdapter feedbackTypeAdapter = (FeedbackTypeAdapter) selectedTarget;
                Intrinsics.checkNotNullParameter(feedbackTypeAdapter, "this$0");
                // previous is read before the update so that both rows can be redrawn and the
                // listener learns whether the choice changed. Clicking row 2 while row 0 is
                // selected passes true and redraws rows 0 and 2. Clicking row 2 again passes false
                // and redraws row 2 twice.
                int previous = feedbackTypeAdapter.getSelectedFeedback();
                feedbackTypeAdapter.setSelectedFeedback(itemCount);
                feedbackTypeAdapter.getOnSelectListener().invoke(previous != itemCount);
                feedbackTypeAdapter.notifyItemChanged(previous);
                feedbackTypeAdapter.notifyItemChanged(feedbackTypeAdapter.getSelectedFeedback());
                return;
            }
            case 1: {
                // Hands the emoji at the clicked position to the adapter's listener, cast to
                // EmojiClickHandler; a listener of another type throws ClassCastException.
                EmojiGridAdapter emojiGridAdapter = (EmojiGridAdapter) selectedTarget;
                EmojiClickListener emojiClickListener = emojiGridAdapter.emojiClickListener;
                EmojiIcon item = (EmojiIcon) emojiGridAdapter.getItem(itemCount);
                ((EmojiClickHandler) emojiClickListener).onEmojiClicked(item);
                return;
            }
            case 2: {
                // The callback receives the clicked position as its only argument.
                Function1 function1 = (Function1) selectedTarget;
                int viewType = FilterCategoryViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(function1, "$itemCallback");
                function1.invoke(itemCount);
                return;
            }
            case 3: {
                NavigationMenuAdapter navigationMenuAdapter = (NavigationMenuAdapter) selectedTarget;
                Intrinsics.checkNotNullParameter(navigationMenuAdapter, "this$0");
                navigationMenuAdapter.selectItem(itemCount, true);
                return;
            }
            case 4: {
                // Sets the selection and redraws the whole list, then passes the selected option
                // to the listener only if one is registered.
                OptionListAdapter optionListAdapter = (OptionListAdapter) selectedTarget;
                int viewType = LanguageAdapter.DEFAULT_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(optionListAdapter, "this$0");
                optionListAdapter.setSelectedPosition(itemCount);
                optionListAdapter.notifyDataSetChanged();
                Function1 onOptionSelectedListener = OptionListAdapter.getOnOptionSelectedListener(optionListAdapter);
                if (onOptionSelectedListener != null) {
                    onOptionSelectedListener.invoke(optionListAdapter.getSelectedOption());
                }
                return;
            }
            default: {
                YearAdapter yearAdapter = (YearAdapter) selectedTarget;
                int viewType = PickerViewHolder.DEFAULT_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(yearAdapter, "this$0");
                // Unlike kind 0, a click on the already selected year does nothing: no redraw and
                // no listener call. Otherwise the field is set, every row is redrawn and any
                // listener receives the position.
                if (yearAdapter.getSelectedYear() != itemCount) {
                    YearAdapter.setSelectedYearField(yearAdapter, itemCount);
                    yearAdapter.notifyDataSetChanged();
                    Function1 onYearSelectedListener = YearAdapter.getOnYearSelectedListener(yearAdapter);
                    if (onYearSelectedListener != null) {
                        onYearSelectedListener.invoke(itemCount);
                    }
                }
                return;
            }
        }
    }
}
