package sms.app.messages.app.message.box.message.me.clickhandlers;

import android.view.View;

import com.selrabex.common.utilities.feedback.presentation.feedback.model.FeedbackSubCategoryData;

import sms.app.messages.app.message.box.message.me.feedbackui.FeedbackHelpAdapter;

/**
 * Row click of the feedback help list. Kind 1 (the only one used) hands the row's sub-category
 * name and id to the adapter's title callback; other kinds do nothing.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public ClickDispatcher(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            FeedbackHelpAdapter adapter = (FeedbackHelpAdapter) target;
            FeedbackSubCategoryData item = (FeedbackSubCategoryData) data;
            String name = item.getName();
            String id = item.getId();
            adapter.getOnClickTitle().invoke(name == null ? "" : name, id == null ? "" : id);
        }
    }
}
