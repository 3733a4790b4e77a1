/*
 * View holder for one picker row that holds the row view and a reference to the YearAdapter passed
 * in.
 */
package sms.app.messages.app.message.box.message.me.picker;

import android.view.View;

import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

public final class PickerViewHolder extends BaseViewHolder {

    public static final int DEFAULT_VIEW_TYPE = 0;

    public final YearAdapter callback;

    public PickerViewHolder(final YearAdapter callback, final View view) {
        // The base holder takes the view, and the adapter is stored separately.
        super(view);

        this.callback = callback;
    }
}
