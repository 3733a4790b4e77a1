package sms.app.messages.app.message.box.message.transition;

import androidx.fragment.app.Fragment;

public final class FragmentAttachListener implements FragmentAttachCallback {
    public final Fragment listener;

    public FragmentAttachListener(Fragment fragment) {
        this.listener = fragment;
    }

    @Override
    public final void onFragmentAttached(Fragment fragment) {
        // Each attach is forwarded to the held fragment's onAttachFragment.
        this.listener.onAttachFragment(fragment);
    }
}
