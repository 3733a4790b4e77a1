/*
 * Builds the app-wide component from two modules. No setter exists for NotificationDefaults, so
 * the first build creates one and later builds on the same builder reuse it. The context module
 * set through setApplicationContextModule goes through checkBuilderRequirement before
 * construction.
 */
package sms.app.messages.app.message.box.message.me.component2;

import sms.app.messages.app.message.box.message.me.utils.Comparisons;
import sms.app.messages.app.message.box.message.me.appcontext.AppContextModule;
import sms.app.messages.app.message.box.message.me.defaults.NotificationDefaults;

public final class ApplicationComponentBuilder {
   private NotificationDefaults appModule;
   private AppContextModule applicationContextModule;

   public AppComponentImpl build() {
      if (this.appModule == null) {
         this.appModule = new NotificationDefaults();
      }

      Comparisons.checkBuilderRequirement(AppContextModule.class, this.applicationContextModule);
      return new AppComponentImpl(this.appModule, this.applicationContextModule);
   }

   public void setApplicationContextModule(AppContextModule module) {
      this.applicationContextModule = module;
   }
}
