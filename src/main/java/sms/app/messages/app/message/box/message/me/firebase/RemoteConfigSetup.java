/*
 * Coroutine body that loads the remote config defaults from an XML resource and installs them as
 * the fallback map read by FirebaseInitializer.getRemoteString. It keeps the context and resource
 * id so create can build a fresh copy for each run.
 */
package sms.app.messages.app.message.box.message.me.firebase;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.paywall_model.AdManager;
import sms.app.messages.app.message.box.message.me.config.FirebaseConfigLoader;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigSetup extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context appContext;
   public final int rcDefaultsXml;

   public RemoteConfigSetup(Context appContext, int rcDefaultsXml, Continuation completion) {
      super(2, completion);
      this.appContext = appContext;
      this.rcDefaultsXml = rcDefaultsXml;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new RemoteConfigSetup(this.appContext, this.rcDefaultsXml, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Builds a new instance bound to the given continuation and runs its body straight away, so
      // each launch starts from a clean state.
      return ((RemoteConfigSetup)this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure. The body has no suspension point, so
      // it finishes in this single step.
      ResultKt.throwOnFailure(result);
      AdManager.getFirebaseHelper();
      Context context = this.appContext;
      Intrinsics.checkNotNullParameter(context, "context");
      // Load the XML remote config defaults and keep them as the local fallback
      FirebaseInitializer.setDefaultMap(FirebaseConfigLoader.loadDefaultMap(this.rcDefaultsXml, context));
      return Unit.INSTANCE;
   }
}
