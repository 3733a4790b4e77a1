/*
 * Base for the splash activity that hooks member injection into activity creation: the constructor
 * registers an injection request to run once a context is available, and injectMembers hands this
 * activity to the component's splash injector.
 */
package sms.app.messages.app.message.box.message.me.splash;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.menu.InjectionRequest;
import sms.app.messages.app.message.box.message.me.component2.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.presenter.splash.SplashActivity;

public abstract class InjectableSplashActivity extends MessageBaseActivity {
   private boolean injected = false;

   public InjectableSplashActivity() {
      InjectionRequest request = new InjectionRequest(this, 17);
      addOnContextAvailableListener(request);
   }

   @Override
   public final void injectMembers() {
      // The flag keeps repeat calls from injecting twice; the casts fail unless this object is a
      // SplashActivity.
      if (!this.injected) {
         this.injected = true;
         ((ActivityComponentImpl)((SplashInjectionTarget) generatedComponent())).injectSplashActivity((SplashActivity)this);
      }
   }
}
