/*
 * Supplier bound after construction: get forwards to a delegate that setDelegate may install once,
 * and calling get before that, or setting twice, throws IllegalStateException.
 */
package sms.app.messages.app.message.box.message.me.binder;

public final class DelegateHolder implements ResultSupplier {
   private ResultSupplier delegate;

   @Override
   public final Object get() {
      ResultSupplier delegate = this.delegate;
      if (delegate != null) {
         return delegate.get();
      } else {
         throw new IllegalStateException();
      }
   }

   public static void setDelegate(DelegateHolder holder, ResultSupplier delegate) {
      if (holder.delegate != null) {
         throw new IllegalStateException();
      } else {
         // A null delegate leaves the holder unset, so a later setDelegate still succeeds.
         holder.delegate = delegate;
      }
   }
}
