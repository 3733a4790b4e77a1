/*
 * Routes four-argument callbacks to one of several behaviours, picked by the integer type fixed at
 * construction, with the target object cast to whatever that type needs. invoke unpacks and casts
 * the four untyped arguments for the chosen type; a mismatched target or argument fails with a
 * ClassCastException. SIM selection goes through onSimSelected, which switches on the same type
 * again: 2 drives the bubble screen, and every other value drives the compose screen. Both screens
 * save the choice in preferences, update their SIM label and tint, store the SIM id, dismiss the
 * picker dialog and refresh its list.
 */
package sms.app.messages.app.message.box.message.me.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

// Shared Function4 lambda: type 0 is a SQLite cursor factory, type 1 logs an analytics event,
// type 2 handles SIM selection in the bubble screen and any other type in the compose screen.
public final class SimSelectionLambda extends Lambda implements Function4 {
    /**
     * Selects the branch in both invoke and onSimSelected, and decides which class target must be.
     */
    public final int type;
    /**
     * Depending on type, a SupportSQLiteQuery, a Function1 that maps an Activity to a string, a
     * MessagesBubbleActivity or a ComposeActivity.
     */
    public final Object target;

    public SimSelectionLambda(Object target, int type) {
        // Passes arity 4 to the Kotlin Lambda base, matching the four arguments of invoke.
        super(4);
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        switch (type) {
            case 0:
                SQLiteDatabase database = (SQLiteDatabase) arg1;
                SQLiteCursorDriver driver = (SQLiteCursorDriver) arg2;
                String table = (String) arg3;
                SQLiteQuery query = (SQLiteQuery) arg4;
                SupportSQLiteQuery queryTracker = (SupportSQLiteQuery) target;
                // Throws before any binding if the query is null, so bindTo never wraps a null
                // program.
                kotlin.jvm.internal.Intrinsics.checkNotNull(query);
                // Copies the support query's bound arguments onto the framework query before the
                // cursor is built, so the cursor runs with those values.
                queryTracker.bindTo(new FrameworkSQLiteProgram(query));
                return new SQLiteCursor(driver, table, query);
            case 1:
                String eventName = (String) arg1;
                String paramName = (String) arg2;
                Activity activity = (Activity) arg3;
                String suffix = (String) arg4;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventName, "eventName");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramName, "paramName");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
                // The Function1 target supplies the prefix of the event name from the activity.
                // For example, a prefix "compose" with eventName "send" and paramName "sim" gives
                // "compose_send_sim".
                String event = (String) ((Function1) target).invoke(activity);
                String key = event + "_" + eventName + "_" + paramName;
                // A non-null suffix is added after one more underscore: "x" turns
                // "compose_send_sim" into "compose_send_sim_x". With a null suffix the key is used
                // unchanged.
                AppAnalytics.logEvent(
                        (suffix != null ? key + "_" + suffix : key + ""), paramName, event
                );
                return Unit.INSTANCE;
            case 2:
                int selectedSim = ((Number) arg1).intValue();
                String simIndex = (String) arg2;
                int simColor = ((Number) arg3).intValue();
                int simId = ((Number) arg4).intValue();
                this.onSimSelected(selectedSim, simColor, simId, simIndex);
                return Unit.INSTANCE;
            default:
                // Same unpacking as case 2; onSimSelected then takes its compose branch, because
                // type is not 2.
                selectedSim = ((Number) arg1).intValue();
                simIndex = (String) arg2;
                simColor = ((Number) arg3).intValue();
                simId = ((Number) arg4).intValue();
                this.onSimSelected(selectedSim, simColor, simId, simIndex);
                return Unit.INSTANCE;
        }
    }

    /**
     * Only reached from invoke when type is 2 or above 1; types 0 and 1 return before calling it.
     */
    public final void onSimSelected(int selectedSim, int simColor, int simId, String simIndex) {
        switch (type) {
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(simIndex, "simIndex");
                MessagesBubbleActivity bubbleActivity = (MessagesBubbleActivity) target;
                // Read before the writes below so that the ask-every-time branch can put the
                // earlier SIM back.
                int previousSim = bubbleActivity.getPrefs().getInt(-1, "selected_sim");
                bubbleActivity.getPrefs().putInt(selectedSim, "selected_sim");
                bubbleActivity.getPrefs().putInt(simColor, "selected_sim_color");
                bubbleActivity.getBinding().simLabel.setText(simIndex);
                ImageView simImageView = bubbleActivity.getBinding().sim;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(simImageView, "sim");
                simImageView.setImageTintList(android.content.res.ColorStateList.valueOf(simColor));
                // Sets the SIM id on the activity itself, so the screen keeps the new SIM even
                // when the stored preference is reverted below.
                MessagesBubbleActivity.setSimId(bubbleActivity, simId);
                Dialog simDialog = MessagesBubbleActivity.getSimDialog(bubbleActivity);
                if (simDialog != null) {
                    simDialog.dismiss();
                }
                // Refreshing after the new value is stored lets the list show the current
                // selection; a null dialog or adapter is skipped.
                sms.app.messages.app.message.box.message.me.scroll.BaseAdapter simListAdapter = MessagesBubbleActivity.getSimAdapter(bubbleActivity);
                if (simListAdapter != null) {
                    simListAdapter.refresh();
                }
                // When the user is asked every time, the choice only applies to this message
                if (bubbleActivity.getPrefs().getBoolean("ask_every_time")) {
                    // Only the saved preference values revert; the label, tint and SIM id on the
                    // screen keep the chosen SIM.
                    bubbleActivity.getPrefs().putInt(previousSim, "selected_sim");
                    bubbleActivity.getPrefs().putInt(-13338378, "selected_sim_color");
                }
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(simIndex, "simIndex");
                ComposeActivity composeActivity = (ComposeActivity) target;
                // Reuses the local from the other case, which Java allows because the whole switch
                // is one scope; the value is read before it is overwritten, as in the bubble
                // branch.
                previousSim = composeActivity.getPrefs().getInt(-1, "selected_sim");
                composeActivity.getPrefs().putInt(selectedSim, "selected_sim");
                composeActivity.getPrefs().putInt(simColor, "selected_sim_color");
                composeActivity.getBinding().simLabel.setText(simIndex);

                ImageView simImageViewCompose = composeActivity.getBinding().sim;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(simImageViewCompose, "sim");
                simImageViewCompose.setImageTintList(android.content.res.ColorStateList.valueOf(simColor));
                ComposeActivity.setSimId(composeActivity, simId);
                Dialog dialogCompose = ComposeActivity.getSimDialog(composeActivity);
                if (dialogCompose != null) {
                    dialogCompose.dismiss();
                }

                sms.app.messages.app.message.box.message.me.scroll.BaseAdapter simListAdapterCompose = ComposeActivity.getSimAdapter(composeActivity);
                if (simListAdapterCompose != null) {
                    simListAdapterCompose.refresh();
                }
                // When the user is asked every time, the choice only applies to this message
                if (composeActivity.getPrefs().getBoolean("ask_every_time")) {
                    // Mirrors the bubble branch: the earlier SIM goes back into the preferences
                    // and the colour is reset to the same fixed value.
                    composeActivity.getPrefs().putInt(previousSim, "selected_sim");
                    composeActivity.getPrefs().putInt(-13338378, "selected_sim_color");
                }
                break;
        }
    }
}
