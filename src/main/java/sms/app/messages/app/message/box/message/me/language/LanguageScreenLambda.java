/*
 * Builds the language screen's view binding or changes the visibility of its ad container,
 * depending on an action code given at construction, behind the Kotlin no-argument function
 * interface. With code 0, invoke inflates the layout, looks up each required child view in a fixed
 * order and wraps them in a ScreenBinding. If any lookup returns null, it fails with that view's
 * resource name. With any other code, invoke delegates to updateAdsVisibility and returns Unit.
 * That method reads the activity's existing binding, so those codes work only after the binding
 * has been created.
 */
package sms.app.messages.app.message.box.message.me.language;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.me.binding.ScreenBinding;
import sms.app.messages.app.message.box.message.me.presenter.locale.activity.AppLanguageActivity;

/**
 * Both fields are final, so an instance keeps its action for its whole life, and each purpose
 * needs its own instance.
 */
public final class LanguageScreenLambda extends Lambda implements Function0 {
    public final AppLanguageActivity activity;
    public final int action;

    public LanguageScreenLambda(AppLanguageActivity appLanguageActivity, int i) {
        // Arity 0 passed to Lambda matches the no-argument Function0 this class implements.
        super(0);
        this.action = i;
        this.activity = appLanguageActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // Inflating with a null parent and attachToRoot false returns the root unattached
                // to any parent, so attaching it is left to whoever uses the binding.
                View inflate = this.activity.getLayoutInflater().inflate(R.layout.activity_app_language, null, false);
                // i2 always holds the ID currently being looked up, including this first one, so
                // the exception thrown below names exactly the view that was not found.
                int i2 = R.id.adsLay;
                FrameLayout frameLayout2 = (FrameLayout) ViewFinder.findOptionalViewAsType(inflate, R.id.adsLay);
                // Each lookup runs only if the previous one found its view. The first null drops
                // straight out of the nesting to the throw and skips every later lookup; for
                // example, if rv_language is absent, i2 is R.id.rv_language when the throw runs.
                if (frameLayout2 != null) {
                    i2 = R.id.btn_continue;
                    AppCompatButton appCompatButton2 = (AppCompatButton) ViewFinder.findOptionalViewAsType(inflate, R.id.btn_continue);
                    if (appCompatButton2 != null) {
                        i2 = R.id.cl_toolbar_search;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findOptionalViewAsType(inflate, R.id.cl_toolbar_search);
                        if (constraintLayout2 != null) {
                            i2 = R.id.divider;
                            View findOptionalViewAsType = ViewFinder.findOptionalViewAsType(inflate, R.id.divider);
                            if (findOptionalViewAsType != null) {
                                i2 = R.id.divider_end;
                                View findOptionalViewAsType2 = ViewFinder.findOptionalViewAsType(inflate, R.id.divider_end);
                                if (findOptionalViewAsType2 != null) {
                                    i2 = R.id.empty;
                                    MessagesTextView messagesTextView3 = (MessagesTextView) ViewFinder.findOptionalViewAsType(inflate, R.id.empty);
                                    if (messagesTextView3 != null) {
                                        i2 = R.id.llBottom;
                                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findOptionalViewAsType(inflate, R.id.llBottom);
                                        if (linearLayout != null) {
                                            i2 = R.id.rv_language;
                                            RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findOptionalViewAsType(inflate, R.id.rv_language);
                                            if (recyclerView2 != null) {
                                                i2 = R.id.toolbar;
                                                Toolbar toolbar2 = (Toolbar) ViewFinder.findOptionalViewAsType(inflate, R.id.toolbar);
                                                if (toolbar2 != null) {
                                                    i2 = R.id.toolbarIvSearch;
                                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findOptionalViewAsType(inflate, R.id.toolbarIvSearch);
                                                    if (appCompatImageView2 != null) {
                                                        i2 = R.id.toolbarSearch;
                                                        AppCompatEditText appCompatEditText2 = (AppCompatEditText) ViewFinder.findOptionalViewAsType(inflate, R.id.toolbarSearch);
                                                        if (appCompatEditText2 != null) {
                                                            i2 = R.id.toolbarTitle;
                                                            MessagesTextView messagesTextView4 = (MessagesTextView) ViewFinder.findOptionalViewAsType(inflate, R.id.toolbarTitle);
                                                            if (messagesTextView4 != null) {
                                                                // The inflated root is cast to ConstraintLayout, so
                                                                // the layout's root element must be of that type or
                                                                // a ClassCastException follows.
                                                                return new ScreenBinding((ConstraintLayout) inflate, frameLayout2, appCompatButton2, findOptionalViewAsType, findOptionalViewAsType2, messagesTextView3, recyclerView2, toolbar2, appCompatImageView2, appCompatEditText2, messagesTextView4);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This is reached only when some lookup returned null. getResourceName turns the
                // ID left in i2 into a readable resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            case 1:
                // Action 1 comes here, and updateAdsVisibility hides the container; Unit.INSTANCE
                // serves as the function's empty result.
                updateAdsVisibility();
                return Unit.INSTANCE;
            default:
                // Every code other than 0 and 1 ends here and shows the container instead, because
                // updateAdsVisibility switches on the same action field.
                updateAdsVisibility();
                return Unit.INSTANCE;
        }
    }

    // Action 1 hides the ad container, any other action shows it.
    public final void updateAdsVisibility() {
        AppLanguageActivity appLanguageActivity = this.activity;
        switch (this.action) {
            case 1: {
                // getBinding must already return the screen binding at this point; its container
                // field is the view treated as the ad slot.
                View adsView = appLanguageActivity.getBinding().container;
                // A null container throws right here with the label adsLay, rather than later at
                // getVisibility.
                Intrinsics.checkNotNullExpressionValue(adsView, "adsLay");
                // Visibility changes only when it differs, which avoids a redundant setVisibility
                // call. GONE, unlike INVISIBLE, also frees the space the container took in the
                // layout.
                if (adsView.getVisibility() != View.GONE) {
                    adsView.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                View adsView = appLanguageActivity.getBinding().container;
                Intrinsics.checkNotNullExpressionValue(adsView, "adsLay");
                // Calling this repeatedly is harmless: an already visible container is left
                // untouched.
                if (adsView.getVisibility() != View.VISIBLE) {
                    adsView.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }
}
