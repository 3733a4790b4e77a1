/*
 * One click listener class shared by several list adapters. The constructor fixes a kind code plus
 * the adapter and the row item. onClick casts both to the types that kind implies and forwards
 * them to that adapter's static click handler. The item is captured when the listener is built, so
 * that same object is passed on each click even if the row is later rebound.
 */
package sms.app.messages.app.message.box.message.me.listeners;

import android.view.View;

import sms.app.messages.app.message.box.message.base_module.model.ContactItem;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.adapter2.RecentConvAdapter;
import sms.app.messages.app.message.box.message.me.adapter2.SearchResultAdapter;
import sms.app.messages.app.message.box.message.me.contact.ContactListAdapter;
import sms.app.messages.app.message.box.message.me.dialog2.MenuOption;
import sms.app.messages.app.message.box.message.me.schedule3.ScheduleMenuAdapter;
import sms.app.messages.app.message.box.message.me.schedule3.ScheduleMessageAdapter;
import sms.app.messages.app.message.box.message.me.searchmodel.SearchResult;

/**
 * Row click listener of the contact, search and schedule lists; kind chooses the action. 3 is a
 * contact row, 8 a schedule menu option, 9 a scheduled message, 10 a recent conversation and any
 * other kind a search result.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Must match the adapter and item types; a mismatch fails with ClassCastException at click
     * time, not at construction.
     */
    public final int kind;
    public final Object adapter;
    public final Object item;

    public ClickDispatcher(int kind, Object adapter, Object item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 3:
                ContactListAdapter.handleContactClick((ContactListAdapter) this.adapter, (ContactItem) this.item);
                return;
            case 8:
                ScheduleMenuAdapter.onMenuItemClicked((ScheduleMenuAdapter) this.adapter, (MenuOption) this.item);
                return;
            case 9:
                ScheduleMessageAdapter.onScheduleMessageClicked((ScheduleMessageAdapter) this.adapter, (ScheduledMessage) this.item);
                return;
            case 10:
                RecentConvAdapter.handleRecentClick((RecentConvAdapter) this.adapter, (Conversation) this.item);
                return;
            // Every kind without its own case lands here, so a new kind added without a case is
            // treated as a search result click.
            default:
                SearchResultAdapter.handleSearchClick((SearchResultAdapter) this.adapter, (SearchResult) this.item);
                return;
        }
    }
}
