package sms.app.messages.app.message.box.message.me.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.o0Oo0.OooOO0;

/**
 * A no-argument callback that does nothing. Every id returns Unit, so NO_OP can be passed wherever
 * a Function0 is required.
 */
public final class EmptyLambda extends OooOO0 implements Function0 {
   public static final EmptyLambda NO_OP = new EmptyLambda(0);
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
