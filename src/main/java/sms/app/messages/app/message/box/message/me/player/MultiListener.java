/*
 * One class filling many single-method callback roles, with the int kind picking the branches in
 * fromBundle and invoke. It returns a registrar's component list, converts ResultHolder values,
 * and restores bundle-backed format, stored options, settings and notification values. It also
 * checks player listeners and writes debug log lines when an installation id arrives and when run
 * is called.
 */
package sms.app.messages.app.message.box.message.me.player;

import android.os.Bundle;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

import sms.app.messages.app.message.box.message.me.analytics.PropertyEvent;
import sms.app.messages.app.message.box.message.me.analytics.UserPropertyListener;
import sms.app.messages.app.message.box.message.me.async.BackgroundAction;
import sms.app.messages.app.message.box.message.me.bundles.StoredOptions;
import sms.app.messages.app.message.box.message.me.bundles.StoredSettings;
import sms.app.messages.app.message.box.message.me.callbacks.CompletionAction;
import sms.app.messages.app.message.box.message.me.components.ComponentProcessor;
import sms.app.messages.app.message.box.message.me.format.FormatState;
import sms.app.messages.app.message.box.message.me.listeners.ValueMapper;
import sms.app.messages.app.message.box.message.me.analytics.DebugLog;
import sms.app.messages.app.message.box.message.me.mapping.ResultConverter;
import sms.app.messages.app.message.box.message.me.media.BackPressedCallback;
import sms.app.messages.app.message.box.message.me.media.LoadInfo;
import sms.app.messages.app.message.box.message.me.notification.NotificationExtras;
import sms.app.messages.app.message.box.message.me.notification.NotificationState;
import sms.app.messages.app.message.box.message.me.player2.BundleValue;
import sms.app.messages.app.message.box.message.me.player2.BundleValueCreator;
import sms.app.messages.app.message.box.message.me.events.ListenerEvent;
import sms.app.messages.app.message.box.message.me.startup.AppInitializer2;
import sms.app.messages.app.message.box.message.me.utils.ResultHolder;

public final class MultiListener implements ListenerEvent, BundleValueCreator, ComponentProcessor, CompletionAction, ValueMapper, UserPropertyListener, BackgroundAction, OnSuccessListener, AppInitializer2 {
    /**
     * Chooses the branch in fromBundle and invoke; processRegistrar, apply, onSuccess and run
     * behave the same for every kind.
     */
    public final int kind;

    public MultiListener(int kind) {
        this.kind = kind;
    }

    public MultiListener(EventOwner owner, LoadInfo loadInfo, BackPressedCallback backPressedCallback, int i2) {
        this.kind = i2;
    }

    /**
     * Returns the registrar's component list as it comes, with no filtering.
     */
    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public void onPropertyEvent(PropertyEvent propertyEvent) {
    }

    /**
     * Delegates to ResultConverter.convert for every kind; an argument that is not a ResultHolder
     * throws ClassCastException.
     */
    @Override
    public Object apply(Object obj) {
        return ResultConverter.convert((ResultHolder) obj);
    }

    /**
     * Kind 0 restores a FormatState, 3 StoredOptions, 4 StoredSettings and 7 NotificationExtras;
     * any other kind, 1, 2, 5 and 6 included, gives NotificationState.
     */
    @Override
    public BundleValue fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 0:
                return FormatState.fromBundle(bundle);
            case 3:
                return StoredOptions.fromBundle(bundle);
            case 4:
                return StoredSettings.fromBundle(bundle);
            case 7:
                return NotificationExtras.fromBundle(bundle);
            default:
                return NotificationState.fromBundle(bundle);
        }

    }

    /**
     * All three branches only cast to PlayerListener and call getClass, so a null or wrongly typed
     * listener throws and a valid one receives no call.
     */
    @Override // ListenerEvent
    public void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((PlayerListener) obj).getClass();
                return;
            case 1:
                ((PlayerListener) obj).getClass();
                return;
            default:
                ((PlayerListener) obj).getClass();
                return;
        }
    }

    /**
     * The success value must be a String, the installation id, which is appended to the message; a
     * null value is logged as the text null and any other type throws ClassCastException.
     */
    @Override
    public void onSuccess(Object obj) {
        DebugLog.log("Starting InAppMessaging runtime with Installation ID " + ((String) obj));
    }

    /**
     * Writes one detail log line and does nothing else.
     */
    @Override
    public void run() {
        DebugLog.logDetail("Impression store write success");
    }
}
