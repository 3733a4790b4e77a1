/*
 * Follows app links the way the system does: follow builds a VIEW intent in the browsable
 * category, resolves it through the package manager, asserts that DeepLinkRedirectActivity
 * receives it, and launches that activity. Tests then read the next activity the application
 * started, or the latest dialog. The paywall test keeps launching each started intent until none
 * arrives, so it counts every screen the link chain opens. The rating tests set an internet
 * capability first, and the carousel test runs one AutoScrollTask on its own thread before
 * advancing the main looper.
 */
package sms.app.messages.app.message.box.message.me.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.selrabex.common.utilities.subscription.activity.PayWallActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.dialogs.AutoScrollTask;
import sms.app.messages.app.message.box.message.me.dialogs.RateUsFeedbackDialog;
import sms.app.messages.app.message.box.message.me.review.ReviewAdapter;
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

/** A VIEW link into the app opens the screen its path names. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkRedirectActivityTest {
    /**
     * The scheme and host that the manifest routes to the link activity; the path added after it
     * selects the target.
     */
    private static final String LINK = "sms.app.messages.app.message.box.message.me://open";
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void blockLinkOpensTheBlockList() {
        // The BlockActivity path starts BlockingActivity, and the link screen finishes itself.
        DeepLinkRedirectActivity screen = follow(LINK + "/BlockActivity");

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(BlockingActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void externalUrlLinkOpensTheUrlGivenAsKey() {
        follow(LINK + "/ExternalURL?key=" + Uri.encode("https://example.org/a?b=1"));

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/a?b=1", opened.getDataString());
    }

    /** The link opens home and the paywall over it; home, opened, does not open a second paywall. */
    @Test
    public void paywallLinkOpensOnePaywall() throws Exception {
        // The app holds the SMS role first, so home can start without being sent elsewhere.
        AppRun.holdSmsRole();
        follow(LINK + "/PayWallActivity");

        List<String> opened = new ArrayList<>();
        // Takes started intents until none arrives within 3,000 ms; each intent for home is
        // launched, so home's own start-up runs, and every other intent goes to
        // AppRun.openPaywall.
        for (Intent next; (next = AppRun.awaitStartedActivity(3_000)) != null; ) {
            opened.add(next.getComponent().getClassName());
            // Checks the class just added, which is the intent taken in this pass.
            if (opened.get(opened.size() - 1).equals(HomeActivity.class.getName())) {
                AppRun.launch(HomeActivity.class, next);
            } else {
                AppRun.openPaywall(next);
            }
        }
        // Exactly home, then one paywall: a second paywall started by home would add a third entry
        // and fail.
        assertEquals(List.of(HomeActivity.class.getName(), PayWallActivity.class.getName()), opened);
    }

    /** While the app is alive (isAppKill false) the rating dialog shows over the link screen. */
    @Test
    public void rateUsLinkShowsTheRatingDialog() {
        // No network is set here, and the dialog still shows over the link screen.
        DeepLinkRedirectActivity screen = follow(LINK + "/RateUs");

        assertTrue(ShadowDialog.getLatestDialog() instanceof RateUsFeedbackDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        AppRun.assertShown("the submit button", ShadowDialog.getLatestDialog().findViewById(R.id.submitButton));
        // The link screen stays open under the dialog instead of finishing.
        assertFalse(screen.isFinishing());
    }

    /** Submit with no star chosen is no five-star rating: online, it opens no store page and the dialog stays. */
    @Test
    public void submitWithoutAStarOpensNoStorePage() {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // Only the internet capability is set, which is enough for the rating flow to treat the
        // device as online.
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        follow(LINK + "/RateUs");
        Dialog rating = ShadowDialog.getLatestDialog();
        // Drains the intents started while the link opened, so the check after submit sees only
        // what the submit starts.
        while (shadowOf(app).getNextStartedActivity() != null) { }

        AppRun.tap(rating.findViewById(R.id.submitButton));

        // No star means no store page: nothing is started.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(rating.isShowing());
    }

    /** After a three-star submit the review carousel shows; its timer step, run on the timer's own thread, scrolls it on the main thread. */
    @Test
    public void carouselTimerScrollsTheReviewsOnTheMainThread() throws Exception {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        follow(LINK + "/RateUs");
        RateUsFeedbackDialog rating = (RateUsFeedbackDialog) ShadowDialog.getLatestDialog();
        // Three stars are set directly on the dialog's rating bar through its binding before
        // submitting.
        RateUsFeedbackDialog.getBinding(rating).ratingBar.setRating(3f);
        AppRun.tap(rating.findViewById(R.id.submitButton));
        RecyclerView reviews = RateUsFeedbackDialog.getBinding(rating).recyclerView;
        LinearLayoutManager layout = (LinearLayoutManager) reviews.getLayoutManager();
        // Stops any scroll already in motion, so the list starts at row 0 before the timer step.
        reviews.stopScroll();
        assertEquals(0, layout.findFirstVisibleItemPosition());

        // Runs one timer step on a separate thread; join returns once its run method has finished.
        Thread timer = new Thread(new AutoScrollTask(layout, (ReviewAdapter) reviews.getAdapter(), rating));
        timer.start();
        timer.join();

        // Right after join the layout is not smooth scrolling, so the step did not scroll from its
        // own thread.
        assertFalse("the timer's thread scrolled the list itself", layout.isSmoothScrolling());
        // Advances the main looper's clock by one second, so the scroll the step posted to the
        // main thread runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Any row past 0 now first on screen shows that the carousel moved.
        assertTrue("the list moved on to the next review", layout.findFirstVisibleItemPosition() > 0);
    }

    /** Resolves the link as the system does (through the manifest) and starts the screen it reaches. */
    private DeepLinkRedirectActivity follow(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving with no flags uses the manifest's intent filters, so a link the manifest does
        // not route fails here rather than in the test.
        ResolveInfo target = app.getPackageManager().resolveActivity(view, 0);
        assertEquals(DeepLinkRedirectActivity.class.getName(), target.activityInfo.name);
        // The resolved class is set explicitly, so the launched intent keeps the link data but
        // names its target.
        view.setClassName(app, target.activityInfo.name);
        return AppRun.launch(DeepLinkRedirectActivity.class, view).get();
    }
}
