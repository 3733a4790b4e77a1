/*
 * Restyles a text view with the app typeface, the theme text color, a text size chosen from the
 * user's size preference, and a theme-tinted cursor. applyStyle works in a fixed order: it sets
 * the typeface on every view, then, only for MessagesTextView and MessagesEditText, two styleable
 * attributes decide whether the color is overridden and which size row applies. The "textSize"
 * preference is read on each call, so a view that is restyled picks up a changed setting.
 */
package sms.app.messages.app.message.box.message.me.textutil;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.core.PremiumChecker;
import sms.app.messages.app.message.box.message.me.component2.AttrIds;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;

public final class TextStyler {
    private final PreferenceStore prefs;
    private final FontProvider fontProvider;

    public TextStyler(PreferenceStore preferenceStore, FontProvider fontProvider) {
        this.prefs = preferenceStore;
        this.fontProvider = fontProvider;
    }

    public final void applyStyle(TextView textView, AttributeSet attributeSet) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        PremiumChecker premiumChecker = new PremiumChecker(context);
        Typeface appTypeface = premiumChecker.getTypeface();
        Typeface currentTypeface = textView.getTypeface();
        // Passing the current style keeps any bold or italic from the layout on the new typeface;
        // a view with no typeface gets style 0, which is normal.
        textView.setTypeface(appTypeface, currentTypeface != null ? currentTypeface.getStyle() : 0);
        TypedArray typedArray;
        // Any other TextView returns here, so it gets only the typeface, not the color, size or
        // cursor.
        if (textView instanceof MessagesTextView) {
            MessagesTextView messagesTextView = (MessagesTextView) textView;
            typedArray = messagesTextView.getContext().obtainStyledAttributes(attributeSet, AttrIds.messagesTextView);
        } else if (textView instanceof MessagesEditText) {
            MessagesEditText messagesEditText = (MessagesEditText) textView;
            typedArray = messagesEditText.getContext().obtainStyledAttributes(attributeSet, AttrIds.messagesEditText);
        } else {
            return;
        }
        // Index 0 holds the color style and index 1 the size style; -1 means the attribute was not
        // set, and that property is then left alone.
        int colorStyle = typedArray.getInt(0, -1);
        int sizeStyle = typedArray.getInt(1, -1);
        // The array is recycled right after the two reads, because the values are already copied
        // into locals and it is not used again.
        typedArray.recycle();
        // Color styles 0 to 3 all take the theme color; any other value, including -1, keeps the
        // view's current color.
        if (colorStyle == 0 || colorStyle == 1 || colorStyle == 2 || colorStyle == 3) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_app_theme));
        }
        // Falls back to 1, the base setting, when the key was never stored; values other than 0, 2
        // and 3 also give each row's base size.
        int textSizePref = this.prefs.readIntWithDefault(1, "textSize");
        // The size follows the view's size style and the user's text size preference
        float size;
        // Each size style is a row of four sizes in sp, since setTextSize(float) uses scaled
        // pixels. Preference 1 or an unknown value gives the base size, 0 is one step smaller, 2
        // one step larger and 3 the largest. Example: size style 1 gives 16sp with preference 2
        // and 12sp with preference 0.
        switch (sizeStyle) {
            case 0:
                if (textSizePref == 0) {
                    size = 14.0f;
                } else if (textSizePref == 2) {
                    size = 18.0f;
                } else if (textSizePref == 3) {
                    size = 20.0f;
                } else {
                    size = 16.0f;
                }
                textView.setTextSize(size);
                break;
            case 1:
                if (textSizePref == 0) {
                    size = 12.0f;
                } else if (textSizePref == 2) {
                    size = 16.0f;
                } else if (textSizePref == 3) {
                    size = 18.0f;
                } else {
                    size = 14.0f;
                }
                textView.setTextSize(size);
                break;
            case 2:
                if (textSizePref == 0) {
                    size = 10.0f;
                } else if (textSizePref == 2) {
                    size = 14.0f;
                } else if (textSizePref == 3) {
                    size = 16.0f;
                } else {
                    size = 12.0f;
                }
                textView.setTextSize(size);
                break;
            // Rows 3 and 4 grow by 2 per step but by 4 from preference 2 to 3; here that is 22 to
            // 26.
            case 3:
                if (textSizePref == 0) {
                    size = 18.0f;
                } else if (textSizePref == 2) {
                    size = 22.0f;
                } else if (textSizePref == 3) {
                    size = 26.0f;
                } else {
                    size = 20.0f;
                }
                textView.setTextSize(size);
                break;
            case 4:
                if (textSizePref == 0) {
                    size = 16.0f;
                } else if (textSizePref == 2) {
                    size = 20.0f;
                } else if (textSizePref == 3) {
                    size = 24.0f;
                } else {
                    size = 18.0f;
                }
                textView.setTextSize(size);
                break;
            // The largest row moves in steps of 4: 28, 32, 36, 40.
            case 5:
                if (textSizePref == 0) {
                    size = 28.0f;
                } else if (textSizePref == 2) {
                    size = 36.0f;
                } else if (textSizePref == 3) {
                    size = 40.0f;
                } else {
                    size = 32.0f;
                }
                textView.setTextSize(size);
                break;
            // An unset (-1) or unknown size style keeps the size from the layout.
            default:
                break;
        }
        // The cursor drawable is tinted with the theme color on every API level but set only from
        // API 29, where setTextCursorDrawable exists; older devices keep the cursor they already
        // had.
        if (textView instanceof EditText) {
            EditText editText = (EditText) textView;
            Drawable drawable = editText.getResources().getDrawable(R.drawable.cursor);
            drawable.setTint(editText.getResources().getColor(R.color.color_app_theme));
            if (Build.VERSION.SDK_INT >= 29) {
                editText.setTextCursorDrawable(drawable);
            }
        }
    }
}
