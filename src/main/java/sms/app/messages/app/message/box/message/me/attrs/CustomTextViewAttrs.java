package sms.app.messages.app.message.box.message.me.attrs;

import sms.app.messages.app.message.box.message.me.layoutids.LayoutIds;

/**
 * The styleable attributes of the rate-us dialog's CustomTextView: index 0 is its text style
 * (attr rateUsTextStyle). The same array as LayoutIds.layoutIds.
 */
public final class CustomTextViewAttrs {
    public static final int[] layoutIds = LayoutIds.layoutIds;

    private CustomTextViewAttrs() {
    }
}
