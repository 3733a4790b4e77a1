/*
 * Bundles several unrelated deferred actions into one zero-argument Kotlin function, selected by
 * an integer kind and applied to a loosely typed target. For kind 0, invoke returns an inflated
 * media-screen binding, and for kind 2 a preference store. For other kinds it calls execute and
 * returns Unit. The target's runtime type must match the type the chosen kind casts it to, or the
 * call throws ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.mmsmedia;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.base_module.realmmodels.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.text.StringConcat;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.database.RealmDatabase;
import sms.app.messages.app.message.box.message.me.realm.RealmQueryable;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.me.callbacks.DestroyCallback;
import sms.app.messages.app.message.box.message.me.dispatch.EventDispatcher;
import sms.app.messages.app.message.box.message.me.conversation.ReloadEvent;
import sms.app.messages.app.message.box.message.me.binding.MainPagerBinding;
import sms.app.messages.app.message.box.message.me.filter4.HomeFilterDialog;
import sms.app.messages.app.message.box.message.me.adapter.MessageAdAdapter;
import sms.app.messages.app.message.box.message.ads.inlist.PermissionRequester;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.onboarding.activity.OnBoardingActivity;
import sms.app.messages.app.message.box.message.me.presenter.permissionguide.GuideActivity;

public final class LazyAction extends Lambda implements Function0 {
    // Selects which action this instance performs on the target
    public final int kind;
    /**
     * The expected type depends on kind: MMSMediaActivity for 0, ScheduledMessage for 1,
     * HomeFilterDialog for 2, MessageAdAdapter for 3, OnBoardingActivity for 4, GuideActivity for
     * 5, and PermissionRequester otherwise.
     */
    public final Object target;

    public LazyAction(Object obj, int i2) {
        super(0);
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Inflates the media layout without a parent, then checks the required children in
            // order: pager, toolbar, subtitle, title. missingId is advanced before each lookup, so
            // the exception names the first view not found. For example, a found pager with a
            // missing toolbar reports R.id.toolbar.
            case 0:
                MMSMediaActivity mMSMediaActivity = (MMSMediaActivity) this.target;
                View inflate = mMSMediaActivity.getLayoutInflater().inflate(R.layout.activity_mms_media, null, false);
                int missingId = R.id.pager;
                ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findChildViewById(inflate, R.id.pager);
                if (viewPager2 != null) {
                    missingId = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(inflate, R.id.toolbar);
                    if (toolbar != null) {
                        missingId = R.id.toolbarSubtitle;
                        MessagesTextView messagesTextView = (MessagesTextView) ViewFinder.findChildViewById(inflate, R.id.toolbarSubtitle);
                        if (messagesTextView != null) {
                            missingId = R.id.toolbarTitle;
                            MessagesTextView messagesTextView2 = (MessagesTextView) ViewFinder.findChildViewById(inflate, R.id.toolbarTitle);
                            if (messagesTextView2 != null) {
                                // All four views were found, so the root is wrapped with them. The
                                // root cast assumes the layout's top element is a
                                // ConstraintLayout.
                                return new MainPagerBinding((ConstraintLayout) inflate, viewPager2, toolbar, messagesTextView, messagesTextView2);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            case 1:
                execute();
                return Unit.INSTANCE;
            case 2:
                // A new PreferenceStore is built from the dialog's context on every invoke of this
                // kind.
                Context requireContext = ((HomeFilterDialog) this.target).requireContext();
                return new PreferenceStore(requireContext);
            case 3:
                execute();
                return Unit.INSTANCE;
            case 4:
                execute();
                return Unit.INSTANCE;
            case 5:
                execute();
                return Unit.INSTANCE;
            default:
                execute();
                return Unit.INSTANCE;
        }
    }

    /**
     * invoke routes only kinds 1, 3, 4, 5 and 6 or higher here. Any other kind, including 0 and 2,
     * would land in the default branch.
     */
    public final void execute() {
        ScheduledMessage scheduledMessage = null;
        switch (this.kind) {
            // Re-reads the scheduled message by id before destroying it. The record given to the
            // destroy callback is whatever the query finds first, or null when no row matches or
            // the database is absent.
            case 1: {
                long id = ((ScheduledMessage) this.target).getId();
                RealmDatabase database = MessageBaseActivity.getDatabase();
                if (database != null) {
                    // For id 42 the query is "id == 42", run with an empty argument array.
                    String query = StringConcat.concatLong("id == ", id);
                    Object[] objArr = new Object[0];
                    KClass realmClass = Reflection.getOrCreateKotlinClass(ScheduledMessage.class);
                    Object[] copyOf = Arrays.copyOf(objArr, 0);
                    scheduledMessage = (ScheduledMessage) CollectionUtils2.firstOrNull(((RealmQueryable) database).query(realmClass, query, copyOf).findAll());
                }
                // The database is fetched again, and destroy still runs with a null message when
                // the lookup found nothing.
                RealmDatabase database2 = MessageBaseActivity.getDatabase();
                if (database2 != null) {
                    ((RealmQueryable) database2).destroy(new DestroyCallback(scheduledMessage, 6));
                }
                return;
            }
            // Marks the adapter's ad as loaded, then passes true to its ad-show callback.
            case 3: {
                MessageAdAdapter adapter = (MessageAdAdapter) this.target;
                adapter.setAdLoaded(true);
                MessageAdAdapter.getIsAdShow(adapter).invoke(Boolean.TRUE);
                return;
            }
            // Opens the home screen, then finishes onboarding so it leaves the back stack.
            case 4: {
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.target;
                onBoardingActivity.startActivity(new Intent(onBoardingActivity, HomeActivity.class), null);
                onBoardingActivity.finish();
                return;
            }
            // The reload event is posted before the guide finishes.
            case 5:
                EventDispatcher.getDefault().post(new ReloadEvent());
                ((GuideActivity) this.target).finish();
                return;
            // Kind 6 and any unlisted kind hand the target to
            // PermissionRequester.requestMissingPermissions.
            default:
                PermissionRequester.requestMissingPermissions((PermissionRequester) this.target);
                return;
        }
    }
}
