/*
 * Posted teardown for ServiceConnector. opCode 0 unbinds a connector and fails its live callbacks;
 * any other opCode clears the service after a disconnect reported through a ConnectionCallback.
 */
package sms.app.messages.app.message.box.message.me.binder;

import sms.app.messages.app.message.box.message.dao.ConnectionCallback;

public final class UnbindTask extends CallbackTask {
   public final int opCode;
   public final Object target;

   @Override
   public final void execute() {
      int opCode = this.opCode;
      Object target = this.target;
      switch(opCode) {
      case 0:
         ServiceConnector connector1
            = (ServiceConnector)target;
         // Unbinding is skipped when no service is set, yet listeners are still failed after it.
         if (ServiceConnector.getService(connector1) != null) {
            ServiceConnector.getLogger(connector1).log("Unbind from service.");
            ServiceConnector.getContext(connector1).unbindService(ServiceConnector.getConnection(connector1));
            ServiceConnector.clearBinding(connector1);
            ServiceConnector.setService(connector1, null);
            ServiceConnector.clearConnection(connector1);
         }

         connector1.failAllListeners();
         break;
      default:
         ConnectionCallback connectionCallback = (ConnectionCallback)target;
         // Must come before setService(null), since unlinkDeath reads the service.
         ServiceConnector.unlinkDeath((ServiceConnector) connectionCallback.connector);
         ServiceConnector connector2 = (ServiceConnector) connectionCallback.connector;
         ServiceConnector.setService(connector2, null);
         ServiceConnector.clearBinding(connector2);
      }

   }

   public UnbindTask(Object target, int opCode) {
      // No callback is passed, so an exception in execute is discarded by CallbackTask.run.
      super();
      this.opCode = opCode;
      this.target = target;
   }
}
