/*
 * A coroutine body that wires up the home screen. It observes the archived and the main
 * conversation cursors from the home view model, each through a FunctionObserver wrapping a
 * HomeActionHandler of kind 12 or 13. The activity is the owner of both observations. It then puts
 * the navigation menu adapter on the content recycler view.
 */
package sms.app.messages.app.message.box.message.me.homeactions;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.navdrawer.NavigationMenuAdapter;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.util.NullChecks;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class NavMenuSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public NavMenuSetup(HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavMenuSetup(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Creates a copy bound to the continuation and runs the body once with Unit.
        return ((NavMenuSetup) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before any observer is registered.
        ResultKt.throwOnFailure(obj);
        HomeActivity homeActivity = this.activity;
        // Kind 12 handles the archived cursor and kind 13 the main cursor. Both use the activity
        // as lifecycle owner.
        homeActivity.getHomeViewModel().getArchiveConversationCursor().observe(homeActivity, new FunctionObserver(new HomeActionHandler(homeActivity, 12)));
        homeActivity.getHomeViewModel().getConversationCursor().observe(homeActivity, new FunctionObserver(new HomeActionHandler(homeActivity, 13)));
        RecyclerView recyclerView = homeActivity.getBinding().contentInclude.recyclerView;
        NavigationMenuAdapter navigationMenuAdapter = HomeActivity.navMenuAdapterOf(homeActivity);
        // If navMenuAdapter is still unset, the body throws after the two observers are already
        // registered. Those observers are not removed, and the recycler view gets no adapter.
        if (navigationMenuAdapter != null) {
            recyclerView.setAdapter(navigationMenuAdapter);
            return Unit.INSTANCE;
        }
        NullChecks.throwUninitialized("navMenuAdapter");
        throw null;
    }
}
