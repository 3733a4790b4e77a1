/*
 * Zero-argument callbacks for the search screen, with the integer kind choosing the work done in
 * invoke. Kind 0 inflates the search layout and checks each required child view in turn. It
 * returns a SearchListBinding, or throws naming the first view that is missing. Every other kind
 * shows or hides the ads container through updateAdsVisibility and returns Unit. Those branches
 * read the activity's binding, so they depend on the binding already having been built and
 * attached.
 */
package sms.app.messages.app.message.box.message.me.searchscreen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.SearchListBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.common.customviews.NonScrollRecyclerView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity;

public final class SearchBinder extends Lambda implements Function0 {
    /**
     * Picks the branch: 0 builds the binding, 1 hides ads, any other value shows ads.
     */
    public final int kind;
    public final SearchActivity activity;

    /**
     * Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
     */
    public SearchBinder(SearchActivity searchActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        SearchActivity searchActivity = this.activity;
        switch (i) {
            case 0: {
                LayoutInflater layoutInflater = searchActivity.getLayoutInflater();
                int i6 = R.layout.activity_search;
                // Inflated with no parent and not attached, so the caller must still install the
                // root view.
                View inflate = layoutInflater.inflate(i6, null, false);
                // i7 holds the id of the view being looked up, for the error message
                int i7 = R.id.adsLay;
                // Each failed lookup breaks to the throw after this block, and i7 then holds the
                // id of that view; if the toolbar is absent, the message names R.id.toolbar.
                missingView: {
                    FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(inflate, R.id.adsLay);
                    if (frameLayout == null)
                        break missingView;
                    i7 = R.id.appBarLayout;
                    AppBarLayout appBarLayout = (AppBarLayout)ViewBindings.findChildViewById(inflate, R.id.appBarLayout);
                    if (appBarLayout == null)
                        break missingView;
                    i7 = R.id.colRecentView;
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout)ViewBindings.findChildViewById(inflate, R.id.colRecentView);
                    if (coordinatorLayout == null)
                        break missingView;
                    i7 = R.id.empty;
                    MessagesTextView messagesTextView = (MessagesTextView)ViewBindings.findChildViewById(inflate, R.id.empty);
                    if (messagesTextView == null)
                        break missingView;
                    i7 = R.id.ivCancel;
                    AppCompatImageView appCompatImageView = (AppCompatImageView)ViewBindings.findChildViewById(inflate, R.id.ivCancel);
                    if (appCompatImageView == null)
                        break missingView;
                    i7 = R.id.recentView;
                    NonScrollRecyclerView nonScrollRecyclerView = (NonScrollRecyclerView)ViewBindings.findChildViewById(inflate, R.id.recentView);
                    if (nonScrollRecyclerView == null)
                        break missingView;
                    i7 = R.id.recyclerView1;
                    RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(inflate, R.id.recyclerView1);
                    if (recyclerView == null)
                        break missingView;
                    // The layout root must be a ConstraintLayout, or this cast throws
                    // ClassCastException before the remaining lookups run.
                    ConstraintLayout constraintLayout = (ConstraintLayout)inflate;
                    i7 = R.id.search_view;
                    // The search_view, both stubs, the app bar and the coordinator must exist for
                    // binding to succeed, yet none of them is passed to the binding.
                    LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(inflate, R.id.search_view);
                    if (linearLayout == null)
                        break missingView;
                    i7 = R.id.snackbar;
                    ViewStub viewStub = (ViewStub)ViewBindings.findChildViewById(inflate, R.id.snackbar);
                    if (viewStub == null)
                        break missingView;
                    i7 = R.id.syncing;
                    ViewStub viewStub2 = (ViewStub)ViewBindings.findChildViewById(inflate, R.id.syncing);
                    if (viewStub2 == null)
                        break missingView;
                    i7 = R.id.toolbar;
                    Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(inflate, R.id.toolbar);
                    if (toolbar == null)
                        break missingView;
                    i7 = R.id.toolbarSearch;
                    MessagesEditText messagesEditText = (MessagesEditText)ViewBindings.findChildViewById(inflate, R.id.toolbarSearch);
                    if (messagesEditText == null)
                        break missingView;
                    i7 = R.id.txt_recent;
                    MessagesTextView messagesTextView2 = (MessagesTextView)ViewBindings.findChildViewById(inflate, R.id.txt_recent);
                    if (messagesTextView2 == null)
                        break missingView;
                    // The binding receives nine views, with the root first; reaching this line
                    // means every lookup above found its view.
                    return new SearchListBinding(constraintLayout, frameLayout, messagesTextView, appCompatImageView, nonScrollRecyclerView, recyclerView, toolbar, messagesEditText, messagesTextView2);
                }
                // Converts the numeric id into its resource name so the error message is readable;
                // it is thrown as NullPointerException.
                String str = inflate.getResources().getResourceName(i7);
                throw new NullPointerException("Missing required view with ID: ".concat(str));
            }
            // Kind 1 and the default both delegate, and updateAdsVisibility branches on kind again
            // to choose hide or show.
            case 1:
                updateAdsVisibility();
                return Unit.INSTANCE;
            default:
                updateAdsVisibility();
                return Unit.INSTANCE;
        }
    }

    // kind 1 hides the ads container, any other kind shows it
    public final void updateAdsVisibility() {
        int i = this.kind;
        SearchActivity searchActivity = this.activity;
        switch (i) {
            case 1: {
                int i6 = SearchActivity.ZERO_VALUE;
                View adsLay = searchActivity.getBinding().adsLay;
                Intrinsics.checkNotNullExpressionValue(adsLay, "adsLay");
                // Visibility changes only when it differs, so a repeated call leaves the view
                // untouched.
                if (adsLay.getVisibility() != View.GONE) {
                    adsLay.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                int i6 = SearchActivity.ZERO_VALUE;
                View adsLay = searchActivity.getBinding().adsLay;
                Intrinsics.checkNotNullExpressionValue(adsLay, "adsLay");
                // Any kind other than 1 makes the container visible, including kind 0 if this
                // method is called directly.
                if (adsLay.getVisibility() != View.VISIBLE) {
                    adsLay.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }
}
