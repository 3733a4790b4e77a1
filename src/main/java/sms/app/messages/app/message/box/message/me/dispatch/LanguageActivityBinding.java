/*
 * Packs many unrelated small callbacks into one class: gradient colour stops, scroll child bounds
 * checks, bottom-sheet window insets, extended FAB sizing, HTTP feedback forwarding, crash-report
 * startup continuations and a few one-line delegations. Each interface method casts the two
 * generic fields, primary and secondary, to the collaborator types its role needs, so an instance
 * works only for roles whose types match what its constructor stored. Where two interfaces share a
 * method name, kind picks the branch: read uses 6 for the buffer path, and then(Object) uses 22
 * for the settings path. findChildView and checkViewFits share the BoundsState scratch object that
 * the ContinuationCallback constructor creates.
 */
package sms.app.messages.app.message.box.message.me.dispatch;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import sms.app.messages.app.message.box.message.me.insets.EdgeInsets;
import sms.app.messages.app.message.box.message.me.PermissionState.IntMapper;
import sms.app.messages.app.message.box.message.core.views.ViewProcessor;
import sms.app.messages.app.message.box.message.core.views.ViewWrapper;
import sms.app.messages.app.message.box.message.me.cancellation.CancellableTask;
import sms.app.messages.app.message.box.message.me.imageheader.ImageHeaderReader;
import sms.app.messages.app.message.box.message.me.imageheader.HeaderReadTask;
import sms.app.messages.app.message.box.message.me.callbacks.CancelHandle;
import sms.app.messages.app.message.box.message.me.listeners.EventDispatcher;
import sms.app.messages.app.message.box.message.me.pool.RealmObjectReference;
import sms.app.messages.app.message.box.message.me.helpers.InterstitialHelper;
import sms.app.messages.app.message.box.message.me.events.EventToken;
import sms.app.messages.app.message.box.message.me.util.BufferUtils;
import sms.app.messages.app.message.box.message.me.util.Diagnostics;
import sms.app.messages.app.message.box.message.me.sizes.SizeSpec;
import sms.app.messages.app.message.box.message.me.assetpack.PackStore;
import sms.app.messages.app.message.box.message.me.assetpack.Task2;
import sms.app.messages.app.message.box.message.me.tasks2.CompletionCallback;
import sms.app.messages.app.message.box.message.me.logging.ReportLogger;
import sms.app.messages.app.message.box.message.me.reports.ReportTask;
import sms.app.messages.app.message.box.message.me.reports.BaseApplication;
import sms.app.messages.app.message.box.message.me.dao.SheetInsetsState;
import sms.app.messages.app.message.box.message.me.state.StateSnapshot;
import sms.app.messages.app.message.box.message.me.state.StateObserver;
import sms.app.messages.app.message.box.message.me.state.StateTarget;
import sms.app.messages.app.message.box.message.me.language.LanguageAdapter;
import sms.app.messages.app.message.box.message.me.broadcast.LocalBroadcaster;
import sms.app.messages.app.message.box.message.me.matching.StringMatcher;
import sms.app.messages.app.message.box.message.me.http.HttpCall;
import sms.app.messages.app.message.box.message.me.http.HttpCallback;
import sms.app.messages.app.message.box.message.me.http.HttpResponse;
import sms.app.messages.app.message.box.message.me.feedback.ApiCall;
import sms.app.messages.app.message.box.message.me.feedback.ApiResponse;
import sms.app.messages.app.message.box.message.me.feedback.CallUtils;
import sms.app.messages.app.message.box.message.me.http.CallbackAdapter;
import sms.app.messages.app.message.box.message.me.http.FeedbackCallback;
import sms.app.messages.app.message.box.message.me.scroll.BoundsState;
import sms.app.messages.app.message.box.message.me.scroll.ContinuationCallback;
import sms.app.messages.app.message.box.message.me.scroll.IndexRegistrar;
import sms.app.messages.app.message.box.message.me.scroll.InitialPadding;
import sms.app.messages.app.message.box.message.me.scroll.ScrollItem;
import sms.app.messages.app.message.box.message.me.settings.AppSettings;
import sms.app.messages.app.message.box.message.me.ranges.Endpoint;
import sms.app.messages.app.message.box.message.me.suppliers.ValueSupplier;

public final class LanguageActivityBinding implements IndexRegistrar, IntMapper, HeaderReadTask, CancelHandle, InterstitialHelper, Diagnostics, SizeSpec, ViewProcessor, Task2, CompletionCallback, Continuation, SuccessContinuation, StringMatcher, StateObserver, HttpCallback, ValueSupplier {
    // Selects which of the shared behaviours this instance performs where several overlap.
    public int kind;
    /**
     * First collaborator. Its type depends on the role, and every method casts it without
     * checking, so a wrong type fails with ClassCastException on first use.
     */
    public Object primary;
    /**
     * Second collaborator, cast per role in the same way as primary.
     */
    public Object secondary;

    /**
     * Leaves both fields null, so only roles that never touch them, such as echoValue, work on
     * this instance.
     */
    public LanguageActivityBinding(int kind) {
        this.kind = kind;
    }

    public LanguageActivityBinding(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Stores the string as primary, which test later compares against, and the map as secondary,
     * under kind 12.
     */
    public LanguageActivityBinding(String primary, Map<String, Object> secondary) {
        this(12, primary, secondary);
    }

    /**
     * Pairs the scroll callback with a fresh BoundsState whose flags start at zero. findChildView
     * and checkViewFits overwrite its four bounds and its flags on every check, so the instance
     * should not be shared across threads.
     */
    public LanguageActivityBinding(ContinuationCallback secondary) {
        this.kind = 3;
        this.primary = secondary;
        BoundsState h = new BoundsState();
        h.flags = 0;
        this.secondary = h;
    }

    /**
     * The argument order is not the field order: the first argument goes to secondary, the second
     * to primary, and the third becomes kind.
     */
    public LanguageActivityBinding(Object simLabels, Object recyclerView, int disallowIntercept) {
        this.kind = disallowIntercept;
        this.secondary = simLabels;
        this.primary = recyclerView;
    }

    /**
     * Two stops spread over the full range, so primary is {startColor, endColor} and secondary is
     * {0.0f, 1.0f}.
     */
    public LanguageActivityBinding(int startColor, int endColor) {
        kind = 1;
        this.primary = new int[]{startColor, endColor};
        this.secondary = new float[]{0.0f, 1.0f};
    }

    /**
     * Three stops with the centre colour at the midpoint, giving offsets {0.0f, 0.5f, 1.0f}.
     */
    public LanguageActivityBinding(int startColor, int centerColor, int endColor) {
        kind = 1;
        this.primary = new int[]{startColor, centerColor, endColor};
        this.secondary = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Copies two parallel lists into arrays sized by colors. For example, colors [c1, c2] with
     * offsets [0.2, 0.8] give {c1, c2} and {0.2f, 0.8f}. A shorter offsets list throws
     * IndexOutOfBoundsException, and a null element throws NullPointerException when unboxed.
     */
    public LanguageActivityBinding(ArrayList<Integer> colors, ArrayList<Float> offsets) {
        this.kind = 1;
        int size = colors.size();
        this.primary = new int[size];
        this.secondary = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.primary)[i] = colors.get(i);
            ((float[]) this.secondary)[i] = offsets.get(i);
        }
    }

    public LanguageActivityBinding(Endpoint start, Endpoint end) {
        kind = 14;
        // Calling getClass on each endpoint throws NullPointerException for a null argument before
        // anything is stored.
        start.getClass();
        end.getClass();
        if (!(0.0f <= 0.0f)) {
            throw new IllegalArgumentException();
        }
        this.primary = start;
        this.secondary = end;
    }

    /**
     * Forwards cancellation to the CancellableTask held in primary.
     */
    @Override
    public final void cancel() {
        ((CancellableTask) primary).cancel();
    }

    @Override
    public final void handleException(Exception exception) {
        // The error is delivered only while the dispatcher still reports this token as active;
        // otherwise it is dropped silently. onResult uses the same guard.
        if (((EventDispatcher) secondary).isActive((EventToken) primary)) {
            ((EventDispatcher) secondary).dispatchError((EventToken) primary, exception);
        }
    }

    /**
     * kind 6 reads from a ByteBuffer and every other kind reads from an InputStream. Both paths
     * take the RealmObjectReference from secondary.
     */
    @Override
    public final int read(ImageHeaderReader reader) throws IOException {
        switch (kind) {
            case 6:
                try {
                    return reader.readFromBuffer((ByteBuffer) primary, (RealmObjectReference) secondary);
                } finally {
                    // Rewinding in finally puts the buffer back at its start even when the read
                    // throws, so the next reader sees the whole header.
                    BufferUtils.rewind((ByteBuffer) primary);
                }
            default:
                try {
                    // The stream is reset after every attempt, so it must support reset from a
                    // mark set beforehand. If reset throws IOException inside finally, that
                    // exception replaces any exception from the read.
                    return reader.readFromStream((InputStream) primary, (RealmObjectReference) secondary);
                } finally {
                    ((InputStream) primary).reset();
                }
        }
    }

    /**
     * Any throwable from the listener goes to CallUtils.throwIfFatal and is otherwise printed, so
     * a faulty listener does not escape into the HTTP layer.
     */
    public final void reportFailure(Throwable e) {
        try {
            ((FeedbackCallback) primary).onFailure((ApiCall) secondary, e);
        } catch (Throwable ex) {
            CallUtils.throwIfFatal(ex);
            ex.printStackTrace();
        }
    }

    /**
     * Walks layout children from fromIndex toward toIndex, excluding toIndex, and tests each
     * child's bounds against the parent's padded area. A child that matches acceptableWidthSpec is
     * returned at once. A child that matches acceptableHeightSpec is kept as a fallback, and each
     * later match overwrites it. A zero spec skips that test, and equal indices return null.
     */
    public final View findChildView(int fromIndex, int toIndex, int acceptableWidthSpec, int acceptableHeightSpec) {
        ContinuationCallback adapter = (ContinuationCallback) primary;
        int orientation = adapter.orientation;
        RecyclerView.LayoutManager manager = adapter.layoutManager;
        int parentStart;
        // Orientation 0 measures along x, so the area starts after the left padding; any other
        // value measures along y from the top padding.
        switch (orientation) {
            case 0:
                parentStart = manager.getPaddingLeft();
                break;
            default:
                parentStart = manager.getPaddingTop();
                break;
        }
        adapter = (ContinuationCallback) primary;
        orientation = adapter.orientation;
        manager = adapter.layoutManager;
        int size;
        int endPadding;
        switch (orientation) {
            case 0:
                size = manager.getWidth();
                endPadding = manager.getPaddingRight();
                break;
            default:
                size = manager.getHeight();
                endPadding = manager.getPaddingBottom();
                break;
        }
        // For example, a width of 1080 with right padding 16 gives parentEnd 1064, so the area is
        // parentStart through 1064.
        int parentEnd = size - endPadding;

        // The step follows the direction, so fromIndex 5 and toIndex 2 visit 5, 4 and 3.
        int next = toIndex > fromIndex ? 1 : -1;
        View preferred = null;
        for (; fromIndex != toIndex; fromIndex += next) {
            adapter = (ContinuationCallback) primary;
            orientation = adapter.orientation;
            manager = adapter.layoutManager;
            View view = orientation == 0 ? manager.getChildAt(fromIndex) : manager.getChildAt(fromIndex);
            int childStart = ((ContinuationCallback) primary).getChildStart(view);
            int childEnd = ((ContinuationCallback) primary).getChildEnd(view);

            // All four bounds are written into the shared BoundsState before matches() runs,
            // because matches() reads them together with the flags set just below.
            BoundsState info = (BoundsState) secondary;
            info.parentStart = parentStart;
            info.parentEnd = parentEnd;
            info.childStart = childStart;
            info.childEnd = childEnd;

            // The first spec wins immediately, so a child that passes it is returned even when an
            // earlier child passed only the second spec.
            if (acceptableWidthSpec != 0) {
                ((BoundsState) secondary).flags = acceptableWidthSpec;
                if (((BoundsState) secondary).matches()) {
                    return view;
                }
            }
            if (acceptableHeightSpec != 0) {
                ((BoundsState) secondary).flags = acceptableHeightSpec;
                if (((BoundsState) secondary).matches()) {
                    // No return here: scanning continues in case a later child passes the first
                    // spec, and the fallback ends up as the last child that passed the second.
                    preferred = view;
                }
            }
        }
        // Null when no child passed either test.
        return preferred;
    }

    /**
     * Runs the same parent-area computation as findChildView for a single child, then checks it
     * against one fixed flag set instead of caller-supplied specs.
     */
    public final boolean checkViewFits(View child) {
        BoundsState info = (BoundsState) secondary;
        ContinuationCallback adapter = (ContinuationCallback) primary;
        int orientation = adapter.orientation;
        RecyclerView.LayoutManager manager = adapter.layoutManager;
        int parentStart;
        switch (orientation) {
            case 0:
                parentStart = manager.getPaddingLeft();
                break;
            default:
                parentStart = manager.getPaddingTop();
                break;
        }
        adapter = (ContinuationCallback) primary;
        orientation = adapter.orientation;
        manager = adapter.layoutManager;
        int size;
        int endPadding;
        switch (orientation) {
            case 0:
                size = manager.getWidth();
                endPadding = manager.getPaddingRight();
                break;
            default:
                size = manager.getHeight();
                endPadding = manager.getPaddingBottom();
                break;
        }
        int parentEnd = size - endPadding;
        int childStart = ((ContinuationCallback) primary).getChildStart(child);
        int childEnd = ((ContinuationCallback) primary).getChildEnd(child);
        info.parentStart = parentStart;
        info.parentEnd = parentEnd;
        info.childStart = childStart;
        info.childEnd = childEnd;
        // Combined bound flags the child has to satisfy to count as fitting.
        ((BoundsState) secondary).flags = 24579;
        return ((BoundsState) secondary).matches();
    }

    @Override
    public final ViewWrapper applyWindowInsets(View view, ViewWrapper rawInsets) {
        SheetInsetsState state = (SheetInsetsState) primary;
        InitialPadding initialPadding = (InitialPadding) secondary;
        // Start, end and bottom padding captured before any insets were applied, so repeated inset
        // passes add to the base padding instead of piling up.
        int d = initialPadding.start, e = initialPadding.end, f = initialPadding.bottom;

        EdgeInsets insets = rawInsets.getInsets(7);
        EdgeInsets mandatoryInsets = rawInsets.getInsets(32);

        BottomSheetBehavior behavior = (BottomSheetBehavior) state.behavior;
        MaterialInternals.setInsetTop(behavior, insets.top);
        // In right-to-left layouts the left side is the end, so the start and end base paddings
        // swap below. For example, RTL with start 8, end 12 and insets.left 20 gives left padding
        // 12 + 20 = 32.
        boolean start = LocalBroadcaster.isLayoutRtl(view);

        int bottomPadding = view.getPaddingBottom();
        int l = view.getPaddingLeft();
        int startPaddingRelative = view.getPaddingRight();

        if (MaterialInternals.paddingBottom(behavior)) {
            MaterialInternals.setInsetBottom(behavior, rawInsets.getBottomInset());
            // The bottom padding is the stored bottom inset plus the base bottom, not the current
            // padding, so it stays stable across calls.
            bottomPadding = MaterialInternals.getInsetBottom(behavior) + f;
        }
        if (MaterialInternals.paddingLeft(behavior)) {
            l = (start ? e : d) + insets.left;
        }
        if (MaterialInternals.paddingRight(behavior)) {
            startPaddingRelative = (start ? d : e) + insets.right;
        }

        // The cast assumes the view's parent hands out MarginLayoutParams; any other layout params
        // throw ClassCastException here.
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean marginUpdated = false;
        if (MaterialInternals.marginLeft(behavior) && mlp.leftMargin != insets.left) {
            mlp.leftMargin = insets.left;
            marginUpdated = true;
        }
        if (MaterialInternals.marginRight(behavior) && mlp.rightMargin != insets.right) {
            mlp.rightMargin = insets.right;
            marginUpdated = true;
        }

        // The left, right and top changes all edit the same mlp object, so one setLayoutParams
        // call commits them all, and it is skipped when nothing changed.
        if (MaterialInternals.marginTop(behavior) && mlp.topMargin != insets.top) {
            mlp.topMargin = insets.top;
            view.setLayoutParams(mlp);
        } else if (marginUpdated) {
            view.setLayoutParams(mlp);
        }

        // Top padding is kept as it is; only the horizontal and bottom padding come from the
        // insets.
        view.setPadding(l, view.getPaddingTop(), startPaddingRelative, bottomPadding);

        boolean handleGestureInsets = state.handleGestureInsets;
        if (handleGestureInsets) {
            MaterialInternals.setGestureInsetBottom(behavior, mandatoryInsets.bottom);
        }

        // The peek height is recomputed only when a bottom or gesture inset may have changed it.
        if (MaterialInternals.paddingBottom(behavior) || handleGestureInsets) {
            MaterialInternals.updatePeekHeight(behavior);
        }

        // Returns the same ViewWrapper it received, unchanged.
        return rawInsets;
    }

    @Override
    public final void onResult(Object result) {
        // Delivers the result only while the dispatcher still reports this token as active,
        // mirroring handleException.
        if (((EventDispatcher) secondary).isActive((EventToken) primary)) {
            ((EventDispatcher) secondary).dispatchResult((EventToken) primary, result);
        }
    }

    @Override
    public final int echoValue(int value) {
        // Identity mapping: the input comes back unchanged.
        return value;
    }

    @Override
    public final int getFabExtent() {
        // Reports the FAB's extended start padding; getFabMargin reports the end padding.
        return MaterialInternals.extendedPaddingStart((ExtendedFloatingActionButton) secondary);
    }

    @Override
    public final void applyStateChange(StateSnapshot cursor) {
        // Hands the target in primary and the incoming snapshot to the adapter in secondary.
        LanguageAdapter.applyState((LanguageAdapter) secondary, (StateTarget) primary, cursor);
    }

    @Override
    public final int registerIndex(int index) {
        // Finds the item list for this index in the adapter's SparseArray, creating and storing an
        // empty one the first time that index is seen.
        List list = (List) ((SparseArray) ((CallbackAdapter) secondary).callbacksByIndex).get(index);
        if (list == null) {
            list = new ArrayList<>();
            ((SparseArray) ((CallbackAdapter) secondary).callbacksByIndex).put(index, list);
        }
        // contains uses equals, so registering the same item twice leaves one entry. The index is
        // returned unchanged.
        if (!list.contains((ScrollItem) primary)) {
            list.add((ScrollItem) primary);
        }
        return index;
    }

    @Override
    public final int getFabMargin() {
        return MaterialInternals.extendedPaddingEnd((ExtendedFloatingActionButton) secondary);
    }

    @Override
    public final Object get() {
        // Looks up the connectivity system service on the Context in primary on every call;
        // nothing is cached.
        return (ConnectivityManager) ((Context) primary).getSystemService("connectivity");
    }

    /**
     * With originalHeight -1 the FAB fills its parent's content height: the parent height minus
     * its vertical padding and the FAB's vertical margins. For example, 600 − (16 + 16) − (8 + 8)
     * = 552. It falls back to the SizeSpec in primary when the parent is not a View or wraps its
     * content (-2). An originalHeight of 0 or -2 also falls back; any other value is returned as
     * is.
     */
    @Override
    public final int getHeight() {
        if (MaterialInternals.originalHeight((ExtendedFloatingActionButton) secondary) == -1) {
            if (!(((ExtendedFloatingActionButton) secondary).getParent() instanceof View)) {
                return ((SizeSpec) primary).getHeight();
            }
            View parent = (View) ((ExtendedFloatingActionButton) secondary).getParent();
            ViewGroup.LayoutParams hostLp = parent.getLayoutParams();
            if (hostLp != null && hostLp.height == -2) {
                return ((SizeSpec) primary).getHeight();
            }
            int paddingVertical = parent.getPaddingTop() + parent.getPaddingBottom();
            int marginVertical = 0;
            if (((ExtendedFloatingActionButton) secondary).getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams childLp = (ViewGroup.MarginLayoutParams) ((ExtendedFloatingActionButton) secondary).getLayoutParams();
                if (childLp != null) {
                    marginVertical = childLp.topMargin + childLp.bottomMargin;
                }
            }
            return parent.getHeight() - marginVertical - paddingVertical;
        }
        if (MaterialInternals.originalHeight((ExtendedFloatingActionButton) secondary) == 0 || MaterialInternals.originalHeight((ExtendedFloatingActionButton) secondary) == -2) {
            return ((SizeSpec) primary).getHeight();
        }
        return MaterialInternals.originalHeight((ExtendedFloatingActionButton) secondary);
    }

    @Override
    public final ViewGroup.LayoutParams getLayoutParams() {
        // Width is MATCH_PARENT (-1). Height becomes WRAP_CONTENT (-2) when originalHeight is 0,
        // and otherwise passes originalHeight through unchanged.
        return new ViewGroup.LayoutParams(-1, MaterialInternals.originalHeight((ExtendedFloatingActionButton) secondary) == 0 ? -2 : MaterialInternals.originalHeight((ExtendedFloatingActionButton) secondary));
    }

    /**
     * Same parent-filling rule as getHeight, applied horizontally, but with no stored size to
     * check first.
     */
    @Override
    public final int getWidth() {
        if (!(((ExtendedFloatingActionButton) secondary).getParent() instanceof View)) {
            return ((SizeSpec) primary).getWidth();
        }
        View parent = (View) ((ExtendedFloatingActionButton) secondary).getParent();
        ViewGroup.LayoutParams hostLp = parent.getLayoutParams();
        if (hostLp != null && hostLp.width == -2) {
            return ((SizeSpec) primary).getWidth();
        }
        int paddingHorizontal = parent.getPaddingLeft() + parent.getPaddingRight();
        int marginHorizontal = 0;
        if (((ExtendedFloatingActionButton) secondary).getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams childLp = (ViewGroup.MarginLayoutParams) ((ExtendedFloatingActionButton) secondary).getLayoutParams();
            if (childLp != null) {
                marginHorizontal = childLp.leftMargin + childLp.rightMargin;
            }
        }
        return parent.getWidth() - marginHorizontal - paddingHorizontal;
    }

    @Override
    public final void onFailure(HttpCall chunkedRequest, IOException exception) {
        // Transport failures take the same listener path as parse failures.
        reportFailure(exception);
    }

    @Override
    public final void onResponse(HttpCall chunkedRequest, HttpResponse response) {
        ApiResponse parsed;
        try {
            // A parse failure is reported as a failure and the method returns early, so the
            // listener never receives both onFailure and onResponse for one call.
            parsed = ((ApiCall) secondary).parseResponse(response);
        } catch (Throwable e) {
            CallUtils.throwIfFatal(e);
            reportFailure(e);
            return;
        }
        try {
            ((FeedbackCallback) primary).onResponse((ApiCall) secondary, parsed);
        } catch (Throwable e) {
            CallUtils.throwIfFatal(e);
            e.printStackTrace();
        }
    }

    @Override
    public final boolean test(Object appStatus) {
        // The cast rejects a non-String argument. A null argument returns false, but a null
        // primary throws NullPointerException.
        String S = (String) appStatus;
        return ((String) primary).equals(S);
    }

    @Override
    public final Task then(Object appStatus) {
        // kind 22 handles loaded settings by reaching the BaseApplication through the ReportTask
        // in secondary and that task's parent binding. Any other kind treats the argument as an
        // enabled flag and queues a new ReportTask, with this instance as its parent, on the app's
        // background worker.
        switch (kind) {
            case 22:
                AppSettings settings = (AppSettings) appStatus;
                if (settings == null) {
                    // Null settings skip flushing and sending, and unsentReportsHandled is not
                    // completed on this path.
                    ReportLogger.INSTANCE.log("Received null app settings at app startup. Cannot send cached reports", null);
                } else {
                    BaseApplication.flushPendingEvents((BaseApplication) ((LanguageActivityBinding) ((ReportTask) secondary).parent).secondary);
                    // Pending events are flushed before reports are sent, and reports are sent on
                    // the Executor held in primary.
                    BaseApplication.getReportCoordinator((BaseApplication) ((LanguageActivityBinding) ((ReportTask) secondary).parent).secondary)
                            .sendReports(null, (Executor) primary);
                    ((BaseApplication) ((LanguageActivityBinding) ((ReportTask) secondary).parent).secondary).unsentReportsHandled.trySetResult(null);
                }
                // Both settings outcomes return an already-completed task, so the continuation
                // never blocks the chain.
                return Tasks.forResult(null);
            default:
                Boolean enabled = (Boolean) appStatus;
                return BaseApplication.getBackgroundWorker((BaseApplication) secondary).submitTask(new ReportTask(0, this, enabled));
        }
    }

    @Override
    public final Object execute() {
        // Resolves the List in secondary through the PackStore in primary.
        return ((PackStore) primary).resolve((List) secondary);
    }

    @Override
    public final Object then(Task task) throws Exception {
        // Ignores the preceding task and runs the Callable in primary; under the Tasks API
        // anything it throws fails the continuation's task.
        return ((Callable) primary).call();
    }
}
