/*
 * Wraps a FrameLayout root holding one RadioPreferenceView, taking both from the constructor.
 * getRoot returns the frame as a View and getRootView returns it as a FrameLayout.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;

import sms.app.messages.app.message.box.message.me.presenter.contact.dialog.RadioPreferenceView;
import androidx.viewbinding.ViewBinding;

public final class RadioPreferenceBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final RadioPreferenceView radioPreference;

    public RadioPreferenceBinding(
            FrameLayout rootView,
            RadioPreferenceView radioPreference) {
        this.rootView = rootView;
        this.radioPreference = radioPreference;
    }

    public final FrameLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
