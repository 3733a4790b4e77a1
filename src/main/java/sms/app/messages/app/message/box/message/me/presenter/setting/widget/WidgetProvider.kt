/*
 * Drives the conversation widget as a broadcast receiver. Each broadcast first makes sure a
 * database is assigned, then tells every instance that its list data changed. It then routes the
 * click actions that updateWidget wired up to activities, analytics or a coroutine, and finally
 * hands the broadcast to super. updateWidget rebuilds one instance's RemoteViews: a list adapter
 * served by WidgetService, click PendingIntents that loop back into onReceive, and a choice
 * between the conversation list, the premium prompt and the empty view. That choice reads the
 * database field, so it relies on onReceive having assigned it first.
 */
package sms.app.messages.app.message.box.message.me.presenter.setting.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RemoteViews

import sms.app.messages.app.message.box.message.me.dao.MessageDaoImpl
import sms.app.messages.app.message.box.message.data_module.database.SmsDatabase
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.dao.MigrationOneToTwo
import sms.app.messages.app.message.box.message.me.dao.MigrationTwoToThree
import sms.app.messages.app.message.box.message.me.dao.ThemeShapes
import sms.app.messages.app.message.box.message.me.core.AppAnalytics
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.dao.DatabaseBuilderFactory
import sms.app.messages.app.message.box.message.ads.inlist.getProFeatureList
import sms.app.messages.app.message.box.message.me.widget2.WidgetClickContinuation
import sms.app.messages.app.message.box.message.me.widget2.WidgetProviderBase
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity
import sms.app.messages.app.message.box.message.me.presenter.firebasenotifications.FirebaseNotificationActivity
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity

/**
 * Home screen widget that lists active conversations. Non-premium users get a premium prompt
 * instead when "widget" is in the pro feature list. Every broadcast gets the database before
 * its action is handled.
 */
class WidgetProvider : WidgetProviderBase() {

    /**
     * Reassigned on every onReceive and read by updateWidget; while it is null, the active
     * conversation lookup yields null and the empty view is never chosen.
     */
    var database: SmsDatabase? = null

    /**
     * A manifest-declared receiver gets a fresh instance per broadcast, so the built database is
     * kept here to be reused across instances.
     */
    private companion object {
        @Volatile
        private var sharedDatabase: SmsDatabase? = null

        // The application the shared database was built for.
        @Volatile
        private var sharedContext: Context? = null
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        val views = RemoteViews(context.packageName, R.layout.widget)
        if (!PremiumChecker(context).isPremium() && getProFeatureList().contains("widget")) {
            AppAnalytics.logEventWithPrefix("applied", "apply", "widget", false)
            views.setViewVisibility(
                R.id.conversations,
                View.GONE,
            )
            views.setViewVisibility(
                R.id.premiumView,
                View.VISIBLE,
            )
        } else {
            views.setViewVisibility(
                R.id.conversations,
                View.VISIBLE,
            )
            views.setViewVisibility(
                R.id.premiumView,
                View.GONE,
            )
        }

        Log.e("Tobin", "onUpdate: call")
        // Each instance is rebuilt by updateWidget, which sets its own visibility and pushes its
        // own views.
        for (appWidgetId: Int in appWidgetIds) {
            updateWidget(context, appWidgetId, isSmallWidget(appWidgetManager, appWidgetId), appWidgetManager)
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle,
    ) {
        Log.e("Marlow", "onAppWidgetOptionsChanged")
        // A resize can change the answer of isSmallWidget, so the instance is rebuilt with the new
        // options before super runs.
        updateWidget(context, appWidgetId, isSmallWidget(appWidgetManager, appWidgetId), appWidgetManager)
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }

    private fun updateWidget(
        context: Context,
        appWidgetId: Int,
        small: Boolean,
        appWidgetManager: AppWidgetManager,
    ) {
        Log.e("Marlow", "updateWidget")
        val views = RemoteViews(context.packageName, R.layout.widget)
        val adapterIntent =
            Intent(
                context,
                WidgetService::class.java,
            )
        adapterIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        // The flag travels to WidgetService's factory inside the adapter intent.
        adapterIntent.putExtra("small_widget", small)
        // When intents are compared, the extras are ignored, so we need to embed the extras
        // into the data so that the extras will not be ignored.
        adapterIntent.data = Uri.parse(adapterIntent.toUri(Intent.URI_INTENT_SCHEME))
        views.setRemoteAdapter(
            R.id.conversations,
            adapterIntent,
        )

        val homeScreenIntent =
            Intent(
                context,
                WidgetProvider::class.java,
            )
        // Every click intent targets this provider, so a tap comes back as a broadcast to
        // onReceive with the action set here; the actions differ, so PendingIntents sharing
        // request code 0 are still distinct.
        homeScreenIntent.action = "sms.app.messages.app.message.box.message.me.ACTION_HOME_SCREEN"
        homeScreenIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        views.setOnClickPendingIntent(
            R.id.title,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From Android 12 (S) a PendingIntent must state its mutability, which is why the
                // flags differ by SDK level.
                PendingIntent.getBroadcast(
                    context,
                    0,
                    homeScreenIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
                )
            } else {
                PendingIntent.getBroadcast(
                    context,
                    0,
                    homeScreenIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT,
                )
            },
        )

        val premiumIntent =
            Intent(
                context,
                WidgetProvider::class.java,
            )
        premiumIntent.action = "sms.app.messages.app.message.box.message.me.ACTION_PREMIUM"
        premiumIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        views.setOnClickPendingIntent(
            R.id.unlock,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(
                    context,
                    0,
                    premiumIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
                )
            } else {
                PendingIntent.getBroadcast(
                    context,
                    0,
                    premiumIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT,
                )
            },
        )

        val contactScreenIntent =
            Intent(
                context,
                WidgetProvider::class.java,
            )
        contactScreenIntent.action = "sms.app.messages.app.message.box.message.me.ACTION_CONTACT_SCREEN"
        contactScreenIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        views.setOnClickPendingIntent(
            R.id.compose1,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(
                    context,
                    0,
                    contactScreenIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
                )
            } else {
                PendingIntent.getBroadcast(
                    context,
                    0,
                    contactScreenIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT,
                )
            },
        )

        // Set up the template for the conversation ListView
        // This allows us to use a regular onClick pending intent for each item in the list
        val clickIntent =
            Intent(
                context,
                WidgetProvider::class.java,
            )
        clickIntent.action = "sms.app.messages.app.message.box.message.me.ACTION_POST"
        clickIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)

        // The template has to be mutable so each list row's fill-in intent can be merged into it,
        // giving ACTION_POST broadcasts that carry the row's own extras.
        views.setPendingIntentTemplate(
            R.id.conversations,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(
                    context,
                    0,
                    clickIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
                )
            } else {
                PendingIntent.getBroadcast(
                    context,
                    0,
                    clickIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT,
                )
            },
        )

        // Queried synchronously; null when the database is unset or its DAO is not a
        // MessageDaoImpl.
        val activeConversationList = (database?.getSmsDao() as? MessageDaoImpl)?.getActiveConversations()
        // An empty list hides both the list and the premium prompt and shows only no_cov_view; a
        // null list counts as non-empty and falls to the else branch.
        if (activeConversationList?.isEmpty() == true) {
            views.setViewVisibility(
                R.id.conversations,
                View.GONE,
            )
            views.setViewVisibility(
                R.id.premiumView,
                View.GONE,
            )
            views.setViewVisibility(
                R.id.no_cov_view,
                View.VISIBLE,
            )
        } else {
            views.setViewVisibility(
                R.id.no_cov_view,
                View.GONE,
            )

            // The same rule as in onUpdate: a non-premium user sees the prompt only when "widget"
            // is in the pro feature list.
            if (!PremiumChecker(context).isPremium() && getProFeatureList().contains("widget")) {
                views.setViewVisibility(R.id.conversations, View.GONE)
                views.setViewVisibility(R.id.premiumView, View.VISIBLE)
            } else {
                views.setViewVisibility(R.id.conversations, View.VISIBLE)
                views.setViewVisibility(R.id.premiumView, View.GONE)
            }
        }
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    /**
     * Estimates the launcher cells from the minimum width, where n cells are taken to need 70n−30
     * dp, and calls the widget small when that width fits in at most four cells.
     */
    private fun isSmallWidget(
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
    ): Boolean {
        val options = appWidgetManager.getAppWidgetOptions(appWidgetId)
        val minWidthDp = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
        // Count the launcher cells the widget's minimum width spans
        var cellsSpanned: Int
        cellsSpanned = 2
        // Finds the smallest n ≥ 2 with 70n−30 ≥ minWidthDp. For 250 dp the loop stops at 4 (250
        // is not < 250); for 300 dp it stops at 5 (320 ≥ 300). A width of 0 leaves it at 2.
        while (cellsSpanned * 70f - 30f < minWidthDp) {
            cellsSpanned++
        }

        // n−1 < 4 means n ≤ 4, so 250 dp (n = 4) is small and 300 dp (n = 5) is not.
        return cellsSpanned - 1 < 4
    }

    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        // Built once and reused by every broadcast so that updateWidget, called from here or via
        // super.onReceive, has a database to query.
        database =
            sharedDatabase?.takeIf { sharedContext === context.applicationContext } ?: DatabaseBuilderFactory
                .create(
                    context,
                    SmsDatabase::class.java,
                    "MessageAppDb",
                ).allowMainThreadQueries()
                .addMigrations(MigrationOneToTwo.MIGRATION_1_2, MigrationTwoToThree.MIGRATION_2_3, ThemeShapes.migration)
                .build()
                .also {
                    // The application context is stored with the database, and takeIf reuses the
                    // database only when the current application context is that same object;
                    // otherwise a new one is built and replaces both.
                    sharedDatabase = it
                    sharedContext = context.applicationContext
                }
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val thisWidgetComponentName =
            ComponentName(
                context,
                WidgetProvider::class.java,
            )
        val appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidgetComponentName)
        try {
            // Runs for every broadcast whatever its action, so each instance's list reloads; any
            // exception is logged and the broadcast carries on.
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.conversations)
        } catch (e: Exception) {
            Log.e("Marlow", "onReceive: ====>" + e.message)
        }

        // All actions but the dataset-changed one come from the PendingIntents built in
        // updateWidget; an unknown action falls through to super alone.
        when (intent.action) {
            "sms.app.messages.app.message.box.message.me.ACTION_PREMIUM" -> {
                AppAnalytics.logEventWithPrefix("applied_click_pro", "click", "widget", false)
                val i =
                    Intent(
                        context,
                        FirebaseNotificationActivity::class.java,
                    ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("from", 3)
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a receiver
                // context rather than an activity.
                context.startActivity(i)
            }

            "sms.app.messages.app.message.box.message.me.intent.action.ACTION_NOTIFY_DATASET_CHANGED" ->
                run {
                    // Rebuilds every instance, so the empty, list or premium choice is made again
                    // against the current data.
                    updateAllWidgets(context)
                }

            "sms.app.messages.app.message.box.message.me.ACTION_HOME_SCREEN" -> {
                val i =
                    Intent(
                        context,
                        HomeActivity::class.java,
                    ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                context.startActivity(i)
            }

            "sms.app.messages.app.message.box.message.me.ACTION_CONTACT_SCREEN" -> {
                AppAnalytics.logEventWithPrefix("plus", "click", "widget", false)
                val i =
                    Intent(
                        context,
                        ContactActivity::class.java,
                    )
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(i)
            }

            "sms.app.messages.app.message.box.message.me.ACTION_POST" ->
                run {
                    AppAnalytics.logEventWithPrefix("conversation", "click", "widget", false)
                    // The intent passed on is the template merged with the tapped row's fill-in
                    // extras, so the continuation gets that row's data along with this provider
                    // and the context.
                    CoroutineLauncher.launch(
                        WidgetClickContinuation(intent, this, context, null),
                    )
                }
        }
        // Called last, so any standard widget callback it dispatches sees the database assigned
        // above.
        super.onReceive(context, intent)
    }

    /**
     * Looks up every instance of this provider and rebuilds each one with its own small or large
     * setting.
     */
    fun updateAllWidgets(context: Context) {
        Log.e("Marlow", "onAppWidgetOptionsChanged")
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val thisWidgetComponentName =
            ComponentName(
                context,
                WidgetProvider::class.java,
            )
        val appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidgetComponentName)

        for (appWidgetId in appWidgetIds) {
            updateWidget(context, appWidgetId, isSmallWidget(appWidgetManager, appWidgetId), appWidgetManager)
        }
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        Log.e("Marlow", "onDisabled")
        // Logs a single removal event whose name depends on whether the user is premium.
        val hasPremium = PremiumChecker(context!!).isPremium()
        AppAnalytics.logEventWithPrefix(
            if (hasPremium) "removed_prem_user" else "removed",
            "remove",
            "widget",
            false,
        )
    }
}
