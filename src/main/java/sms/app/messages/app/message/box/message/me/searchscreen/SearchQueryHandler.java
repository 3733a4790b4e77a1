/*
 * Routes one search query to one of two outcomes. A non-empty query has its diacritics removed, is
 * passed through StringUtils.trim, and is filtered by SearchFilterCoroutine on the io dispatcher.
 * That coroutine gets a HomeLambda callback bound to the activity and the list binding. An empty
 * query instead launches EmptyStateUpdater on the main dispatcher to show the idle screen.
 */
package sms.app.messages.app.message.box.message.me.searchscreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.binding.SearchListBinding;
import sms.app.messages.app.message.box.message.me.callbacks3.SearchFilterCoroutine;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.homeactions.HomeLambda;
import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity;
import sms.app.messages.app.message.box.message.me.presenter.search.viewmodel.SearchViewModel;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.serializers.SystemUtils;

public final class SearchQueryHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String query;
    public final SearchActivity activity;
    public final SearchListBinding views;

    public SearchQueryHandler(String query, SearchActivity activity, SearchListBinding views, Continuation completion) {
        super(2, completion);
        this.query = query;
        this.activity = activity;
        this.views = views;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SearchActivity activity = this.activity;
        SearchListBinding views = this.views;
        return new SearchQueryHandler(this.query, activity, views, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SearchQueryHandler) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String str = this.query;
        int length = str.length();
        SearchListBinding searchListBinding = this.views;
        SearchActivity searchActivity = this.activity;
        // The length is tested on the raw query before any trimming. A query of two spaces
        // therefore takes the search branch and is filtered as its trimmed form, while only ""
        // reaches the empty-state branch.
        if (length > 0) {
            int zeroValue = SearchActivity.ZERO_VALUE;
            SearchViewModel searchViewModel = searchActivity.getSearchViewModel();
            HomeLambda callback = new HomeLambda(6, searchActivity, searchListBinding);
            // getClass on a null view model throws a NullPointerException before any coroutine is
            // launched.
            searchViewModel.getClass();
            // Diacritics are removed before StringUtils.trim, and toString turns the trimmed
            // result into the String that is actually searched.
            String obj = StringUtils.trim(SystemUtils.removeDiacritics(str)).toString();
            // The filter work goes through the io dispatcher; results come back through the
            // HomeLambda callback rather than through a return value.
            CoroutineLauncher.launch(ConversationsKt.ioDispatcher(), null, new SearchFilterCoroutine(searchViewModel, obj, callback, null), 3);
        } else {
            // EmptyStateUpdater changes views, so it is launched on the main dispatcher.
            CoroutineLauncher.launch(ConversationsKt.mainDispatcher(), null, new EmptyStateUpdater(searchListBinding, searchActivity, null), 3);
        }
        return Unit.INSTANCE;
    }
}
