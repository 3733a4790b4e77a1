/*
 * Packs a type code and a target object into one object that several callback interfaces can use;
 * each entry point casts the target to what it expects and uses the type either as a value or as a
 * selector. The (int, String) constructor suits createExecutor, where the target is a thread name
 * and the type a thread count; the (Object, int) constructor suits the other entry points. A
 * caller must pair the constructor arguments with the method it will call, since a target of the
 * wrong type fails with a ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.player2;

import android.view.View;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import sms.app.messages.app.message.box.message.me.accessibility.ViewCommand;
import sms.app.messages.app.message.box.message.me.threads.NamedThreadFactory;
import sms.app.messages.app.message.box.message.me.notifications.NotificationSettings;
import sms.app.messages.app.message.box.message.me.callbacks2.ResultCallback;
import sms.app.messages.app.message.box.message.me.callbacks2.ResultListener;
import sms.app.messages.app.message.box.message.me.settings.SettingsChange;
import sms.app.messages.app.message.box.message.me.CoroutineScope.SizedItem;
import sms.app.messages.app.message.box.message.me.CoroutineScope.PayloadType;
import sms.app.messages.app.message.box.message.me.model.ResultData;
import sms.app.messages.app.message.box.message.me.coroutine3.ExecutorHandle;
import sms.app.messages.app.message.box.message.me.coroutine3.ExecutorFactory;
import sms.app.messages.app.message.box.message.me.coroutine3.DispatcherHandle;
import sms.app.messages.app.message.box.message.me.dispatch.ExecutorDispatcher;
import sms.app.messages.app.message.box.message.me.analytics.DebugLog;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchAdapter
   implements sms.app.messages.app.message.box.message.me.mediautil.ListenerEvent,
      ViewCommand,
      ExecutorFactory,
      sms.app.messages.app.message.box.message.me.functions.ValueConsumer {
   public final int type;
   public final Object target;

   public DispatchAdapter(int type, String name) {
      this.type = type;
      this.target = name;
   }

   public DispatchAdapter(Object target, int type) {
      this.target = target;
      this.type = type;
   }

   @Override
   public boolean onLongClick(View v) {
      ((SideSheetBehavior)this.target).setState(this.type);
      return true;
   }

   @Override
   public ExecutorHandle createExecutor() {
      String name = (String)this.target;
      Intrinsics.checkNotNullParameter(name, "$name");
      ExecutorDispatcher executor;
      // A count of 1 gets a single thread built by NamedThreadFactory with the given name; any
      // other count, such as 4, gets a fixed pool of four threads from the default factory, and
      // newFixedThreadPool throws IllegalArgumentException for a count of zero or less.
      if (this.type == 1) {
         ExecutorService executorService = Executors.newSingleThreadExecutor(new NamedThreadFactory(name, 2));
         Intrinsics.checkNotNullExpressionValue(executorService, "newSingleThreadExecutor(...)");
         executor = new ExecutorDispatcher(executorService);
      } else {
         ExecutorService executorService = Executors.newFixedThreadPool(this.type);
         Intrinsics.checkNotNullExpressionValue(executorService, "newFixedThreadPool(...)");
         executor = new ExecutorDispatcher(executorService);
      }

      return new DispatcherHandle(executor);
   }

   @Override
   public void accept(Object obj) {
      // Types 0 to 3 forward the value to the target's update or result method; any other type
      // treats the target as a campaign and the value as a Boolean impression flag to log.
      switch (this.type) {
         case 0:
            NotificationSettings.applyUpdate((NotificationSettings)this.target, (SettingsChange)obj);
            break;
         case 1:
            ((TaskCompletionSource)this.target).setResult(obj);
            break;
         case 2:
            ((ResultCallback)this.target).onResult((ResultData)obj);
            break;
         case 3:
            ((ResultListener)this.target).onResult((ResultData)obj);
            break;
         default:
            SizedItem campaign = (SizedItem)this.target;
            Boolean impressed = (Boolean)obj;
            String message;
            if (campaign.getPayloadType().equals(PayloadType.VANILLA_PAYLOAD)) {
               message = String.format(
                  "Already impressed campaign %s ? : %s", campaign.getVanillaPayload().getCampaignId(), impressed
               );
            } else {
               // A payload that is neither vanilla nor experimental is not logged at all.
               if (!campaign.getPayloadType().equals(PayloadType.EXPERIMENTAL_PAYLOAD)) {
                  return;
               }

               message = String.format(
                  "Already impressed experiment %s ? : %s", campaign.getExperimentalPayload().getCampaignId(), impressed
               );
            }

            DebugLog.log(message);
      }
   }

   @Override
   public void invoke(Object obj) {
      ((PlayerListener)obj).onEntryChanged((MediaEntry)this.target, this.type);
   }
}
