package sms.app.messages.app.message.box.message.me.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter of the search box: keeps the query on one line by dropping line breaks from typed or
 * pasted text.
 */
public final class SearchInputFilter implements InputFilter {
    public SearchInputFilter() {
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (c == '\n' || c == '\r') {
                StringBuilder kept = new StringBuilder(end - start);
                for (int j = start; j < end; j++) {
                    char k = source.charAt(j);
                    if (k != '\n' && k != '\r') {
                        kept.append(k);
                    }
                }
                return kept;
            }
        }
        return null;
    }
}
