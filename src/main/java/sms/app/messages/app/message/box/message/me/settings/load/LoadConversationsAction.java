/*
 * Runs one coroutine step that fetches a range of messages through the view model's repository and
 * stores it in a shared ValueHolder. invoke builds a fresh instance bound to the given
 * continuation through create, then runs invokeSuspend. invokeSuspend finishes in a single pass
 * without suspending and returns Unit, so the loaded data reaches others only through
 * holder.value.
 */
package sms.app.messages.app.message.box.message.me.settings.load;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.jvm.ValueHolder;
import sms.app.messages.app.message.box.message.me.presenter.setting.viewmodel.SettingViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadConversationsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Output slot shared with whoever built this lambda; invokeSuspend overwrites its value with
     * the loaded range.
     */
    public final ValueHolder holder;
    public final SettingViewModel viewModel;
    /**
     * Passed unchanged to loadRange together with rangeEnd; no ordering or bounds check is made
     * here.
     */
    public final long rangeStart;
    public final long rangeEnd;

    public LoadConversationsAction(ValueHolder valueHolder, SettingViewModel settingViewModel,
                                   long j, long j2, Continuation continuation2) {
        // Arity 2 matches Function2: the scope and the continuation that invoke receives.
        super(2, continuation2);
        this.holder = valueHolder;
        this.viewModel = settingViewModel;
        this.rangeStart = j;
        this.rangeEnd = j2;
    }

    @Override
    public final Continuation create(Object obj,
                                      Continuation continuation) {
        // Copies the captured fields into a new instance so each run has its own continuation; the
        // scope argument is ignored.
        return new LoadConversationsAction(this.holder, this.viewModel,
                this.rangeStart, this.rangeEnd, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException unless the arguments are a CoroutineScope and a
        // Continuation; Unit is the initial resume value.
        return ((LoadConversationsAction)
                create((CoroutineScope) obj, (Continuation) obj2)).
                invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before the repository is touched.
        ResultKt.throwOnFailure(obj);
        // loadRange runs on the current thread and nothing here suspends, so the step ends with
        // Unit.
        this.holder.value = SettingViewModel.getMessagesRepository(this.viewModel).loadRange(this.rangeStart,
                this.rangeEnd);
        return Unit.INSTANCE;
    }
}
