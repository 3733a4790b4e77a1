/*
 * Carries out one settings action chosen by the option number fixed at construction. invoke uses
 * that option to route the argument. Integer choices go to applySetting, switch and row taps go to
 * onSettingChanged, option 11 stores a signature, and any other option launches a coroutine after
 * a conversation is picked. Each branch writes preferences, logs an analytics event, refreshes a
 * summary on the settings activity, opens a dialog or starts another screen. The callbacks must
 * get the argument type their option expects, or the casts in invoke throw.
 */
package sms.app.messages.app.message.box.message.me.settings;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.conversation.SelectionEvent;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.dialogs.FieldDialog;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.feedback4.ExitDialogPrefsWriter;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.swipe.SwipeSettingsActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.widget.WidgetActivity;
import sms.app.messages.app.message.box.message.me.util.NullChecks;
import sms.app.messages.app.message.box.message.me.widget.SettingsPreferenceView;

public final class SettingsActionLambda extends Lambda implements Function1 {
    public final int option;
    public final SettingsActivity activity;

    public SettingsActionLambda(SettingsActivity settingsActivity, int option) {
        super(1);
        this.option = option;
        this.activity = settingsActivity;
    }

    /**
     * Reached only for options 0, 1, 8, 9 and 10 through invoke. Option 10, and any other option
     * that gets here, falls to the text-size branch.
     */
    public final void applySetting(int value) {
        int delay;
        int current = this.option;
        switch (current) {
            case 0:
                // The value is stored under autoDelete before the summary refresh, so the refresh
                // can read the new value.
                this.activity.getPreferences().writeInt(value, "autoDelete");
                this.activity.updateAutoDeleteSummary();
                return;
            case 1:
                // Option 1 does no work here. It hands the value and the activity to a coroutine
                // launched in the default scope.
                CoroutineLauncher.launch(ConversationsKt.defaultScope(), null, new SettingUpdateCoroutine(value, null, this.activity), 3);
                return;
            case 8:
                this.activity.getPreferences().writeInt(value, "mmsSize");
                Object suffix;
                // The event name's suffix comes from the value: -1 gives auto, 0 gives
                // no_compress, and any other value is appended as a number. A value of 300, for
                // example, logs gen_auto_compress_mms_300.
                if (value != -1) {
                    if (value == 0) {
                        suffix = "no_compress";
                    } else {
                        suffix = Integer.valueOf(value);
                    }
                } else {
                    suffix = "auto";
                }
                AppAnalytics.logPrefixedEvent("gen_auto_compress_mms_" + suffix, "click", "sett", false);
                this.activity.updateMmsSizeSummary();
                return;
            case 9:
                // Maps the chosen index to the delay logged in the event name: 0 to 0, 1 to 3, 2
                // to 5, 3 to 10, and any other index to 0. Index 2, for example, logs
                // gen_delay_sending_5.
                if (value != 0) {
                    if (value != 1) {
                        if (value != 2) {
                            if (value != 3) {
                                delay = 0;
                            } else {
                                delay = 10;
                            }
                        } else {
                            delay = 5;
                        }
                    } else {
                        delay = 3;
                    }
                } else {
                    delay = 0;
                }
                AppAnalytics.logPrefixedEvent("gen_delay_sending_" + delay, "click", "sett", false);
                // The raw index, not the mapped delay, is passed to applySendDelay. Index 0
                // instead saves a delay of 0 directly.
                if (value != 0) {
                    SettingsActivity.applySendDelay(this.activity, value);
                } else {
                    this.activity.saveSendDelay(0);
                }
                return;
            default:
                // The label starts as normal and changes only for 0 (small), 2 (large) or 3
                // (ex_large). So 1, and any value outside 0 to 3, logs font_size_normal.
                String str = "normal";
                if (value != 0) {
                    if (value != 1) {
                        if (value != 2) {
                            if (value == 3) {
                                str = "ex_large";
                            }
                        } else {
                            str = "large";
                        }
                    }
                } else {
                    str = "small";
                }
                AppAnalytics.logPrefixedEvent("font_size_".concat(str), "click", "sett", false);
                this.activity.getPreferences().writeInt(value, "textSize");
                ExitDialogPrefsWriter exitDialogPrefsWriter = new ExitDialogPrefsWriter(this.activity);
                // The text size is read back with a default of 1 after the write, so the exit
                // dialog gets the stored value.
                exitDialogPrefsWriter.saveExitTextSize(this.activity.getPreferences().readIntWithDefault(1, "textSize"));
                this.activity.updateTextSizeSummary();
                EventBus.getDefault().post(new SelectionEvent());
                // Restart the screen so the new text size is applied
                this.activity.finish();
                // Turning off transitions on both sides of the restart makes the screen reload in
                // place, without animation.
                this.activity.overridePendingTransition(0, 0);
                this.activity.startActivity(this.activity.getIntent());
                this.activity.overridePendingTransition(0, 0);
                return;
        }
    }

    /**
     * The checked argument is never read; each option decides what to do on its own. Option 7, and
     * any other option that gets here, falls to the default branch and opens the widget screen.
     */
    public final void onSettingChanged(boolean checked) {
        int current = this.option;
        SettingsActivity settingsActivity = this.activity;
        switch (current) {
            case 2:
                // The switch state comes from the stored preference, not from the callback
                // argument. The preference, the switch and the analytics event all get the inverse
                // of the old value. An old value of true, for example, stores false and logs
                // disable.
                boolean readBooleanWithDefault = settingsActivity.getPreferences().readBooleanWithDefault("message_delivery_confirmations", false);
                settingsActivity.getPreferences().writeBoolean("message_delivery_confirmations", !readBooleanWithDefault);
                settingsActivity.getBinding().settingDelivery.setMessageDeliveredSwitch(!readBooleanWithDefault);
                AppAnalytics.logPrefixedEvent("gen_delivery_confirmation", readBooleanWithDefault ? "disable" : "enable", "sett", false);
                return;
            case 3:
                settingsActivity.showAutoDeleteDialog();
                return;
            case 4:
                settingsActivity.showSendDelayDialog();
                return;
            case 5:
                // The enum entry sets up the intent before the activity starts, and each screen
                // uses its own entry.
                LaunchIntentInitializer swipeInitializer = LaunchIntentInitializer.SWIPE_SETTINGS;
                Intent intent = new Intent(settingsActivity, (Class<?>) SwipeSettingsActivity.class);
                swipeInitializer.invoke(intent);
                settingsActivity.startActivity(intent, null);
                return;
            case 6:
                FieldDialog dialog = settingsActivity.getSignatureDialog();
                String readString = settingsActivity.getPreferences().readString("signature");
                // The stored signature is checked for null before it fills the dialog field, so
                // the dialog always opens with the current text.
                NullChecks.checkNotNull(readString);
                dialog.setFieldText(readString);
                dialog.show();
                return;
            default:
                LaunchIntentInitializer widgetInitializer = LaunchIntentInitializer.WIDGET;
                Intent intent2 = new Intent(settingsActivity, (Class<?>) WidgetActivity.class);
                widgetInitializer.invoke(intent2);
                settingsActivity.startActivity(intent2, null);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        SettingsPreferenceView settingsPreferenceView;
        // Each option casts the argument to the type its callback delivers: a Number for options
        // 0, 1 and 8 to 10, and a Boolean for options 2 to 7. Option 11 takes a String and any
        // other option takes a Conversation. A mismatch throws ClassCastException.
        switch (this.option) {
            case 0:
                applySetting(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 1:
                applySetting(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 2:
                onSettingChanged(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 3:
                onSettingChanged(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 4:
                onSettingChanged(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 5:
                onSettingChanged(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 6:
                onSettingChanged(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 7:
                onSettingChanged(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 8:
                applySetting(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 9:
                applySetting(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 10:
                applySetting(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 11:
                String str = (String) obj;
                NullChecks.checkParameterNotNull(str, "signature");
                PreferenceStore preferences = this.activity.getPreferences();
                preferences.writeString("signature", str);
                settingsPreferenceView = this.activity.getBinding().settingSignature;
                // An empty signature is still stored as an empty string. The summary then shows
                // the resource text instead of an empty line, while a non-empty signature is shown
                // as it is.
                if (str.length() <= 0) {
                    str = null;
                }
                settingsPreferenceView.setSummary(str == null
                        ? this.activity.getResources()
                        .getString(sms.app.messages.app.message.box.message.me.R.string.settings_signature_summary)
                        : str);
                return Unit.INSTANCE;
            default:
                // The chosen conversation is only checked for null and is not passed on. The
                // launched coroutine gets the activity alone.
                NullChecks.checkParameterNotNull((Conversation) obj, "it");
                CoroutineLauncher.launch(ConversationsKt.defaultScope(), null, new ConversationSelectedCoroutine(this.activity, null), 3);
                return Unit.INSTANCE;
        }
    }
}
