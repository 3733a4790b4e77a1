package sms.app.messages.app.message.box.message.me.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callbacks that do nothing: every kind returns Unit, so the instances differ only
 * by identity and the kind they carry.
 */
public final class NoOpAction extends Lambda implements Function0 {
   public static final NoOpAction KIND_0 = new NoOpAction(0);
   public static final NoOpAction KIND_1 = new NoOpAction(1);
   public static final NoOpAction KIND_2 = new NoOpAction(2);
   public static final NoOpAction KIND_3 = new NoOpAction(3);
   public static final NoOpAction KIND_4 = new NoOpAction(4);
   /** The shared instances under the names the compose callbacks use. */
   public static final NoOpAction INSTANCE = KIND_0;
   public static final NoOpAction noOp = KIND_1;
   public final int kind;

   public NoOpAction(int kind) {
      super(0);
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      // The kind never picks behaviour. All branches, including any kind beyond 3, return the same
      // Unit value.
      switch(this.kind) {
      case 0:
      case 1:
      case 2:
      case 3:
      default:
         return Unit.INSTANCE;
      }
   }
}
