/*
 * Input filter that removes percent signs from typed or pasted text. Null text, or text with no
 * "%", is returned as is, so the edit goes through unchanged.
 */
package sms.app.messages.app.message.box.message.me.textutil;

import android.text.InputFilter;
import android.text.Spanned;

import sms.app.messages.app.message.box.message.me.strings.StringUtils;

public final class PercentInputFilter implements InputFilter {

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (source == null || !StringUtils.contains(source.toString(), "%", false)) {
            return source;
        }
        return StringUtils.replace(source.toString(), "%", "");
    }
}
