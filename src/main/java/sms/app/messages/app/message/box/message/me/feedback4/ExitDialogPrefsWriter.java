/*
 * Writes appearance settings for the exit and rate-us dialogs into the private "ExitDialog"
 * SharedPreferences file, one key per method. Each method opens the file through the stored
 * Context, puts one value and saves it with apply(), which writes to disk in the background. The
 * int values can be read back by ExitDialogPrefs.getPrefInt, which returns 0 for a key never
 * written. Calls are independent and may come in any order; a later call for the same key
 * overwrites the earlier value.
 */
package sms.app.messages.app.message.box.message.me.feedback4;

import android.content.Context;
import android.content.SharedPreferences;

import sms.app.messages.app.message.box.message.me.R;

public final class ExitDialogPrefsWriter {

    /**
     * In the shown code the Context is used only to open the preferences file.
     */
    private final Context context;

    public ExitDialogPrefsWriter(Context context) {
        this.context = context;
    }

    /**
     * The int is boxed and unboxed again before storing, so the stored value is exactly i.
     */
    public final void saveRateUsTopBgColor(int i) {
        Context context2 = this.context;
        Integer valueOf =  Integer.valueOf(i);
        // Mode 0 is Context.MODE_PRIVATE, which keeps the file private to this app.
        SharedPreferences sharedPreferences = context2.getSharedPreferences("ExitDialog", 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt("rateUsDialogTopBgColor", valueOf.intValue()).apply();
    }

    public final void saveRateUsSubmitBtnBgColor(int i) {
        Context context2 = this.context;
        Integer valueOf = Integer.valueOf(i);
        SharedPreferences sharedPreferences = context2.getSharedPreferences("ExitDialog", 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt("rateUsSubmitBtnBgColor", valueOf.intValue()).apply();
    }

    public final void saveExitBgColor(int i) {
        Context context2 = this.context;
        Integer valueOf = Integer.valueOf(i);
        SharedPreferences sharedPreferences = context2.getSharedPreferences("ExitDialog", 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt("exitBgColor", valueOf.intValue()).apply();
    }

    public final void saveExitBtnBgColor(int i) {
        Context context2 = this.context;
        Integer valueOf = Integer.valueOf(i);
        SharedPreferences sharedPreferences = context2.getSharedPreferences("ExitDialog", 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt("exitBtnBgColor", valueOf.intValue()).apply();
    }

    /**
     * The size is stored as given, with no unit conversion or range check here.
     */
    public final void saveExitTextSize(int i) {
        Context context2 = this.context;
        Integer valueOf = Integer.valueOf(i);
        SharedPreferences sharedPreferences = context2.getSharedPreferences("ExitDialog", 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt("exitTextSize", valueOf.intValue()).apply();
    }

    /**
     * Stores the resource id of R.drawable.ic_star_2 under ratingBarUnSelected, not the image
     * itself, so readers must resolve it as a drawable id.
     */
    public final void saveDefaultUnselectedStar() {
        Context context2 = this.context;
        Integer valueOf = R.drawable.ic_star_2;
        SharedPreferences sharedPreferences = context2.getSharedPreferences("ExitDialog", 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt("ratingBarUnSelected", valueOf.intValue()).apply();
    }

    /**
     * Works like saveDefaultUnselectedStar, but stores ic_star_1 under ratingBarSelected.
     */
    public final void saveDefaultSelectedStar() {
        Context context2 = this.context;
        Integer valueOf = R.drawable.ic_star_1;
        SharedPreferences sharedPreferences = context2.getSharedPreferences("ExitDialog", 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt("ratingBarSelected", valueOf.intValue()).apply();
    }
    /**
     * This key holds a boolean, so ExitDialogPrefs.getPrefInt cannot read it, because
     * SharedPreferences throws ClassCastException when a boolean is read with getInt.
     */
    public final void saveSystemFont(boolean z) {
        Context context2 = this.context;
        Boolean valueOf = z;
        SharedPreferences sharedPreferences = context2.getSharedPreferences("ExitDialog", 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("isSystemFont", valueOf.booleanValue()).apply();
    }
}
