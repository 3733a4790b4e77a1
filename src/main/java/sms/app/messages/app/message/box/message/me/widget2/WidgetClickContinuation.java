/*
 * Handles a click on a widget item as a coroutine step. It reads the thread id from the intent and
 * looks up that thread's messages through the provider's database. If messages are found it opens
 * the compose screen for the thread; otherwise it refreshes all widgets. invoke creates a fresh
 * instance with the given continuation and runs it at once, and the step ends without suspending.
 */
package sms.app.messages.app.message.box.message.me.widget2;

import android.content.Context;
import android.content.Intent;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.data_module.database.SmsDatabase;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.dao.MessageDaoImpl;
import sms.app.messages.app.message.box.message.me.dao.SmsDao;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.widget.WidgetProvider;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.util.NullChecks;

public final class WidgetClickContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Intent intent;
    public final WidgetProvider provider;
    public final Context context;

    public WidgetClickContinuation(Intent intent, WidgetProvider widgetProvider, Context context, Continuation continuation2) {
        super(2, continuation2);
        this.intent = intent;
        this.provider = widgetProvider;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new WidgetClickContinuation(this.intent, this.provider, this.context, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((WidgetClickContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A missing extra yields 0, which is looked up like any other id; for example, no extra
        // leads to getMessagesByThreadId(0).
        long longExtra = this.intent.getLongExtra("sms.app.messages.app.message.box.message.me.EXTRA_ITEM", 0L);
        WidgetProvider widgetProvider = this.provider;
        SmsDatabase database = widgetProvider.getDatabase();
        // A null database or DAO leaves messages null, which the branch below treats the same as
        // an empty result.
        SmsDao smsDao = database != null ? database.smsDao() : null;
        Collection messages =
                smsDao != null ? ((MessageDaoImpl)
                        smsDao).getMessagesByThreadId(longExtra) : null;
        Context context2 = this.context;
        // With nothing to show for the id, every widget is refreshed instead of starting the
        // compose screen.
        if (messages == null || messages.isEmpty()) {
            widgetProvider.updateAllWidgets(context2);
        } else {
            // Passes the thread id under "threadId" and from_widget=true as extras for
            // ComposeActivity.
            Intent putExtra = new Intent(context2, ComposeActivity.class).setFlags(268435456).putExtra("threadId", longExtra).putExtra("from_widget", true);
            NullChecks.checkNotNullExpression(putExtra, "putExtra(...)");
            context2.startActivity(putExtra);
        }
        return Unit.INSTANCE;
    }
}
