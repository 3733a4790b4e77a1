/*
 * Fills fields of custom views from the app component. AvatarView and PreferenceView each get the
 * PreferenceStore returned by provideMessageNotifier(), while MessagesEditText and
 * MessagesTextView each get a TextStyler from the app component's text styler provider. Each
 * inject method writes straight into a field of the view, so the view sees the value only after
 * its inject method has run.
 */
package sms.app.messages.app.message.box.message.me.component2;

import sms.app.messages.app.message.box.message.me.common.customviews.AvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.common.customviews.PreferenceView;
import dagger.hilt.internal.GeneratedComponent;
import sms.app.messages.app.message.box.message.me.views.AvatarInjector;
import sms.app.messages.app.message.box.message.me.views.EditTextInjector;
import sms.app.messages.app.message.box.message.me.views.PreferenceViewInjector;
import sms.app.messages.app.message.box.message.me.views.TextViewInjector;
import sms.app.messages.app.message.box.message.me.textutil.TextStyler;

public final class ViewCImpl implements GeneratedComponent, dagger.hilt.android.components.ViewComponent, AvatarInjector, EditTextInjector, TextViewInjector, PreferenceViewInjector {
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final AppComponentImpl singletonCImpl;
    private final ActivityComponentImpl activityCImpl;
    private final ViewCImpl viewCImpl = this;

    public ViewCImpl(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityComponentImpl activityComponentImpl) {
        this.singletonCImpl = appComponentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityComponentImpl;
    }

    public final void injectAvatarView(AvatarView avatarView) {
        // Assigns a fresh provideMessageNotifier() result on each call; whether views share one
        // store depends on that method.
        avatarView.appPreference = this.singletonCImpl.provideMessageNotifier();
    }

    public final void injectMessagesEditText(MessagesEditText messagesEditText) {
        // The edit text and the text view both draw their styler from the same provider accessor
        // on the app component.
        messagesEditText.textStyler = (TextStyler) AppComponentImpl.getTextViewStylerProvider(this.singletonCImpl).get();
    }

    public final void injectMessagesTextView(MessagesTextView messagesTextView) {
        messagesTextView.textStyler = (TextStyler) AppComponentImpl.getTextViewStylerProvider(this.singletonCImpl).get();
    }

    public final void injectPreferenceView(PreferenceView preferenceView) {
        // Receives the same kind of PreferenceStore as AvatarView, from the same component method.
        preferenceView.prefs = this.singletonCImpl.provideMessageNotifier();
    }
}
