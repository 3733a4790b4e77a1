/*
 * Runs the application's startup work as a coroutine body that never suspends and always completes
 * with Unit. It first sets up the ad and analytics manager with the MixPanel token and records a
 * start event. It then builds the PreferenceStore on the application, and only after that
 * initializes Realm, Firebase, the SMS broadcast receiver and the feedback settings, all of which
 * read that store. The two try blocks keep failures apart: an OutOfMemoryError in the first, or
 * any Exception in the second, stops only the rest of that block.
 */
package sms.app.messages.app.message.box.message.me.component2;

import androidx.startup.AppInitializer;

import io.realm.kotlin.internal.RealmInitializer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.data_module.receiver.SmsBroadcastReceiver;
import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.core.ApiConfig;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.firebase.FirebaseInitializer;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.paywall_model.AdManager;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesApplication application;

    public ApplicationInitializer(MessagesApplication application, Continuation continuation) {
        super(2, continuation);
        this.application = application;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored; only the application carries over to the new instance.
        return new ApplicationInitializer(this.application, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke runs on a fresh instance from create, with Unit as the resumed result.
        return ((ApplicationInitializer)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result holds a failure, before any startup work runs.
        ResultKt.throwOnFailure(result);
        String mixPanelToken = ApiConfig.getMixPanelToken();
        MessagesApplication app = this.application;
        Intrinsics.checkNotNullParameter(app, "<this>");
        Intrinsics.checkNotNullParameter(mixPanelToken, "mixPanelToken");
        try {
            // Reading the field loads the helper class before it is used.
            int status = FirebaseHelper.STATUS_OK;
            AdManager.getInstance().initialize(app, mixPanelToken);
            FirebaseHelper.trackEvent("msg_start_time");
        } catch (OutOfMemoryError e) {
            Intrinsics.checkNotNullParameter("OutOfMemoryError occurred while setting up MixPanel " + e.getMessage(), "msg");
        }

        AppAnalytics.initVersionName();
        // This must run before the second block; otherwise its appPrefs null checks would throw,
        // and through the catch below the rest of that block would be skipped.
        app.appPrefs = new PreferenceStore(app);

        try {
            AppInitializer instance = AppInitializer.getInstance(app);
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
            // Realm runs first in this block; if it throws, Firebase, the receiver and both
            // feedback steps are skipped, though the coroutine still returns Unit.
            instance.initializeComponent(RealmInitializer.class);
            PreferenceStore prefs = app.appPrefs;
            if (prefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                throw null;
            }
            String appName = app.getResources().getString(R.string.app_name_message);
            Intrinsics.checkNotNullExpressionValue(appName, "getString(...)");
            FirebaseInitializer.initialiseFirebase(app, prefs, appName);
            MessagesApplication.setSmsBroadcastReceiver(app, new SmsBroadcastReceiver());
            PreferenceStore feedbackPrefs = app.appPrefs;
            if (feedbackPrefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                throw null;
            }
            AppAnalytics.initFeedback(app, feedbackPrefs);
            PreferenceStore localePrefs = app.appPrefs;
            if (localePrefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                throw null;
            }
            AppAnalytics.setupFeedbackLocale(app, localePrefs);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}
