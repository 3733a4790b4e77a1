/*
 * Zero-argument Kotlin function whose invoke returns Unit for every id and has no side effects;
 * NO_OP and INSTANCE are the same id-0 object, so either serves as a do-nothing callback.
 */
package sms.app.messages.app.message.box.message.me.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EmptyLambda extends Lambda implements Function0 {
   public static final EmptyLambda NO_OP = new EmptyLambda(0);
   public static final EmptyLambda INSTANCE = NO_OP;
   public final int id;

   public EmptyLambda(int id) {
      super(0);
      this.id = id;
   }

   @Override
   public final Object invoke() {
      switch (this.id) {
      case 0:
         return Unit.INSTANCE;
      default:
         return Unit.INSTANCE;
      }
   }
}
