package sms.app.messages.app.message.box.message.me.onboarding.adapter;

import android.os.Bundle;

import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.me.base.BaseStateAdapter;
import sms.app.messages.app.message.box.message.me.o0Oo00oo.OooO0O0;
import sms.app.messages.app.message.box.message.transition.FragmentManagerCompat;
import sms.app.messages.app.message.box.message.me.onboarding2.OnBoardingFragment;
import sms.app.messages.app.message.box.message.me.presenter.onboarding.model.OnBoardingModel;

/**
 * Pager adapter that builds one OnBoardingFragment per model, with the model's fields passed as
 * arguments.
 */
public final class OnboardingPagerAdapter extends BaseStateAdapter {
    private ArrayList<OnBoardingModel> onBoardingList;

    public OnboardingPagerAdapter(ArrayList<OnBoardingModel> onBoardingList, FragmentManagerCompat fragmentManager, LifecycleRegistry lifecycleRegistry) {
        super(fragmentManager, lifecycleRegistry);
        OooO0O0.OooO0oo(onBoardingList, "onBoardingList");
        OooO0O0.OooO0o0(fragmentManager);
        OooO0O0.OooO0o0(lifecycleRegistry);
        this.onBoardingList = onBoardingList;
    }

    @Override
    public final int getItemCount() {
        return this.onBoardingList.size();
    }

    @Override
    public final OnBoardingFragment createFragment(int n) {
        // Positions wrap around the list, so with 3 models position 4 shows model 1. The list must
        // not be empty, since n % 0 throws.
        Object object = this.onBoardingList.get(n % this.onBoardingList.size());
        OooO0O0.OooO0oO(object, "get(...)");
        OnBoardingModel onBoardingModel = (OnBoardingModel) object;
        int defaultId = OnBoardingFragment.DEFAULT_ID;
        String title = onBoardingModel.getTitle();
        String subtitle = onBoardingModel.getSubtitle();
        Integer onBoardingImage = onBoardingModel.getOnBoardingImage();
        OnBoardingFragment onBoardingFragment = new OnBoardingFragment();
        Bundle arguments = new Bundle();
        // The image id is stored under "path" and the subtitle under "description". Renaming a key
        // changes what the fragment receives.
        arguments.putSerializable("path", onBoardingImage);
        arguments.putSerializable("title", title);
        arguments.putSerializable("description", subtitle);
        onBoardingFragment.setArguments(arguments);
        return onBoardingFragment;
    }

    /**
     * Returns the adapter's own list, so changes to it change what the pager shows.
     */
    public final ArrayList<OnBoardingModel> getOnBoardingList() {
        return this.onBoardingList;
    }
}
