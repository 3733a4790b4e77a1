/*
 * Routes a broadcast to one of several handlers, chosen by the integer type given at construction,
 * and casts target to the class that type expects. Types 0 through 8 each forward to a different
 * kind of object: content changes, intent handling, background sync, custom tab finishing and
 * refreshing, connectivity state, analytics events and a load trigger. Every other value handles a
 * rate limit confirmation. Case 6 turns the active network into a small code before it passes that
 * code to a notifier. Each case casts target without checking, so type and target must match.
 */
package sms.app.messages.app.message.box.message.me.menu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BaseBundle;
import android.telephony.TelephonyManager;

import com.facebook.CustomTabActivity;
import com.facebook.CustomTabMainActivity;

import org.json.JSONException;
import org.json.JSONObject;

import sms.app.messages.app.message.box.message.me.analytics.Analytics;
import sms.app.messages.app.message.box.message.me.checker.ConnectivityChecker;
import sms.app.messages.app.message.box.message.me.checker.DeviceState;
import sms.app.messages.app.message.box.message.me.handler.IntentHandler;
import sms.app.messages.app.message.box.message.me.listener.LoadListener;
import sms.app.messages.app.message.box.message.me.loader.LoadThread;
import sms.app.messages.app.message.box.message.me.log.Logger2;
import sms.app.messages.app.message.box.message.me.logging.LogForest;
import sms.app.messages.app.message.box.message.me.network.ArrayUtil;
import sms.app.messages.app.message.box.message.me.network.NetworkStateNotifier;
import sms.app.messages.app.message.box.message.me.network.TelephonyCallbackImpl;
import sms.app.messages.app.message.box.message.me.ratelimit.RateLimitHandler;
import sms.app.messages.app.message.box.message.me.sync.SyncService;
import sms.app.messages.app.message.box.message.me.sync.SyncTask;
import sms.app.messages.app.message.box.message.me.text.StringConcat;

public final class DispatchReceiver extends BroadcastReceiver {
    // The object a broadcast is forwarded to; its kind depends on type.
    public final Object target;
    // Selects how a received broadcast is handled.
    public int type;

    /**
     * Stores target and type as given. Nothing ties the two together, so a mismatched pair fails
     * with a ClassCastException only when a broadcast arrives.
     */
    public DispatchReceiver(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    /**
     * Fixes type 5, so broadcasts reach the connectivity state path.
     */
    public DispatchReceiver(ConnectivityChecker target2) {
        this(target2, 5);
    }

    /**
     * Fixes type 6, so broadcasts are turned into a network code for the notifier.
     */
    public DispatchReceiver(NetworkStateNotifier target2) {
        this(target2, 6);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Each case returns after its work. The default branch covers every type not listed,
        // including negative values.
        switch (this.type) {
            case 0:
                ((ChangeObserver) this.target).onChange();
                return;
            case 1:
                ((IntentHandler) this.target).handleIntent(intent);
                return;
            case 2:
                SyncService target2 = (SyncService) this.target;
                // The task is queued on the shared executor instead of running inside onReceive.
                // The 2 is passed to SyncTask unchanged.
                SyncTask syncTask = new SyncTask(target2, 2);
                SyncService.EXECUTOR.execute(syncTask);
                return;
            case 3:
                ((CustomTabActivity) this.target).finish();
                return;
            case 4:
                CustomTabMainActivity target3 = (CustomTabMainActivity) this.target;
                // Starts the same activity class again with the refresh action and copies only the
                // URL extra from the received intent, so its other extras are dropped.
                Intent intent2 = new Intent(target3, CustomTabMainActivity.class);
                intent2.setAction(CustomTabMainActivity.REFRESH_ACTION);
                intent2.putExtra(CustomTabMainActivity.EXTRA_URL, intent.getStringExtra(CustomTabMainActivity.EXTRA_URL));
                intent2.addFlags(603979776);
                target3.startActivity(intent2);
                return;
            case 5:
                // A sticky broadcast replayed at registration is ignored, so only state changes
                // received afterwards reach the checker.
                if (!isInitialStickyBroadcast()) {
                    ConnectivityChecker.onStateChanged((ConnectivityChecker) this.target, DeviceState.fromIntent(context, intent));
                    return;
                }
                return;
            case 6:
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                NetworkInfo activeNetworkInfo = null;
                // Stays false when the manager is missing or the query throws SecurityException,
                // which makes the result 0 rather than 1.
                boolean queried = false;
                if (connectivityManager != null) {
                    try {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        queried = true;
                    } catch (SecurityException unused) {
                    }
                }
                // 1 when not connected, 0 when the state could not be read.
                int networkType = 1;
                if (!queried) {
                    networkType = 0;
                } else if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    // Connection type 1 gives 2, type 6 gives 5 and type 9 gives 7. Types 0, 4 and
                    // 5 go on to the subtype switch, and any other type gives 8.
                    int connectionType = activeNetworkInfo.getType();
                    if (connectionType == 1) {
                        networkType = 2;
                    } else if (connectionType == 6) {
                        networkType = 5;
                    } else if (connectionType == 9) {
                        networkType = 7;
                    } else if (connectionType != 0 && connectionType != 4 && connectionType != 5) {
                        networkType = 8;
                    } else {
                        // Subtypes 1 and 2 give 3, the listed run from 3 to 17 gives 4, 13 gives 5
                        // and 18 gives 2. Unlisted subtypes, such as 16 or 19, give 6.
                        switch (activeNetworkInfo.getSubtype()) {
                            case 1:
                            case 2:
                                networkType = 3;
                                break;
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 14:
                            case 15:
                            case 17:
                                networkType = 4;
                                break;
                            case 13:
                                networkType = 5;
                                break;
                            case 18:
                                networkType = 2;
                                break;
                            case 20:
                                // Subtype 20 gives 9 on SDK 29 or later and 0 below it, which is
                                // the same code as an unreadable state.
                                networkType = ArrayUtil.SDK_INT >= 29 ? 9 : 0;
                                break;
                            default:
                                networkType = 6;
                                break;
                        }
                    }
                }
                // On SDK 31 or later, code 5 is not sent directly; it can come from connection
                // type 6 or from subtype 13. The notifier is handed to the telephony callback
                // instead.
                if (ArrayUtil.SDK_INT >= 31 && networkType == 5) {
                    NetworkStateNotifier target4 = (NetworkStateNotifier) this.target;
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        TelephonyCallbackImpl telephonyCallback = new TelephonyCallbackImpl(target4);
                        // Registering delivers the current state once; the callback is then removed.
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), telephonyCallback);
                        telephonyManager.unregisterTelephonyCallback(telephonyCallback);
                    } catch (RuntimeException e) {
                        // If the telephony service is missing or registration throws, the notifier
                        // still receives 5 as a fallback.
                        NetworkStateNotifier.setNetworkType(target4, 5);
                    }
                } else {
                    // Every other result, including 0 and 1, is passed straight to the notifier.
                    NetworkStateNotifier.setNetworkType((NetworkStateNotifier) this.target, networkType);
                }
                return;
            case 7:
                // Each entry of the event_args bundle becomes a JSON property under the same key.
                // An absent bundle yields an empty object.
                JSONObject jSONObject = new JSONObject();
                BaseBundle bundleExtra = intent.getBundleExtra("event_args");
                if (bundleExtra != null) {
                    for (String key : bundleExtra.keySet()) {
                        try {
                            jSONObject.put(key, bundleExtra.get(key));
                        } catch (JSONException e2) {
                            // A key that JSONObject rejects is logged and skipped, so the
                            // remaining keys are still tracked.
                            Logger2.error("MixpanelAPI.AL", "failed to add key \"" + key + "\" to properties for tracking bolts event", e2);
                        }
                    }
                }
                ((Analytics) this.target).track("$" + intent.getStringExtra("event_name"), jSONObject);
                return;
            case 8:
                // The action is logged before the check. Only LOADED starts a LoadThread for the
                // listener, and other actions do nothing.
                String action = intent.getAction();
                LogForest.log(StringConcat.appendString("mReceiver action: ", action));
                if (action.equals("LOADED")) {
                    LoadListener target5 = (LoadListener) this.target;
                    int state = LoadListener.state;
                    // A fresh thread is created for each LOADED broadcast, so repeated broadcasts
                    // each start their own thread.
                    LoadThread loadThread = new LoadThread(target5);
                    loadThread.start();
                    return;
                }
                return;
            default:
                // Actions other than the rate limit confirmation are ignored.
                if ("com.android.mms.RATE_LIMIT_CONFIRMED".equals(intent.getAction())) {
                    // The result is stored and waiters are woken under this receiver's monitor, so
                    // any thread waiting on this receiver wakes after the result is set.
                    synchronized (this) {
                        RateLimitHandler target6 = (RateLimitHandler) this.target;
                        // An answer extra of true stores 1; false or a missing extra stores 2.
                        RateLimitHandler.setResult(target6, !intent.getBooleanExtra("answer", false) ? 2 : 1);
                        notifyAll();
                    }
                    return;
                }
                return;
        }
    }
}
