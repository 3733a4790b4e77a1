/*
 * Tests whether a phone number string matches a query. Only queries whose every character is
 * really dialable are accepted. For those, PhoneNumberHelper.isMatch is tried first, and if it
 * fails, a substring test is run on the forms with separators stripped.
 */
package sms.app.messages.app.message.box.message.me.filter3;

import android.telephony.PhoneNumberUtils;

import sms.app.messages.app.message.box.message.me.activation.Filter;
import sms.app.messages.app.message.box.message.me.phonenumber.PhoneNumberHelper;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberFilter extends Filter {
    private final PhoneNumberHelper phoneNumberUtils;

    public PhoneNumberFilter(PhoneNumberHelper phoneNumberUtils) {
        this.phoneNumberUtils = phoneNumberUtils;
    }

    public final boolean matches(String query, String item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(query, "query");
        // Only queries made entirely of dialable characters can match a number.
        CharSequence chars = query;
        int index = 0;
        int length = chars.length();
        // The loop scans the query one character at a time, and reaching the end means every
        // character passed. For "555-1" the '-' fails isReallyDialable and the method returns
        // false, while an empty query goes straight to the matching step.
        while (true) {
            if (index >= length) {
                if (phoneNumberUtils.isMatch(item, query.toString())) {
                    return true;
                }
                // In the fallback, item "(555) 123-4567" strips to "5551234567", which contains
                // the query "5551", so a partial number still matches.
                String stripSeparators = PhoneNumberUtils.stripSeparators(item);
                Intrinsics.checkNotNullExpressionValue(stripSeparators, "stripSeparators(...)");
                String number = query.toString();
                Intrinsics.checkNotNullParameter(number, "number");
                String result = PhoneNumberUtils.stripSeparators(number);
                Intrinsics.checkNotNullExpressionValue(result, "stripSeparators(...)");
                return StringUtils.contains(stripSeparators, result, false);
            } else if (!PhoneNumberUtils.isReallyDialable(chars.charAt(index))) {
                return false;
            } else {
                index++;
            }
        }
    }
}
