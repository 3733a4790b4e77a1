/*
 * Callback that saves a token string delivered to it into the given preference store, choosing the
 * key by kind.
 */
package sms.app.messages.app.message.box.message.me.firebase;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;

public final class TokenSaver extends Lambda implements Function1 {
   // 0 stores the messaging token, any other kind stores the feedback token
   public final int kind;
   public final PreferenceStore tokenStore;


   public TokenSaver(PreferenceStore tokenStore, int kind) {
      super(1);
      this.kind = kind;
      this.tokenStore = tokenStore;
   }

   public final void saveToken(String token) {
      switch (this.kind) {
         case 0:
            // A null token throws here before anything is written, so the store never receives
            // null.
            Intrinsics.checkNotNullParameter(token, "it");
            this.tokenStore.writeString("fcm_token", token);
            Log.e("TAG", "onCreate: getFirebaseMessagingToken------------");
            return;
         default:
            Intrinsics.checkNotNullParameter(token, "it");
            this.tokenStore.writeString("feedback_token", token);
            return;
      }
   }

   @Override
   public final Object invoke(Object token) {
      this.saveToken((String)token);
      return Unit.INSTANCE;
   }
}
