/*
 * Launches the language screen on its first-run path, picks a language other than English from the
 * suggestion list and presses Continue. It then checks that the next screen is the set-as-default
 * screen and that the chosen code was written to the app's preferences. It also checks that the
 * same code is now the application-wide locale. tearDown clears that locale after the test,
 * because AppCompatDelegate keeps it for the whole process.
 */
package sms.app.messages.app.message.box.message.me.presenter.locale.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import sms.app.messages.app.message.box.message.base_module.model.Language;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.language2.CountryAdapter;
import sms.app.messages.app.message.box.message.me.language2.CountryItemHolder;
import sms.app.messages.app.message.box.message.me.presenter.splash.SetAsDefaultScreenActivity;

/** On the first run the language chosen on the list is stored and applied on Continue. */
@RunWith(RobolectricTestRunner.class)
public class AppLanguageJobsTest {

    @After
    public void tearDown() {
        // The locale applied by Continue outlives the activity, so it is reset here or every later
        // test in this JVM would start in the chosen language.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
    }

    @Test
    public void chosenLanguageIsStoredAndSetDefaultScreenFollows() {
        Context app = RuntimeEnvironment.getApplication();
        // The "from_splash" value of comeFrom selects the first-run flow, which is the one where
        // Continue is shown and leads on to the default-app screen.
        Intent intent = new Intent(app, AppLanguageActivity.class).putExtra("comeFrom", "from_splash");
        AppLanguageActivity screen = AppRun.launch(AppLanguageActivity.class, intent).get();
        assertEquals(View.VISIBLE, screen.getBinding().btnContinue.getVisibility());

        RecyclerView list = screen.getBinding().recyclerView;
        // Running pending main-thread work lets the adapter fill its list and lay out its rows;
        // before that the list lookup and the view holder at row 2 could be missing.
        ShadowLooper.idleMainLooper();
        int row = 2; // under the "Suggestion" header: the current language, then the next one
        Language chosen = (Language) ((CountryAdapter) list.getAdapter()).getLangList().get(row);
        // Guards against picking English, so the preference and locale checks below can only pass
        // if the selection actually changed something.
        assertNotEquals("en", chosen.getCountryCode());
        CountryItemHolder holder = (CountryItemHolder) list.findViewHolderForAdapterPosition(row);
        assertNotNull("language row not laid out", holder);
        AppRun.assertShown("language row", holder.itemView);
        holder.getBinding().container.performClick();
        screen.getBinding().btnContinue.performClick();

        // Waits up to 5,000 ms for Continue to start its next activity and returns that intent.
        Intent next = AppRun.awaitStartedActivity(5_000);
        assertNotNull(next);
        assertEquals(SetAsDefaultScreenActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        SharedPreferences prefs = app.getSharedPreferences("MessageAppPref", Context.MODE_PRIVATE);
        assertEquals(chosen.getCountryCode(), prefs.getString("localeCountryCode", null));
        assertTrue(prefs.getBoolean("splash_lang_checked", false));
        // With one locale applied, toLanguageTags yields just that tag, so it must equal the
        // stored country code exactly.
        assertEquals(chosen.getCountryCode(), AppCompatDelegate.getApplicationLocales().toLanguageTags());
    }
}
