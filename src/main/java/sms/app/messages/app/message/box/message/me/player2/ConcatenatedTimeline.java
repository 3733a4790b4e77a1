/*
 * Joins an ordered sequence of child timelines into one timeline whose windows and periods are
 * numbered consecutively across the children. The constructor walks the children once. For each
 * child it records the window and period totals of all earlier children and maps the child's uid
 * to its position; the lookup methods then read these arrays or that map. An instance is built
 * either from suppliers, which are asked for a timeline and a uid in list order, or from parallel
 * arrays.
 */
package sms.app.messages.app.message.box.message.me.player2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import sms.app.messages.app.message.box.message.me.util.ArrayUtil;
import sms.app.messages.app.message.box.message.me.media.TimelineListener;

public final class ConcatenatedTimeline extends BaseTimeline {
    /**
     * Kept as passed in, not copied, so the caller's array and this instance share the same slots.
     */
    private final Timeline[] timelines;
    /**
     * Start of each child in the combined window numbering: children with 2, 3 and 1 windows give
     * [0, 2, 5], and windowCount becomes 6.
     */
    private final int[] firstWindowInChildIndices;
    private final int[] firstPeriodInChildIndices;
    /**
     * Parallel to timelines and also stored without copying; wrapTimelines hands this same array
     * to the new instance.
     */
    private final Object[] uids;
    /**
     * If two children share a uid, the later position wins because put overwrites the earlier
     * entry.
     */
    private final HashMap<Object, Integer> childIndexByUid;
    private final int windowCount;
    private final int periodCount;

    public ConcatenatedTimeline(List<TimelineSupplier> timelineSuppliers,
                                TimelineListener listener) {
        this(createTimelines(timelineSuppliers), createUids(timelineSuppliers), listener);
    }

    private static Timeline[] createTimelines(List<TimelineSupplier>
                                                      timelineSuppliers) {
        // Each supplier is asked once, in list iteration order, so timeline i lines up with uid i
        // from createUids.
        final Timeline[] timelines =
                new Timeline[timelineSuppliers.size()];
        int index = 0;
        for (TimelineSupplier supplier : timelineSuppliers) {
            timelines[index++] = supplier.getTimeline();
        }
        return timelines;
    }

    private static Object[] createUids(List<TimelineSupplier>
                                               timelineSuppliers) {
        final Object[] uids = new Object[timelineSuppliers.size()];
        int index = 0;
        for (TimelineSupplier supplier : timelineSuppliers) {
            uids[index++] = supplier.getUid();
        }
        return uids;
    }

    public ConcatenatedTimeline(Timeline[] timelines, Object[] uids,
                                TimelineListener listener) {
        super(listener);
        final int childCount = timelines.length;
        this.timelines = timelines;
        this.firstPeriodInChildIndices = new int[childCount];
        this.firstWindowInChildIndices = new int[childCount];
        this.uids = uids;

        childIndexByUid = new HashMap<>();

        // uids must be at least as long as timelines, or indexing it in the loop throws
        // ArrayIndexOutOfBoundsException.
        int index = 0;
        int windowCount = 0;
        int periodCount = 0;
        for (Timeline timeline : timelines) {
            this.timelines[index] = timeline;
            // Offsets are stored before this child's counts are added, so each entry sums only the
            // children before it.
            firstWindowInChildIndices[index] = windowCount;
            firstPeriodInChildIndices[index] = periodCount;
            windowCount += this.timelines[index].getWindowCount();
            periodCount += this.timelines[index].getPeriodCount();
            childIndexByUid.put(uids[index], index++);
        }
        this.windowCount = windowCount;
        this.periodCount = periodCount;
    }

    @Override
    public int getIndexOfUid(Object uid) {
        final Integer index = childIndexByUid.get(uid);
        // Unknown uids yield -1 rather than unboxing a null Integer.
        return index == null ? -1 : index;
    }

    @Override
    public int getWindowCount() {
        return windowCount;
    }

    @Override
    public int getFirstPeriodIndexOfChild(int childIndex) {
        // Delegates to ArrayUtil.binarySearchFloor over the running period totals, using
        // childIndex + 1 as the key.
        return ArrayUtil.binarySearchFloor(firstPeriodInChildIndices, childIndex + 1, false, false);
    }

    @Override
    public int getFirstWindowIndexOfChild(int childIndex) {
        return ArrayUtil.binarySearchFloor(firstWindowInChildIndices, childIndex + 1, false, false);
    }

    @Override
    public Object getUidOfChild(int childIndex) {
        return uids[childIndex];
    }

    @Override
    public int getFirstWindowInChild(int childIndex) {
        return firstWindowInChildIndices[childIndex];
    }

    @Override
    public int getFirstPeriodInChild(int childIndex) {
        return firstPeriodInChildIndices[childIndex];
    }


    /**
     * Each child is wrapped in a ForwardingTimeline; the new instance gets the given listener and
     * reuses the same uid objects.
     */
    public ConcatenatedTimeline wrapTimelines(TimelineListener listener) {
        final Timeline[] wrappers = new Timeline[timelines.length];
        for (int i = 0; i < wrappers.length; i++) {
            wrappers[i] = new ForwardingTimeline(timelines[i]);
        }
        return new ConcatenatedTimeline(wrappers, uids, listener);
    }

    @Override
    public Timeline getTimeline(int childIndex) {
        return timelines[childIndex];
    }

    public List<Timeline> getTimelines() {
        // Arrays.asList returns a fixed-size list backed by the array, so set calls change this
        // timeline's children.
        return Arrays.asList(timelines);
    }

    @Override
    public int getPeriodCount() {
        return periodCount;
    }

}
