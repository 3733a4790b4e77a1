/*
 * Supplies a value on demand: type 0 returns the stored value itself on every call, while any
 * other type asks PlayerCore.createValue for a result from the stored core on each call.
 */
package sms.app.messages.app.message.box.message.me.player2;

import sms.app.messages.app.message.box.message.me.provider.ProvidedValue;
import sms.app.messages.app.message.box.message.me.supply.ValueSupplier;

public final class SupplierAdapter implements ValueSupplier {
   public final int type;
   public final Object value;

   public SupplierAdapter(Object value, int type) {
      this.type = type;
      this.value = value;
   }

   @Override
   public final Object get() {
      switch (this.type) {
         case 0:
            return (ProvidedValue)this.value;
         default:
            return PlayerCore.createValue((PlayerCore)this.value);
      }
   }
}
