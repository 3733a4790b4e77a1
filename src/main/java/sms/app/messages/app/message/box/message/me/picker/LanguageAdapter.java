/*
 * Row holder that OptionListAdapter creates for every row, keeping the row's view and a reference
 * back to the adapter that made it.
 */
package sms.app.messages.app.message.box.message.me.picker;

import android.view.View;

import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

/**
 * A row of OptionListAdapter, kept next to its adapter.
 */
public final class LanguageAdapter extends BaseViewHolder {

    public static final int DEFAULT_VIEW_TYPE = 0;

    public final OptionListAdapter callback;

    public LanguageAdapter(final OptionListAdapter callback, final View view) {
        super(view);
        this.callback = callback;
    }
}
