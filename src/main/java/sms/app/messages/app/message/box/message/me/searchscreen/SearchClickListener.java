/*
 * Click handler for two search-screen controls, chosen by the position fixed at construction.
 * Position 0 runs the activity's back-press handling. Any other value clears the search text and
 * shows the keyboard on the search field.
 */
package sms.app.messages.app.message.box.message.me.searchscreen;

import android.view.View;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SearchClickListener implements View.OnClickListener {

    public final int position;
    public final SearchActivity activity;

    public SearchClickListener(SearchActivity activity1, int position1) {
        position = position1;
        activity = activity1;
    }

    @Override
    public final void onClick(View v) {
        int position1 = this.position;
        SearchActivity activity1 = this.activity;
        // For example, new SearchClickListener(activity, 1) takes the default branch, and so would
        // any value other than 0.
        switch (position1) {
            case 0:
                SearchActivity.handleBackPressed(activity1);
                return;
            default:
                int zeroValue = SearchActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                // The field's text is cleared in place, and the keyboard is then shown on that
                // same field so the user can type a new query at once.
                activity1.getBinding().toolbarSearch.getText().clear();
                MessagesEditText toolbarSearch = activity1.getBinding().toolbarSearch;
                Intrinsics.checkNotNullExpressionValue(toolbarSearch, "toolbarSearch");
                CoroutineLauncher.showKeyboard(toolbarSearch);
                return;
        }
    }
}
