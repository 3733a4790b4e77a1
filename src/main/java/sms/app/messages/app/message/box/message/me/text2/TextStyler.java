/*
 * Applies the app's font choice to a TextView and, for custom text views, a text size as well.
 * applyStyle reads the "ExitDialog" preferences, where the "isSystemFont" flag chooses between the
 * bundled regular font and the platform default. The view's current style, such as bold or italic,
 * is kept. For a CustomTextView it also reads a text style attribute from the layout and the
 * "exitTextSize" level from the same preferences, and that pair picks a fixed size in sp.
 */
package sms.app.messages.app.message.box.message.me.text2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import sms.app.messages.app.message.box.message.me.fonts.FontLoader;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.util.NullChecks;
import sms.app.messages.app.message.box.message.me.attrs.CustomTextViewAttrs;
import sms.app.messages.app.message.box.message.rate_us_feedback_exit_dialog_module.view.customtextview.CustomTextView;

public final class TextStyler {
    public static void applyStyle(TextView textView, AttributeSet attrSet) {
        NullChecks.checkNotNullParameter(textView, "textView");

        Context context = textView.getContext();
        NullChecks.checkNotNullExpressionValue(context, "getContext(...)");

        // خواندن sp
        SharedPreferences sharedPreferences = context.getSharedPreferences("ExitDialog", 0);
        NullChecks.checkNotNull(sharedPreferences);
        boolean isSystemFont = sharedPreferences.getBoolean("isSystemFont", false);

        // ایجاد تایپ‌فیس دلخواه
        Typeface typeface;
        // A null typeface here means the system font. It is replaced by Typeface.DEFAULT below, so
        // setTypeface always receives a concrete face.
        if (isSystemFont) {
            typeface = null;
        } else {
            typeface = FontLoader.loadFont(R.font.roboto_regular, context);
            NullChecks.checkNotNull(typeface);
        }
        if (typeface == null) {
            typeface = Typeface.DEFAULT;
            NullChecks.checkNotNullExpressionValue(typeface, "DEFAULT");
        }

        // اعمال فونت و حفظ استایل (bold/italic)
        textView.setTypeface(typeface, textView.getTypeface() != null ? textView.getTypeface().getStyle() : Typeface.NORMAL);

        // Size rules apply only to CustomTextView; every other TextView gets just the font and
        // keeps its layout size.
        if (textView instanceof CustomTextView) {
            CustomTextView customTextView = (CustomTextView) textView;
            // Index 0 of the styled attributes holds the text style. When the layout omits it, -1
            // comes back, which falls to the default branch and leaves the size untouched.
            TypedArray typedArray = customTextView.getContext().obtainStyledAttributes(attrSet, CustomTextViewAttrs.layoutIds);
            int textStyle = typedArray.getInt(0, -1);
            // The TypedArray must be recycled after use, and the style is already held in the int.
            typedArray.recycle();

            Context viewContext = textView.getContext();
            NullChecks.checkNotNull(viewContext);
            SharedPreferences exitPreferences = viewContext.getSharedPreferences("ExitDialog", 0);
            NullChecks.checkNotNull(exitPreferences);
            // The level defaults to 0, which gives the smallest size in every branch.
            int textSizeLevel = exitPreferences.getInt("exitTextSize", 0);

            // اندازه متن بر اساس سبک متن و سطح اندازه انتخاب‌شده
            switch (textStyle) {
                // Levels 0 to 3 step up through the sizes; for style 0, level 2 gives 20 sp. Any
                // other level gets 16 sp here and the level 1 size in the other branches, e.g. 14
                // sp for style 1.
                case 0:
                    textView.setTextSize(textSizeLevel != 0 ? textSizeLevel != 1 ? textSizeLevel != 2 ? textSizeLevel != 3 ? 16.0f : 22.0f : 20.0f : 18.0f : 16.0f);
                    return;
                case 1:
                    textView.setTextSize(textSizeLevel != 0 ? textSizeLevel != 1 ? textSizeLevel != 2 ? textSizeLevel != 3 ? 14.0f : 18.0f : 16.0f : 14.0f : 12.0f);
                    return;
                case 2:
                    textView.setTextSize(textSizeLevel != 0 ? textSizeLevel != 1 ? textSizeLevel != 2 ? textSizeLevel != 3 ? 12.0f : 16.0f : 14.0f : 12.0f : 10.0f);
                    return;
                case 3:
                    textView.setTextSize(textSizeLevel != 0 ? textSizeLevel != 1 ? textSizeLevel != 2 ? textSizeLevel != 3 ? 20.0f : 26.0f : 22.0f : 20.0f : 18.0f);
                    return;
                case 4:
                    textView.setTextSize(textSizeLevel != 0 ? textSizeLevel != 1 ? textSizeLevel != 2 ? textSizeLevel != 3 ? 18.0f : 24.0f : 20.0f : 18.0f : 16.0f);
                    return;
                case 5:
                    textView.setTextSize(textSizeLevel != 0 ? textSizeLevel != 1 ? textSizeLevel != 2 ? textSizeLevel != 3 ? 32.0f : 40.0f : 36.0f : 32.0f : 28.0f);
                    return;
                // Unknown styles, including -1, keep the size set by the layout.
                default:
            }
        }
    }
}
