/*
 * Forwards each fragment-attach event from a FragmentManager to the stored fragment's own
 * onAttachFragment callback, passing on only the attached child and dropping the manager argument.
 */
package sms.app.messages.app.message.box.message.transition;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

public final class FragmentAttachListener implements FragmentOnAttachListener {
    public final Fragment listener;

    public FragmentAttachListener(Fragment fragment) {
        this.listener = fragment;
    }

    @Override
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        this.listener.onAttachFragment(fragment);
    }
}
