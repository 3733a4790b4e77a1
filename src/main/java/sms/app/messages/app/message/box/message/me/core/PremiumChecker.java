package sms.app.messages.app.message.box.message.me.core;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.util.Locale;

import androidx.core.content.ContextCompat;

import sms.app.messages.app.message.box.message.me.fonts.FontLoader;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes the ad-free, paywall-migration and font settings through one PreferenceStore
 * built from the given context.
 */
public final class PremiumChecker {
    private final PreferenceStore appPreference;
    private final Context context;

    public PremiumChecker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = (Context) context;
        this.appPreference = new PreferenceStore(context);
    }

    /**
     * This flag is only ever set to true here. isMigrated reads it with a default
     * of false.
     */
    public final void markMigrated() {
        this.appPreference.writeBoolean("is_paywall_migration_even_triggered", true);
    }

    public final void setPremium(boolean adsFree) {
        this.appPreference.writeBoolean("ads_free", adsFree);
    }

    /**
     * Returns false when "ads_free" has never been written.
     */
    public final boolean isPremium() {
        return this.appPreference.readBooleanWithDefault("ads_free", false);
    }

    // Picks the back arrow that matches the layout direction of the default locale.
    public static int getBackIconResId() {
        // Layout direction 0 is left-to-right, so ic_back is used for LTR locales and
        // ic_back_right for RTL ones.
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 0 ? R.drawable.ic_back : R.drawable.ic_back_right;
    }

    /** The toolbars' back arrow, the same as getBackIconResId. */
    public static int getBackIcon() {
        return getBackIconResId();
    }

    /**
     * The toolbars' back arrow (getBackIconResId) as a drawable.
     */
    public final Drawable getNavigationIcon() {
        return ContextCompat.getDrawable(this.context, getBackIconResId());
    }

    /** The toolbars' back arrow resource (getBackIconResId), read through an instance. */
    public final int getBackIconRes() {
        return getBackIconResId();
    }

    /** The toolbars' back arrow resource (getBackIconResId), read through an instance. */
    public final int getNavIcon() {
        return getBackIconResId();
    }

    /**
     * The dialogs' name for getTypeface().
     */
    public final Typeface getFont() {
        return getTypeface();
    }

    /**
     * Uses the bundled Inter font unless the "systemFont" preference is true.
     */
    public final Typeface getTypeface() {
        Typeface typeface = null;
        if (!this.appPreference.readBooleanWithDefault("systemFont", false)) {
            typeface = FontLoader.loadFont(R.font.font_inter_regular, this.context);
            Intrinsics.checkNotNull(typeface);
        }
        // This is reached with null when "systemFont" is true, and then Typeface.DEFAULT is
        // returned.
        if (typeface == null) {
            typeface = Typeface.DEFAULT;
            Intrinsics.checkNotNullExpressionValue(typeface, "DEFAULT");
        }
        return typeface;
    }

    public final boolean isMigrated() {
        return this.appPreference.readBooleanWithDefault("is_paywall_migration_even_triggered", false);
    }
}
