/*
 * One object that stands in for many single-method callbacks, holding an int selector and two
 * untyped objects given at construction. Each callback casts target and payload to the types its
 * call site needs and forwards to a static helper or listener, so the creator must store objects
 * that match the interface method that will be called, or a ClassCastException follows. Methods
 * that serve several call sites switch on switchId, and most branches fall through to a default.
 * Methods with no switch ignore switchId entirely. The track-selection method also computes
 * viewport-fit sizes before building its result list.
 */
package sms.app.messages.app.message.box.message.transition;

import sms.app.messages.app.message.box.message.me.utils.Comparisons;
import android.animation.Animator;
import android.app.Activity;
import android.graphics.Point;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SpecialEffectsController;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import sms.app.messages.app.message.box.message.me.PermissionState.CancelListener;
import sms.app.messages.app.message.box.message.me.adsdk.AdLibraryInitializer;
import sms.app.messages.app.message.box.message.me.adsdk.FacebookAdSdk;
import sms.app.messages.app.message.box.message.me.analytics.PropertyEvent;
import sms.app.messages.app.message.box.message.me.analytics.UserPropertyListener;
import sms.app.messages.app.message.box.message.me.appsettings.AppIdTask;
import sms.app.messages.app.message.box.message.me.appsettings.AppSettings;
import sms.app.messages.app.message.box.message.me.callback.CompletionCallback;
import sms.app.messages.app.message.box.message.me.callbacks2.CampaignLoader;
import sms.app.messages.app.message.box.message.me.callbacks2.DismissableDialog;
import sms.app.messages.app.message.box.message.me.callbacks2.ImpressionTracker;
import sms.app.messages.app.message.box.message.me.callbacks2.MessageFilter;
import sms.app.messages.app.message.box.message.me.campaign.CampaignEntry;
import sms.app.messages.app.message.box.message.me.campaign.CampaignEvent;
import sms.app.messages.app.message.box.message.me.campaign.CampaignResult;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.me.collect.ArrayBackedList;
import com.google.common.collect.ImmutableList;
import sms.app.messages.app.message.box.message.me.common.ArrayUtil;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import sms.app.messages.app.message.box.message.me.display.DialogManager;
import sms.app.messages.app.message.box.message.me.files.FileReceiver;
import sms.app.messages.app.message.box.message.me.files.SimLabels;
import sms.app.messages.app.message.box.message.me.functions.AppInitializer2;
import sms.app.messages.app.message.box.message.me.functions.Scheduler;
import sms.app.messages.app.message.box.message.me.guard.ReflectionGuard;
import sms.app.messages.app.message.box.message.me.image.AppSettingsLoader;
import sms.app.messages.app.message.box.message.me.image.FileCallback;
import sms.app.messages.app.message.box.message.me.inapp.InAppMessageModel;
import sms.app.messages.app.message.box.message.me.inappmessage.DismissType;
import sms.app.messages.app.message.box.message.me.inappmessage.DisplayCallbacks;
import sms.app.messages.app.message.box.message.me.inappmessage.MessageAction;
import sms.app.messages.app.message.box.message.me.media.BackPressedCallback;
import sms.app.messages.app.message.box.message.me.media.TrackGroupInfo;
import sms.app.messages.app.message.box.message.me.playback.PlaybackState;
import sms.app.messages.app.message.box.message.me.player.ExtendedAnalyticsListener;
import sms.app.messages.app.message.box.message.me.player.PlaybackAnalyticsCollector;
import sms.app.messages.app.message.box.message.me.player.PlaybackAnalyticsListener;
import sms.app.messages.app.message.box.message.me.player.PlaybackEventTime;
import sms.app.messages.app.message.box.message.me.player2.MainDispatcher;
import sms.app.messages.app.message.box.message.me.player2.RankedItem;
import sms.app.messages.app.message.box.message.me.rules.TriggerCondition;
import sms.app.messages.app.message.box.message.me.scheduling.EventUploader;
import sms.app.messages.app.message.box.message.me.selection.ContentSlot;
import sms.app.messages.app.message.box.message.me.selection.ItemRef;
import sms.app.messages.app.message.box.message.me.selection.SelectionParameters;
import sms.app.messages.app.message.box.message.me.selection.SlotConstants;
import sms.app.messages.app.message.box.message.me.selection.TrackInfoFactory;
import sms.app.messages.app.message.box.message.me.sync.GuardedTask;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared implementation of several callback interfaces; switchId selects the behaviour
 * of the methods that serve more than one call site.
 */
public final class MultiTaskHandler implements CancelListener, FileCallback, GuardedTask,
        AppIdTask, CompletionCallback, ListenerSet.IterationFinishedEvent, ListenerSet.Event, TrackInfoFactory,
        UserPropertyListener, FirebaseInAppMessagingDisplay, AppInitializer2, Scheduler {
    /**
     * Chooses the branch in execute, apply, create, invoke(Object) and run; unmatched values take
     * each method's default branch.
     */
    public final int switchId;
    /**
     * The receiver of the forwarded call, such as an Animator, EventUploader, FileReceiver,
     * listener, DialogManager or SelectionParameters, depending on the callback used.
     */
    public final Object target;
    /**
     * The second captured value passed along with the target, such as an operation, an event
     * batch, a label set, an app id, an Activity or an int array.
     */
    public final Object payload;

    public MultiTaskHandler(int i, Object obj, Object obj2) {
        this.switchId = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void onCancel() {
        // Ends the animator when the fragment operation is cancelled, so the animated values jump
        // to their end state instead of stopping partway.
        Animator animator = (Animator) this.target;
        SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) this.payload;
        Intrinsics.checkNotNullParameter(operation, "$operation");
        animator.end();
        // Level 2 matches Log.VERBOSE, so the message appears only when FragmentManager verbose
        // logging is on.
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
        }
    }

    @Override
    public final Object execute() {
        int i = this.switchId;
        Object obj = this.payload;
        EventUploader uploader = (EventUploader) this.target;
        // Case 5 treats the payload as an Iterable of events; every other id treats it as a Map of
        // event counts, so a mismatched payload fails at the cast.
        switch (i) {
            case 5:
                EventUploader.recordEvents(uploader, (Iterable) obj);
                return null;
            default:
                EventUploader.recordEventCounts(uploader, (Map) obj);
                return null;
        }
    }

    @Override
    public final void onFile(File file) {
        FileReceiver receiver = (FileReceiver) this.target;
        SimLabels labels = (SimLabels) this.payload;
        Intrinsics.checkNotNullParameter(receiver, "$slave");
        Intrinsics.checkNotNullParameter(file, "file");
        // Labels and file are stored before the pending callback runs, so that callback observes
        // both.
        receiver.setLabels(labels);
        receiver.setFile(file);
        // The callback comes from FileReceiver.takeCallback and runs only if one is present; a
        // null result means nothing further happens.
        Runnable callback = FileReceiver.takeCallback(receiver);
        if (callback != null) {
            callback.run();
        }
    }

    @Override
    public final void onPropertyEvent(PropertyEvent event) {
        UserPropertyListener firstListener = (UserPropertyListener) this.target;
        UserPropertyListener secondListener = (UserPropertyListener) this.payload;
        // Delivers the event to both listeners in order; if the first throws, the second never
        // receives it.
        firstListener.onPropertyEvent(event);
        secondListener.onPropertyEvent(event);
    }

    @Override
    public final void invoke(Object obj, FlagSet flags) {
        // Called after a listener iteration with the set of event flags; passes each listener and
        // the flags to the collector together with the stored dispatcher.
        PlaybackAnalyticsCollector.dispatchEvents((PlaybackAnalyticsCollector) this.target, (MainDispatcher) this.payload, (PlaybackAnalyticsListener) obj, flags);
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.switchId;
        Object obj2 = this.payload;
        Object obj3 = this.target;
        // Case 26 filters with a single campaign entry, case 27 with a HashSet of ids, and all
        // other ids apply a trigger condition through the CampaignLoader instead.
        switch (i) {
            case 26:
                return MessageFilter.applyEntry((MessageFilter) obj3, (CampaignEntry) obj2, (CampaignResult) obj);
            case 27:
                return MessageFilter.applyIdSet((MessageFilter) obj3, (HashSet) obj2, (CampaignResult) obj);
            default:
                return CampaignLoader.applyCondition((CampaignLoader) obj3, (TriggerCondition) obj2, (CampaignResult) obj);
        }
    }

    public final void initializeWithAppId() {
        AppSettings settings = (AppSettings) this.target;
        String str = (String) this.payload;
        AppSettingsLoader loader = AppSettingsLoader.INSTANCE;
        // The whole body is skipped when the guard reports this loader class as disabled, and any
        // throwable inside is handed to the guard rather than propagating.
        if (!ReflectionGuard.isDisabled(AppSettingsLoader.class)) {
            try {
                Intrinsics.checkNotNullParameter(str, "$appId");
                // A null settings object counts as the feature being off.
                boolean z = settings != null && settings.isFeatureEnabled();
                FacebookAdSdk sdk = FacebookAdSdk.INSTANCE;
                boolean libraryEnabled = AdLibraryInitializer.isEnabled();
                // Loading for the app id needs both the settings feature and the ad library to be
                // enabled; otherwise the method returns without effect.
                if (z && libraryEnabled) {
                    AppSettingsLoader.INSTANCE.loadForAppId(str);
                }
            } catch (Throwable th) {
                ReflectionGuard.handleThrowable(AppSettingsLoader.class, th);
            }
        }
    }

    @Override
    public final void displayMessage(InAppMessageModel message, DisplayCallbacks callbacks) {
        // Shows the message on the Activity captured as payload, using the DialogManager captured
        // as target.
        DialogManager.showMessage((DialogManager) this.target, (Activity) this.payload, message, callbacks);
    }

    @Override
    public final ImmutableList create(int i, TrackGroupInfo group, int[] iArr) {
        int i2 = this.switchId;
        Object obj = this.payload;
        Object obj2 = this.target;
        // Case 18 wraps each track of the group in an ItemRef tagged with the payload string;
        // every other id builds ContentSlot entries that carry a viewport-fit flag.
        switch (i2) {
            case 18:
                SelectionParameters parameters = (SelectionParameters) obj2;
                String str = (String) obj;
                int i3 = SlotConstants.DEFAULT;
                int i4 = ArrayBackedList.defaultSize;
                // Both branches start from a capacity-4 array that is grown with Arrays.copyOf
                // whenever the next index would exceed it, so groups longer than 4 still fit.
                ViewFinder.checkNonnegative(4, "initialCapacity");
                Object[] objArr = new Object[4];
                int i6 = 0;
                int i7 = 0;
                // iArr is indexed by track position, so it must hold at least group.length
                // entries.
                while (i6 < group.length) {
                    ItemRef itemRef = new ItemRef(i, group, i6, parameters, iArr[i6], str);
                    int i9 = i7 + 1;
                    if (objArr.length < i9) {
                        objArr = Arrays.copyOf(objArr, Comparisons.expandedCapacity(objArr.length, i9));
                    } else if (0 != 0) {
                        objArr = (Object[]) objArr.clone();
                    }
                    int i10 = i7 + 1;
                    objArr[i7] = itemRef;
                    i6++;
                    i7 = i10;
                }
                // The returned list exposes only the first i7 slots, which is exactly one entry
                // per track in group order.
                return ArrayBackedList.fromArray(i7, objArr);
            default:
                SelectionParameters params = (SelectionParameters) obj2;
                int[] iArr2 = (int[]) obj;
                int i11 = SlotConstants.DEFAULT;
                // The payload int array is indexed by the renderer index i to give one value
                // shared by every slot built below.
                int i12 = iArr2[i];
                int i13 = params.viewportWidth;
                // Smallest pixel count among items that still fill the viewport
                int i14 = Integer.MAX_VALUE;
                // When either viewport dimension is Integer.MAX_VALUE, the viewport counts as
                // unbounded, i14 stays at the maximum, and every slot is later marked as fitting.
                if (!(i13 == Integer.MAX_VALUE) && params.viewportHeight != Integer.MAX_VALUE) {
                    i14 = Integer.MAX_VALUE;
                    for (int i15 = 0; i15 < group.length; i15++) {
                        RankedItem item = group.getItem(i15);
                        int i16 = item.width;
                        if (i16 > 0) {
                            int i17 = item.height;
                            if (i17 > 0) {
                                int i18 = i13;
                                int i19 = params.viewportHeight;
                                // When the viewport may rotate and the item's orientation differs
                                // from it, the viewport sides are swapped, so a portrait item is
                                // fitted against a portrait view.
                                if (!params.viewportOrientationMayChange || (i16 > i17) == (i13 > i19)) {
                                    i19 = i13;
                                    i18 = params.viewportHeight;
                                }
                                int i20 = i16 * i18;
                                int i21 = i17 * i19;
                                // The largest size with the item's aspect ratio that fits the
                                // viewport: with a 1920x1080 viewport, a 1000x1000 item gives
                                // 1,080,000 < 1,920,000, so the point is (1080, 1080).
                                Point point = i20 >= i21 ? new Point(i19, ArrayUtil.ceilDivide(i21, i16)) : new Point(ArrayUtil.ceilDivide(i20, i17), i18);
                                // Items within 2% of the fitted size still count as filling it;
                                // for a 1920x1080 fit, the threshold is 1881x1058.
                                int i22 = (int) (((float) point.x) * 0.98f);
                                int i23 = (int) (((float) point.y) * 0.98f);
                                int i24 = item.width * item.height;
                                // Tracks the smallest pixel count among filling items: 3840x2160
                                // and 1920x1080 both pass at 1920x1080, so i14 ends at 2,073,600,
                                // while 1280x720 fails the width threshold.
                                if (i16 >= i22 && i17 >= i23 && i24 < i14) {
                                    i14 = i24;
                                }
                            }
                        }
                    }
                }
                ViewFinder.checkNonnegative(4, "initialCapacity");
                Object[] objArr2 = new Object[4];
                int i25 = 0;
                int i27 = 0;
                while (i25 < group.length) {
                    int pixelCount = group.getItem(i25).getPixelCount();
                    // A slot fits when no limit was found, or when its pixel count is known (not
                    // -1) and no larger than the smallest filling size; so with i14 = 2,073,600,
                    // 3840x2160 is marked false.
                    boolean withinViewport = i14 == Integer.MAX_VALUE || (pixelCount != -1 && pixelCount <= i14);
                    ContentSlot slot = new ContentSlot(i, group, i25, params, iArr[i25], i12, withinViewport);
                    int i28 = i27 + 1;
                    if (objArr2.length < i28) {
                        objArr2 = Arrays.copyOf(objArr2, Comparisons.expandedCapacity(objArr2.length, i28));
                    } else if (0 != 0) {
                        objArr2 = (Object[]) objArr2.clone();
                    }
                    int i29 = i27 + 1;
                    objArr2[i27] = slot;
                    i25++;
                    i27 = i29;
                }
                // As in the other branch, the list holds exactly group.length slots in track
                // order.
                return ArrayBackedList.fromArray(i27, objArr2);
        }
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.switchId;
        Object obj2 = this.payload;
        // Cases 7 to 9, 11 and 13 to 16 only cast the listener and call getClass, which throws if
        // it is null or of another type; no listener callback is made.
        switch (i) {
            case 7:
                ((PlaybackAnalyticsListener) obj).getClass();
                return;
            case 8:
                ((PlaybackAnalyticsListener) obj).getClass();
                return;
            case 9:
                ((PlaybackAnalyticsListener) obj).getClass();
                return;
            case 11:
                ((PlaybackAnalyticsListener) obj).getClass();
                return;
            // Case 12 passes the event time from target and the callback from payload to an
            // extended listener; the cast fails for listeners without that interface.
            case 12:
                PlaybackEventTime eventTime = (PlaybackEventTime) this.target;
                BackPressedCallback callback = (BackPressedCallback) obj2;
                ((ExtendedAnalyticsListener) ((PlaybackAnalyticsListener) obj)).handleEvent(eventTime, callback);
                return;
            case 13:
                ((PlaybackAnalyticsListener) obj).getClass();
                return;
            case 14:
                ((PlaybackAnalyticsListener) obj).getClass();
                return;
            case 15:
                ((PlaybackAnalyticsListener) obj).getClass();
                return;
            case 16:
                ((PlaybackAnalyticsListener) obj).getClass();
                return;
            default:
                // The default branch reads the payload as a PlaybackState and hands it to the
                // extended listener.
                PlaybackState state = (PlaybackState) obj2;
                ((ExtendedAnalyticsListener) ((PlaybackAnalyticsListener) obj)).handleState(state);
                int i2 = state.code;
                return;
        }
    }

    @Override
    public final void run() {
        int i = this.switchId;
        Object obj = this.payload;
        Object obj2 = this.target;
        // Case 22 records a campaign event, cases 23 and 24 dismiss the dialog (with a dismiss
        // type or plainly), and every other id reports a message action to the dialog.
        switch (i) {
            case 22:
                ImpressionTracker.recordEvent((ImpressionTracker) obj2, (CampaignEvent) obj);
                return;
            case 23:
                DismissableDialog.dismissWithType((DismissableDialog) obj2, (DismissType) obj);
                return;
            case 24:
                DismissableDialog.onDismissed((DismissableDialog) obj2);
                return;
            default:
                DismissableDialog.onAction((DismissableDialog) obj2, (MessageAction) obj);
                return;
        }
    }
}
