package sms.app.messages.app.message.box.message.me.listing;

/**
 * Controls which item of a list is selected.
 */
public interface ListController {
    void setSelection(int position, int offset, boolean animate);
}
