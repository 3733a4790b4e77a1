/*
 * Tracks a queue of media period ids for a player and the timeline each id belongs to.
 * setQueueAndReading installs a new queue, taking its head as the playing period along with a
 * given reading period. updateCurrentPeriod and updateQueuePeriod then find which queued id
 * matches the player's current period uid, ad group and ad index. updateTimeline rebuilds the
 * id-to-timeline map from the queue, or from the playing, reading and current ids when the queue
 * is empty, and keeps an earlier timeline for any id missing from the new one. The Period held
 * here is passed to each timeline getPeriod lookup.
 */
package sms.app.messages.app.message.box.message.me.player;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import sms.app.messages.app.message.box.message.me.collect.FrozenList;
import sms.app.messages.app.message.box.message.me.collect.FrozenMap;
import sms.app.messages.app.message.box.message.me.collect.MapBuilder;
import sms.app.messages.app.message.box.message.me.collect.RegularFrozenList;
import sms.app.messages.app.message.box.message.me.collect.ViewModelMap;
import sms.app.messages.app.message.box.message.me.media.PeriodId;
import sms.app.messages.app.message.box.message.me.player2.MainDispatcher;
import sms.app.messages.app.message.box.message.me.player2.ObjectUtil;
import sms.app.messages.app.message.box.message.me.player2.Period;
import sms.app.messages.app.message.box.message.me.player2.PlayerImpl;
import sms.app.messages.app.message.box.message.me.player2.Timeline;
import sms.app.messages.app.message.box.message.me.shared.ArrayUtil;

public final class MediaPeriodQueue {
    private final Period period;
    private FrozenList mediaPeriodQueue;
    /**
     * Maps each tracked period id to its timeline; updateTimeline rebuilds it whole, and
     * getTimeline and the fallback in updateMediaPeriodTimeline read it.
     */
    private FrozenMap mediaPeriodTimelines;
    /**
     * Head of the latest non-empty queue; it is kept, not cleared, when an empty queue is set.
     */
    private PeriodId playingMediaPeriod;
    /**
     * Set together with the playing id, and likewise kept when an empty queue arrives.
     */
    private PeriodId readingMediaPeriod;
    /**
     * The queue entry or playing id that matches the player's current position, or null when none
     * matches.
     */
    private PeriodId currentPlayerMediaPeriod;

    /**
     * Starts with an empty queue and map, with the playing, reading and current ids all null.
     */
    public MediaPeriodQueue(Period period) {
        this.period = period;
        int i = FrozenList.MARKER;
        this.mediaPeriodQueue = RegularFrozenList.EMPTY;
        this.mediaPeriodTimelines = ViewModelMap.EMPTY;
    }

    public static FrozenList getQueue(MediaPeriodQueue tracker) {
        return tracker.mediaPeriodQueue;
    }

    /**
     * An id matches only when its uid equals the player's period uid and then either it is the
     * same ad (isAd with equal ad group and ad index) or, for content, it has ad group -1 and the
     * same next ad group; e.g. an id with uid U, ad group -1 and next ad group 2 matches content
     * at U whose next ad group is 2, but never an ad at U.
     */
    public static boolean isMatchingPeriod(PeriodId periodId, Object periodUid, boolean isAd, int adGroupIndex, int adIndex, int nextAdGroupIndex) {
        if (!periodId.uid.equals(periodUid)) {
            return false;
        }
        int i = periodId.adGroupIndex;
        return (!isAd || i != adGroupIndex || periodId.adIndex != adIndex) ? !isAd && i == -1 && periodId.nextAdGroupIndex == nextAdGroupIndex : true;
    }

    public static PeriodId findMatchingPeriod(MainDispatcher info, FrozenList list, PeriodId fallback, Period period) {
        PlayerImpl player = (PlayerImpl) info;
        Timeline timeline = player.getTimeline();
        int periodIndex = player.getPeriodIndex();
        Object periodUid = timeline.isEmpty() ? null : timeline.getPeriodUid(periodIndex);
        // The next ad group is looked up from the content position in microseconds less the
        // period's offset; -1 stands for playing an ad or an empty timeline, and the uid is null
        // on an empty timeline.
        int nextAdIndexToPlay = (player.isPlayingAd() || timeline.isEmpty()) ? -1 : timeline.getPeriod(periodIndex, period).getAdGroupIndexAfter(ArrayUtil.toMicros(player.getContentPosition()) - period.getPositionOffset());
        // The first queued id that matches wins, so queue order decides between duplicates.
        for (int i = 0; i < list.size(); i++) {
            PeriodId candidate = (PeriodId) list.get(i);
            if (isMatchingPeriod(candidate, periodUid, player.isPlayingAd(), player.getAdGroupIndex(), player.getAdIndexInGroup(), nextAdIndexToPlay)) {
                return candidate;
            }
        }
        // With an empty queue the playing period is the only candidate left
        if (list.isEmpty() && fallback != null && isMatchingPeriod(fallback, periodUid, player.isPlayingAd(), player.getAdGroupIndex(), player.getAdIndexInGroup(), nextAdIndexToPlay)) {
            return fallback;
        }
        return null;
    }

    /**
     * Returns null for an empty queue; otherwise it indexes the last element when the queue is a
     * List, or walks the iterator to its end.
     */
    public final PeriodId getLastPeriod() {
        if (this.mediaPeriodQueue.isEmpty()) {
            return null;
        }
        FrozenList queue = this.mediaPeriodQueue;
        Object last;
        if (queue instanceof List) {
            if (queue.isEmpty()) {
                throw new NoSuchElementException();
            }
            last = queue.get(queue.size() - 1);
        } else {
            Iterator iterator = queue.iterator();
            do {
                last = iterator.next();
            } while (iterator.hasNext());
        }
        return (PeriodId) last;
    }

    public final PeriodId getCurrentPlayerMediaPeriod() {
        return currentPlayerMediaPeriod;
    }

    /**
     * Recomputes only the current id; the timeline map is left as it was, unlike in
     * updateQueuePeriod.
     */
    public final void updateCurrentPeriod(MainDispatcher info) {
        this.currentPlayerMediaPeriod = findMatchingPeriod(info, this.mediaPeriodQueue, this.playingMediaPeriod, this.period);
    }

    /**
     * A non-empty queue sets the playing id to its first element and requires a non-null reading
     * id, while an empty queue keeps both earlier ids.
     */
    public final void setQueueAndReading(RegularFrozenList immutableList, PeriodId mediaPeriodHolder, MainDispatcher info) {
        this.mediaPeriodQueue = FrozenList.copyOf(immutableList);
        if (!immutableList.isEmpty()) {
            this.playingMediaPeriod = (PeriodId) immutableList.get(0);
            // null check on the reading period
            mediaPeriodHolder.getClass();
            this.readingMediaPeriod = mediaPeriodHolder;
        }
        // An existing current id is kept even if it no longer appears in the new queue;
        // updateQueuePeriod forces a fresh lookup.
        if (this.currentPlayerMediaPeriod == null) {
            this.currentPlayerMediaPeriod = findMatchingPeriod(info, this.mediaPeriodQueue, this.playingMediaPeriod, this.period);
        }
        updateTimeline(((PlayerImpl) info).getTimeline());
    }


    /**
     * Refreshes the current id against the stored queue and rebuilds the map; info must be a
     * PlayerImpl because it is cast.
     */
    public final void updateQueuePeriod(MainDispatcher info) {
        this.currentPlayerMediaPeriod = findMatchingPeriod(info, this.mediaPeriodQueue, this.playingMediaPeriod, this.period);
        updateTimeline(((PlayerImpl) info).getTimeline());
    }

    /**
     * A new map is built instead of editing the old one, so updateMediaPeriodTimeline can still
     * read the previous timelines as a fallback while the new map is filled.
     */
    public final void updateTimeline(Timeline timeline) {
        MapBuilder builder = FrozenMap.builder();
        // With an empty queue the playing, reading and current ids are added, each skipped when it
        // equals one already added, so no id is put twice.
        if (this.mediaPeriodQueue.isEmpty()) {
            updateMediaPeriodTimeline(builder, this.playingMediaPeriod, timeline);
            if (!ObjectUtil.areEqual(this.readingMediaPeriod, this.playingMediaPeriod)) {
                updateMediaPeriodTimeline(builder, this.readingMediaPeriod, timeline);
            }
            if (!ObjectUtil.areEqual(this.currentPlayerMediaPeriod, this.playingMediaPeriod) && !ObjectUtil.areEqual(this.currentPlayerMediaPeriod, this.readingMediaPeriod)) {
                updateMediaPeriodTimeline(builder, this.currentPlayerMediaPeriod, timeline);
            }
        } else {
            // Otherwise every queued id is added, plus the current id when it lies outside the
            // queue.
            for (int i = 0; i < this.mediaPeriodQueue.size(); i++) {
                updateMediaPeriodTimeline(builder, (PeriodId) this.mediaPeriodQueue.get(i), timeline);
            }
            if (!this.mediaPeriodQueue.contains(this.currentPlayerMediaPeriod)) {
                updateMediaPeriodTimeline(builder, this.currentPlayerMediaPeriod, timeline);
            }
        }
        this.mediaPeriodTimelines = builder.build();
    }

    /**
     * Returns null for an id with no entry in the latest map.
     */
    public final Timeline getTimeline(PeriodId mediaPeriodHolder) {
        return (Timeline) this.mediaPeriodTimelines.get(mediaPeriodHolder);
    }

    public final PeriodId getReadingMediaPeriod() {
        return readingMediaPeriod;
    }



    /**
     * Null ids are skipped; e.g. an id with uid U that the new timeline lacks, and that was mapped
     * to timeline T before, is put again with T, while one with no earlier entry is dropped.
     */
    public final void updateMediaPeriodTimeline(MapBuilder builder, PeriodId mediaPeriodHolder, Timeline timeline) {
        if (mediaPeriodHolder == null) {
            return;
        }
        // Fall back to the previously known timeline when the period is not in the new one
        if (timeline.indexOf(mediaPeriodHolder.uid) == -1) {
            timeline = (Timeline) this.mediaPeriodTimelines.get(mediaPeriodHolder);
            if (timeline == null) {
                return;
            }
        }
        builder.put(mediaPeriodHolder, timeline);
    }

    public final PeriodId getPlayingMediaPeriod() {
        return playingMediaPeriod;
    }
}
