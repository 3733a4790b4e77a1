/*
 * Coroutine body that builds a Realm setup for the message models and hands a query wrapper to a
 * callback. invoke creates a fresh copy bound to the given continuation and runs it at once.
 * invokeSuspend builds a RealmSession over seven model classes, configures it, builds its
 * settings, wraps them in a RealmQueryable and passes that to onResult. The body never suspends
 * and returns Unit when it finishes.
 */
package sms.app.messages.app.message.box.message.me.activitysupport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Contact;
import sms.app.messages.app.message.box.message.base_module.realmmodels.Conversation;
import sms.app.messages.app.message.box.message.base_module.realmmodels.Message;
import sms.app.messages.app.message.box.message.base_module.realmmodels.MmsPartRealm;
import sms.app.messages.app.message.box.message.base_module.realmmodels.PhoneNumber;
import sms.app.messages.app.message.box.message.base_module.realmmodels.Recipient;
import sms.app.messages.app.message.box.message.base_module.realmmodels.ScheduledMessage;
import kotlin.ResultKt;
import sms.app.messages.app.message.box.message.me.coroutine.InjectorHelper;
import sms.app.messages.app.message.box.message.me.realm.RealmQueryable;
import sms.app.messages.app.message.box.message.me.realm.RealmSettings;
import sms.app.messages.app.message.box.message.me.realmsetup.RealmSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;

public final class RealmModelsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the RealmQueryable; called at most once per run, and not at all if building throws.
     */
    public final Function1 onResult;

    public RealmModelsLoader(Function1 block, Continuation completion) {
        super( 2, completion);
        this.onResult = block;
    }


    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The input value is ignored; only the callback carries over to the new instance.
        return new RealmModelsLoader(this.onResult, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope and p2 a Continuation, or the casts throw ClassCastException.
        return ((RealmModelsLoader) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        CoroutineSingletons suspended= CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any Realm work starts.
        ResultKt.throwOnFailure($result);

        try{

            // The session's schema is given as a set of these seven Kotlin model classes.
            RealmSession realm = new RealmSession(InjectorHelper.toSet(new KClass[] {
                    Reflection.getOrCreateKotlinClass(Conversation.class),
                    Reflection.getOrCreateKotlinClass(Contact.class),
                    Reflection.getOrCreateKotlinClass(Message.class),
                    Reflection.getOrCreateKotlinClass(MmsPartRealm.class),
                    Reflection.getOrCreateKotlinClass(PhoneNumber.class),
                    Reflection.getOrCreateKotlinClass(Recipient.class),
                    Reflection.getOrCreateKotlinClass(ScheduledMessage.class)
            }));
            // configure runs on the session before build turns it into RealmSettings.
            realm.configure();
            RealmSettings data= realm.build();
            RealmQueryable q=new RealmQueryable(data);
            this.onResult.invoke(q);

        }
        catch(Exception e){ }

        // Any exception from the steps above is caught, so the block still ends with Unit and
        // onResult is skipped.
        return Unit.INSTANCE;
    }
}
