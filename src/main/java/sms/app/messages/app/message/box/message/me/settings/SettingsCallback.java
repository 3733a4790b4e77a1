/*
 * Packs the settings screen's deferred actions into one no-argument callback, where an integer
 * code picks what invoke builds or does. Codes 0 and 5 return dialogs (auto-delete and a signature
 * field), and code 1 inflates and binds the settings layout. The other codes run runAction and
 * return Unit. runAction shows or hides the frame container, leaves or redirects the activity, or
 * launches a coroutine on the main scope. Every branch works through the held activity, so that
 * activity must be ready enough for the chosen code to use its preferences, binding, resources or
 * layout inflater.
 */
package sms.app.messages.app.message.box.message.me.settings;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.binding.SettingsPreferencesBinding;
import sms.app.messages.app.message.box.message.me.binding.ToolbarBinding;
import sms.app.messages.app.message.box.message.me.autodelete.AutoDeleteDialog;
import sms.app.messages.app.message.box.message.ads.inlist.MessageIntentsKt;
import sms.app.messages.app.message.box.message.me.dialogs.FieldDialog;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;
import sms.app.messages.app.message.box.message.me.widget.SettingsPreferenceView;

public final class SettingsCallback extends Lambda implements Function0 {
    /**
     * invoke and runAction both read this code. Codes 2, 3, 4 and 6, and any code above 6, reach
     * runAction from invoke. Code 5 returns a dialog instead, so runAction's case 5 runs only when
     * runAction is called directly.
     */
    public final int type;
    public final SettingsActivity activity;

    public SettingsCallback(SettingsActivity settingsActivity, int i) {
        super(0);
        this.type = i;
        this.activity = settingsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // The dialog gets the activity, its preference store and two callbacks,
                // SettingsActionLambda codes 0 and 1, both built over the same activity.
                PreferenceStore preferenceNavigator = this.activity.getPreferences();

                SettingsActivity settingsActivity = this.activity;
                SettingsActionLambda settingsActionLambda0 = new SettingsActionLambda(settingsActivity, 0);
                SettingsActivity settingsActivity2 = this.activity;
                SettingsActionLambda settingsActionLambda1 = new SettingsActionLambda(settingsActivity2, 1);

                return new AutoDeleteDialog(
                        settingsActivity, preferenceNavigator,
                        settingsActionLambda0,
                        settingsActionLambda1);
            // Inflating with a null parent and attachToRoot false gives a detached view tree. Its
            // root is later cast to ConstraintLayout for the binding.
            case 1: {
                // Binds the activity_settings layout; any missing view fails with its resource name
                View rootView = this.activity.getLayoutInflater().inflate(R.layout.activity_settings, null, false);
                // id always holds the last id tried, so after a break it names the view that could
                // not be found. The labelled block lets a single throw site serve every lookup.
                int id;
                missingId:
                {
                    id = R.id.about;
                    SettingsPreferenceView about = (SettingsPreferenceView) ViewFinder.findChildViewById(rootView, id);
                    if (about == null) {
                        break missingId;
                    }
                    id = R.id.adsLay;
                    FrameLayout adsLay = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
                    if (adsLay == null) {
                        break missingId;
                    }
                    id = R.id.autoColor;
                    SettingsPreferenceView autoColor = (SettingsPreferenceView) ViewFinder.findChildViewById(rootView, id);
                    if (autoColor == null) {
                        break missingId;
                    }
                    id = R.id.autoDelete;
                    SettingsPreferenceView autoDelete = (SettingsPreferenceView) ViewFinder.findChildViewById(rootView, id);
                    if (autoDelete == null) {
                        break missingId;
                    }
                    // autoEmoji and several other views are only checked for presence and are not
                    // passed to the binding. A missing one still aborts the whole binding.
                    id = R.id.autoEmoji;
                    if ((SettingsPreferenceView) ViewFinder.findChildViewById(rootView, id) == null) {
                        break missingId;
                    }
                    id = R.id.black;
                    if ((SettingsPreferenceView) ViewFinder.findChildViewById(rootView, id) == null) {
                        break missingId;
                    }
                    id = R.id.contentView;
                    if ((ScrollView) ViewFinder.findChildViewById(rootView, id) == null) {
                        break missingId;
                    }
                    id = R.id.default_sim;
                    SettingsPreferenceView defaultSim = (SettingsPreferenceView) ViewFinder.findChildViewById(rootView, id);
                    if (defaultSim == null) {
                        break missingId;
                    }
                    id = R.id.delayed;
                    SettingsPreferenceView delayed = (SettingsPreferenceView) ViewFinder.findChildViewById(rootView, id);
                    if (delayed == null) {
                        break missingId;
                    }
                    id = R.id.delivery;
                    SettingsPreferenceView delivery = (SettingsPreferenceView) ViewFinder.findChildViewById(rootView, id);
                    if (delivery == null) {
                        break missingId;
                    }
                    id = R.id.donation_view1;
                    if ((SettingsPreferenceView) ViewFinder.findChildViewById(rootView, id) == null) {
                        break missingId;
                    }
                    id = R.id.dvdSim;
                    // The divider views are fetched as plain View without a cast, so only their
                    // presence matters.
                    View dvdSim = ViewFinder.findChildViewById(rootView, id);
                    if (dvdSim == null) {
                        break missingId;
                    }
                    id = R.id.dvdSubscription;
                    View dvdSubscription = ViewFinder.findChildViewById(rootView, id);
                    if (dvdSubscription == null) {
                        break missingId;
                    }
                    id = R.id.feedback;
                    SettingsPreferenceView feedback = (SettingsPreferenceView) ViewFinder.findChildViewById(rootView, id);
                    if (feedback == null) {
                        break missingId;
                    }
                    id = R.id.languages;
                    SettingsPreferenceView languages = (SettingsPreferenceView) ViewFinder.findChildViewById(rootView, id);
                    if (languages == null) {
                        break missingId;
                    }
                    id = R.id.mmsSize;
                    SettingsPreferenceView mmsSize = (SettingsPreferenceView) ViewFinder.findChildViewById(rootView, id);
                    if (mmsSize == null) {
                        break missingId;
                    }
                    id = R.id.mobileOnly;
                    if ((SettingsPreferenceView) ViewFinder.findChildViewById(rootView, id) == null) {
                        break missingId;
                    }
                    id = R.id.night;
                    SettingsPreferenceView night = (SettingsPreferenceView) ViewFinder.findChildViewById(rootView, id);
                    if (night == null) {
                        break missingId;
                    }
                    id = R.id.nightEnd;
                    if ((SettingsPreferenceView) ViewFinder.findChildViewById(rootView, id) == null) {
                        break missingId;
                    }
                    id = R.id.nightStart;
                    if ((SettingsPreferenceView) ViewFinder.findChildViewById(rootView, id) == null) {
                        break missingId;
                    }
                    id = R.id.notifications;
                    SettingsPreferenceView notifications = (SettingsPreferenceView) ViewFinder.findChildViewById(rootView, id);
                    if (notifications == null) {
                        break missingId;
                    }
                    id = R.id.play_game;
                    SettingsPreferenceView playGame = (SettingsPreferenceView) ViewFinder.findChildViewById(rootView, id);
                    if (playGame == null) {
                        break missingId;
                    }
                    id = R.id.preferences;
                    if ((LinearLayout) ViewFinder.findChildViewById(rootView, id) == null) {
                        break missingId;
                    }
                    id = R.id.quickReply;
                    SettingsPreferenceView quickReply = (SettingsPreferenceView) ViewFinder.findChildViewById(rootView, id);
                    if (quickReply == null) {
                        break missingId;
                    }
                    id = R.id.setting_manage_subscription;
                    SettingsPreferenceView manageSubscription = (SettingsPreferenceView) ViewFinder.findChildViewById(rootView, id);
                    if (manageSubscription == null) {
                        break missingId;
                    }
                    id = R.id.signature;
                    SettingsPreferenceView signature = (SettingsPreferenceView) ViewFinder.findChildViewById(rootView, id);
                    if (signature == null) {
                        break missingId;
                    }
                    id = R.id.swipeActions;
                    SettingsPreferenceView swipeActions = (SettingsPreferenceView) ViewFinder.findChildViewById(rootView, id);
                    if (swipeActions == null) {
                        break missingId;
                    }
                    id = R.id.sync;
                    SettingsPreferenceView sync = (SettingsPreferenceView) ViewFinder.findChildViewById(rootView, id);
                    if (sync == null) {
                        break missingId;
                    }
                    id = R.id.syncingProgress;
                    ProgressBar syncingProgress = (ProgressBar) ViewFinder.findChildViewById(rootView, id);
                    if (syncingProgress == null) {
                        break missingId;
                    }
                    id = R.id.systemFont;
                    SettingsPreferenceView systemFont = (SettingsPreferenceView) ViewFinder.findChildViewById(rootView, id);
                    if (systemFont == null) {
                        break missingId;
                    }
                    id = R.id.textSize;
                    SettingsPreferenceView textSize = (SettingsPreferenceView) ViewFinder.findChildViewById(rootView, id);
                    if (textSize == null) {
                        break missingId;
                    }
                    id = R.id.theme;
                    if ((SettingsPreferenceView) ViewFinder.findChildViewById(rootView, id) == null) {
                        break missingId;
                    }
                    id = R.id.title_game;
                    if ((MessagesTextView) ViewFinder.findChildViewById(rootView, id) == null) {
                        break missingId;
                    }
                    id = R.id.toolbar_container;
                    View toolbarContainer = ViewFinder.findChildViewById(rootView, id);
                    if (toolbarContainer == null) {
                        break missingId;
                    }
                    // Once the toolbar container is found, it is wrapped by ToolbarBinding.bind.
                    // The wrapper, not the raw container, goes into the binding.
                    ToolbarBinding toolbar = ToolbarBinding.bind(toolbarContainer);
                    id = R.id.unicode;
                    if ((SettingsPreferenceView) ViewFinder.findChildViewById(rootView, id) == null) {
                        break missingId;
                    }
                    id = R.id.widgetPro;
                    SettingsPreferenceView widgetPro = (SettingsPreferenceView) ViewFinder.findChildViewById(rootView, id);
                    if (widgetPro == null) {
                        break missingId;
                    }
                    // Reached only when every lookup above returned a view. The argument order
                    // must match the binding constructor's parameter order. If the layout's top
                    // view is not a ConstraintLayout, the cast throws ClassCastException.
                    return new SettingsPreferencesBinding((ConstraintLayout) rootView, about, adsLay, autoColor,
                            autoDelete, defaultSim, delayed, delivery, dvdSim,
                            dvdSubscription, feedback, languages, mmsSize, night,
                            notifications, playGame, quickReply, manageSubscription, signature,
                            swipeActions, sync, syncingProgress, systemFont, textSize, toolbar,
                            widgetPro);
                }
                // For example, if nightEnd is absent, id equals R.id.nightEnd at the break, and
                // the message ends with that view's resource name in the package:id/name form.
                String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
                throw new NullPointerException(message);
            }
            case 2:
                runAction();
                return Unit.INSTANCE;
            case 3:
                runAction();
                return Unit.INSTANCE;
            case 4:
                runAction();
                return Unit.INSTANCE;
            case 5:
                // The signature dialog gets an empty string and the localized signature hint.
                // SettingsActionLambda code 11, over the same activity, is its callback.
                String string = this.activity.getResources().getString(R.string.settings_signature_hint);
                SettingsActivity settingsActivity3 = this.activity;
                return new FieldDialog(settingsActivity3, "", string, new SettingsActionLambda(settingsActivity3, 11));
            case 6:
                runAction();
                return Unit.INSTANCE;
            default:
                runAction();
                return Unit.INSTANCE;
        }
    }

    /**
     * Performs the side effect for the codes whose invoke result is Unit. It reads type again
     * instead of taking it as an argument, so calling it from a code 0 or 1 instance falls into
     * the default branch.
     */
    public final void runAction() {
        int i = this.type;
        SettingsActivity settingsActivity = this.activity;
        switch (i) {
            case 2:
                int i2 = SettingsActivity.SETTINGS_VERSION;
                View frameLayout = settingsActivity.getBinding().frameContainer;
                // Visibility is set only when it differs, which avoids a redundant setVisibility
                // call. Code 2 hides the frame container, and code 3 below shows it the same way.
                if (frameLayout.getVisibility() != View.GONE) {
                    frameLayout.setVisibility(View.GONE);
                }
                return;
            case 3:
                int i3 = SettingsActivity.SETTINGS_VERSION;
                View frameLayout2 = settingsActivity.getBinding().frameContainer;
                if (frameLayout2.getVisibility() != View.VISIBLE) {
                    frameLayout2.setVisibility(View.VISIBLE);
                }
                return;
            case 4:
                // When this app is the default SMS app, the settings activity simply finishes.
                // Otherwise it starts HomeActivity with a null options bundle and does not finish
                // itself.
                if (MessageIntentsKt.isDefaultSmsApp(settingsActivity)) {
                    settingsActivity.finish();
                    return;
                } else {
                    Intent intent = new Intent(settingsActivity, HomeActivity.class);
                    settingsActivity.startActivity(intent, null);
                    return;
                }
            case 5:
            default:
                // Code 5, and any code without its own case, launches SettingsCoroutineB on the
                // main scope. The null and the 3 are passed to CoroutineLauncher as they stand.
                CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new SettingsCoroutineB(settingsActivity, null), 3);
                return;
            case 6:
                // Code 6 launches SettingsCoroutineA with the same scope and the same arguments as
                // the default branch.
                CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new SettingsCoroutineA(settingsActivity, null), 3);
                return;
        }
    }
}
