/*
 * Builds three onboarding pages from string resources, all with the same image and indexed 0 to 2,
 * and shows them in a ViewPager2 through OnboardingPagerAdapter. The start button and the
 * privacy-policy text share OnboardingClickListener, and the int code passed with each one tells
 * them apart. getPrefs makes the base activity's appPrefs reachable from outside the class.
 */
package sms.app.messages.app.message.box.message.me.presenter.onboarding.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleRegistry;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.onboarding.OnboardingClickListener;
import sms.app.messages.app.message.box.message.me.onboarding.adapter.OnboardingPagerAdapter;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.presenter.onboarding.model.OnBoardingModel;

/**
 * Onboarding pager: one page per model, a start button that finishes onboarding and a privacy
 * policy link.
 */
public final class OnBoardingActivity extends MessageBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding);
        ArrayList<OnBoardingModel> pages = new ArrayList<>();
        pages.add(new OnBoardingModel(getString(R.string.onboarding_title_1), getString(R.string.onboarding_subtitle_1), R.drawable.p07_onboarding_image, 0));
        pages.add(new OnBoardingModel(getString(R.string.onboarding_title_2), getString(R.string.onboarding_subtitle_2), R.drawable.p07_onboarding_image, 1));
        pages.add(new OnBoardingModel(getString(R.string.onboarding_title_3), getString(R.string.onboarding_subtitle_3), R.drawable.p07_onboarding_image, 2));
        ViewPager2 viewPager = findViewById(R.id.onboardingPager);
        // The cast relies on the activity's lifecycle being a LifecycleRegistry, as it is for
        // AndroidX ComponentActivity subclasses. The adapter also receives the support fragment
        // manager.
        viewPager.setAdapter(new OnboardingPagerAdapter(pages, getSupportFragmentManager(), (LifecycleRegistry) getLifecycle()));
        View startButton = findViewById(R.id.btnStartUsing);
        // The int picks the action (0 for start, 1 for the privacy policy below), so swapping the
        // codes swaps what the two views do.
        startButton.setOnClickListener(new OnboardingClickListener(this, 0));
        View privacyPolicy = findViewById(R.id.tvPrivacyPolicy);
        privacyPolicy.setOnClickListener(new OnboardingClickListener(this, 1));
    }

    /**
     * Exposes the base activity's appPrefs field as a public final getter.
     */
    public final PreferenceStore getPrefs() {
        return this.appPrefs;
    }
}
