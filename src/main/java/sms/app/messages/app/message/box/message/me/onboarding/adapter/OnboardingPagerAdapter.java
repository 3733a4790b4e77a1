/*
 * Supplies ViewPager2 with one onboarding page fragment per OnBoardingModel in the list. Each
 * fragment receives its model's image, title and subtitle through an arguments Bundle. The page
 * count always equals the list size.
 */
package sms.app.messages.app.message.box.message.me.onboarding.adapter;

import android.os.Bundle;

import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentManager;
import sms.app.messages.app.message.box.message.me.onboarding2.OnBoardingFragment;
import sms.app.messages.app.message.box.message.me.presenter.onboarding.model.OnBoardingModel;

public final class OnboardingPagerAdapter extends FragmentStateAdapter {
    /**
     * The list is kept by reference without copying, and getOnBoardingList hands back this same
     * list.
     */
    private ArrayList<OnBoardingModel> onBoardingList;

    public OnboardingPagerAdapter(ArrayList<OnBoardingModel> onBoardingList, FragmentManager fragmentManager, LifecycleRegistry lifecycleRegistry) {
        super(fragmentManager, lifecycleRegistry);
        Intrinsics.checkNotNullParameter(onBoardingList, "onBoardingList");
        Intrinsics.checkNotNull(fragmentManager);
        Intrinsics.checkNotNull(lifecycleRegistry);
        this.onBoardingList = onBoardingList;
    }

    @Override
    public final int getItemCount() {
        return this.onBoardingList.size();
    }

    @Override
    public final OnBoardingFragment createFragment(int n) {
        // The modulo wraps the position onto the list; with 3 models, position 4 maps to index 1.
        // An empty list would divide by zero here, but getItemCount then reports no pages, so no
        // position is requested.
        Object object = this.onBoardingList.get(n % this.onBoardingList.size());
        Intrinsics.checkNotNullExpressionValue(object, "get(...)");
        OnBoardingModel onBoardingModel = (OnBoardingModel) object;
        String title = onBoardingModel.getTitle();
        String subtitle = onBoardingModel.getSubtitle();
        Integer onBoardingImage = onBoardingModel.getOnBoardingImage();
        OnBoardingFragment onBoardingFragment = new OnBoardingFragment();
        Bundle arguments = new Bundle();
        // The image resource ID, possibly null, goes under path and the subtitle under
        // description. The fragment must read these same keys.
        arguments.putSerializable("path", onBoardingImage);
        arguments.putSerializable("title", title);
        arguments.putSerializable("description", subtitle);
        // Data passed through arguments is restored when the system recreates the fragment, which
        // constructor parameters would not survive.
        onBoardingFragment.setArguments(arguments);
        return onBoardingFragment;
    }

    public final ArrayList<OnBoardingModel> getOnBoardingList() {
        return this.onBoardingList;
    }
}
