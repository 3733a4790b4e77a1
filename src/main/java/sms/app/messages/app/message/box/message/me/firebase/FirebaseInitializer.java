/*
 * Starts the Firebase-related services at app launch and serves remote config strings with a local
 * fallback. initialiseFirebase wires up the tokens, notification callbacks, remote config fetch
 * and ads, and launches a background job that loads the XML defaults into defaultMap.
 * getRemoteString reads the fetched value and falls back to that map.
 */
package sms.app.messages.app.message.box.message.me.firebase;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import sms.app.messages.app.message.box.message.me.BlockPair.KoinModuleInitializer;
import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.component2.ActivityClassResolver;
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.components.ComponentContainer;
import sms.app.messages.app.message.box.message.me.paywall_model.AdManager;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.ads2.AdLoaderKt;
import sms.app.messages.app.message.box.message.me.channels.MessageFunction;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;

public abstract class FirebaseInitializer {
   /**
    * Stays null until the background defaults load finishes, so lookups made before then fall back
    * to an empty string.
    */
   private static Map<String, String> defaultMap;

   public static final void setDefaultMap(HashMap defaultMap) {
      FirebaseInitializer.defaultMap = defaultMap;
   }

   // Remote value first, then the local XML default, else an empty string
   public static String getRemoteString(String key) {
      AdManager.getFirebaseHelper();
      String remote = FirebaseHelper.getConfigString(key);
      // An empty remote value counts as missing, so a key set to an empty string remotely also
      // takes the local default.
      if (remote.length() == 0) {
         Map<String, String> map = defaultMap;
         if (map == null || (remote = map.get(key)) == null) {
             remote = "";
         }
      }
      return remote;
   }

   public static void initialiseFirebase(MessagesApplication app, PreferenceStore tokenStore, String analyticsId) {
       ActivityClassResolver resolver = ActivityClassResolver.INSTANCE;
       Intrinsics.checkNotNullParameter(app, "<this>");
       // Any exception in a step is printed and the steps after it are skipped. A failure in
       // fetchRemoteConfig, for example, leaves the click callback, the defaults load and the ads
       // unset.
       try {
           FirebaseHelper helper = AdManager.getFirebaseHelper();
           ComponentContainer.initialize(app);
           Log.w("FIREBASE", "initialiseFirebase: FirebaseApp initialised");
           // The kind 0 saver stores the messaging token under fcm_token in the given preference
           // store.
           helper.getFirebaseToken(app, new TokenSaver(tokenStore, 0));
           helper.getFirebaseInstallationToken(app);
           FirebaseHelper.setNotificationConfig(helper, analyticsId, new MessageFunction(resolver, 2));
           helper.fetchRemoteConfig();
           helper.setNotificationClickCallback(new KoinModuleInitializer(app, 3));
           helper.setNotificationReceivedCallback();
           CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null, new RemoteConfigSetup(app, R.xml.firebase_rc_defaults, null), 3);
           AdLoaderKt.configureAds(app);
       } catch (Exception e) {
           e.printStackTrace();
       }
   }
}
