/*
 * Callback that accepts a token string and logs a fixed message. The token value itself is neither
 * logged nor stored, and a null token throws from the null check.
 */
package sms.app.messages.app.message.box.message.me.firebase;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class InAppTokenLogger extends Lambda implements Function1 {
   public static final InAppTokenLogger INSTANCE = new InAppTokenLogger(1);

   @Override
   public final Object invoke(Object value) {
      String token = (String)value;
      Intrinsics.checkNotNullParameter(token, "it");
      Log.e("TAG", "onCreate: getFirebaseInAppMessagingToken------------");
      return Unit.INSTANCE;
   }

   public InAppTokenLogger(int arity) {
      super(arity);
   }
}
