/*
 * Holds one Comparator class that picks one of many unrelated orderings from an integer kind fixed
 * at construction. compare switches on that kind and casts both arguments to the type that branch
 * expects, so wrong argument types throw ClassCastException. Kind 12 builds further instances
 * (kinds 14 to 19) to pick the largest element of each list and to compare those maxima. Kind 4,
 * negative kinds and kinds above 27 all fall to the default branch, which orders SizedItem values.
 */
package sms.app.messages.app.message.box.message.me.sorting;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import sms.app.messages.app.message.box.message.me.candidate.Candidate;
import sms.app.messages.app.message.box.message.me.retry.RetryLimits;
import sms.app.messages.app.message.box.message.me.guard.ReflectionGuard;
import sms.app.messages.app.message.box.message.me.score.ScoreEntry;
import sms.app.messages.app.message.box.message.me.player2.RankedItem;
import sms.app.messages.app.message.box.message.me.priority.PriorityKey;
import sms.app.messages.app.message.box.message.me.slots.ContentSlot;
import sms.app.messages.app.message.box.message.me.slots.ItemRef;
import sms.app.messages.app.message.box.message.me.slots.KeyedRecord;
import sms.app.messages.app.message.box.message.me.slots.SlotConstants;
import sms.app.messages.app.message.box.message.me.entries.ContentCacheModular;
import sms.app.messages.app.message.box.message.me.entries.TimestampEntry;
import sms.app.messages.app.message.box.message.me.tracks.TrackRecord;
import sms.app.messages.app.message.box.message.me.ranges.RangeSpan;
import com.google.common.collect.ComparisonChain;
import sms.app.messages.app.message.box.message.me.utils.NamedResource;
import sms.app.messages.app.message.box.message.me.files.FileNames;
import sms.app.messages.app.message.box.message.me.items.SizedItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Comparator whose ordering is selected by {@code kind}.
 */
public final class SortComparator implements Comparator {

    /**
     * Final, so an instance keeps one ordering for its whole life.
     */
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                byte[] values = (byte[]) obj;
                byte[] values2 = (byte[]) obj2;
                // Arrays are ordered by length first, so {9} sorts before {1, 2}. Only arrays of
                // equal length are compared element by element as signed bytes, so (byte) 0x80,
                // which is -128, sorts before 1.
                if (values.length != values2.length) {
                    return values.length - values2.length;
                }
                for (int i = 0; i < values.length; i++) {
                    byte b = values[i];
                    byte b2 = values2[i];
                    if (b != b2) {
                        return b - b2;
                    }
                }
                return 0;
            case 1:
                Candidate length = (Candidate) obj;
                Candidate length2 = (Candidate) obj2;
                int limit = RetryLimits.LIMIT;
                // When ReflectionGuard.isBlocked reports RetryLimits blocked, every pair compares
                // equal. Inside the try, any Throwable is passed to ReflectionGuard.report and
                // also yields 0, including the null check on the second argument.
                if (ReflectionGuard.isBlocked(RetryLimits.class)) {
                    return 0;
                }
                try {
                    Intrinsics.checkNotNullExpressionValue(length2, "o2");
                    return length.compareWith(length2);
                } catch (Throwable th) {
                    ReflectionGuard.report(RetryLimits.class, th);
                    return 0;
                }
            case 2:
                Candidate length3 = (Candidate) obj;
                Candidate length4 = (Candidate) obj2;
                // Same ordering as kind 1 but without the guard, so a null second argument throws
                // here instead of yielding 0.
                Intrinsics.checkNotNullExpressionValue(length4, "o2");
                return length3.compareWith(length4);
            case 3:
                ScoreEntry length5 = (ScoreEntry) obj;
                ScoreEntry length6 = (ScoreEntry) obj2;
                Intrinsics.checkNotNullExpressionValue(length6, "o2");
                return length5.compareWith(length6);
            case 5:
                PriorityKey length7 = (PriorityKey) obj;
                // The arguments are swapped, so higher rank sorts first. Ranks 3 and 7 give
                // Integer.compare(7, 3) = 1, which puts the rank-7 key ahead.
                return Integer.compare(((PriorityKey) obj2).rank, length7.rank);
            case 6:
                ContentCacheModular files = (ContentCacheModular) obj;
                ContentCacheModular files2 = (ContentCacheModular) obj2;
                return ContentCacheModular.compare(files, files2);
            case 7:
                TimestampEntry entry = (TimestampEntry) obj;
                TimestampEntry entry2 = (TimestampEntry) obj2;
                // Ascending timestamp. Long.compare avoids the overflow that subtracting two longs
                // could cause.
                return Long.compare(entry.timestamp, entry2.timestamp);
            case 8:
                RankedItem file = (RankedItem) obj;
                RankedItem file2 = (RankedItem) obj2;
                // Descending weight. With weights 2 and 5 this gives 5 - 2 = 3, so the weight-5
                // item sorts first.
                return file2.weight - file.weight;
            case 9:
                Integer num = (Integer) obj;
                Integer num2 = (Integer) obj2;
                int slotDefault = SlotConstants.DEFAULT_VALUE;
                // -1 sorts before every other value
                if (num.intValue() == -1) {
                    return num2.intValue() == -1 ? 0 : -1;
                }
                if (num2.intValue() == -1) {
                    return 1;
                }
                // Values other than -1 sort ascending by difference, so 4 against 9 gives -5.
                return num.intValue() - num2.intValue();
            case 10:
                Integer num3 = (Integer) obj;
                Integer num4 = (Integer) obj2;
                int slotDefault2 = SlotConstants.DEFAULT_VALUE;
                // Every pair compares equal, so a stable sort such as List.sort leaves the input
                // order unchanged.
                return 0;
            case 11:
                List list = (List) obj;
                List list2 = (List) obj2;
                // Lists are ordered only by their first ItemRef. An empty list throws
                // IndexOutOfBoundsException.
                return ((ItemRef) list.get(0)).compareTo((ItemRef) list2.get(0));
            case 12:
                List list3 = (List) obj;
                List list4 = (List) obj2;
                // The chain stops at the first nonzero step. It compares the maxima under
                // compareA, then list sizes, then the maxima under compareB. An empty list makes
                // Collections.max throw NoSuchElementException.
                ComparisonChain matcher = ComparisonChain.start();
                ComparisonChain matcher2 = matcher.compare((ContentSlot) Collections.max(list3, new SortComparator(14)), (ContentSlot) Collections.max(list4, new SortComparator(15)), new SortComparator(16));
                ComparisonChain matcher3 = matcher2.compare(list3.size(), list4.size());
                ComparisonChain matcher4 = matcher3.compare((ContentSlot) Collections.max(list3, new SortComparator(17)), (ContentSlot) Collections.max(list4, new SortComparator(18)), new SortComparator(19));
                return matcher4.result();
            case 13:
                List list5 = (List) obj;
                List list6 = (List) obj2;
                // Each list is represented by its largest record under KeyedRecord's natural
                // order, and the two maxima decide the result.
                KeyedRecord file3 = (KeyedRecord) Collections.max(list5);
                return file3.compareTo((KeyedRecord) Collections.max(list6));
            case 14:
                // Kinds 14, 15 and 16 all delegate to compareA, so the same ordering both selects
                // and compares the maxima in kind 12.
                return ContentSlot.compareA((ContentSlot) obj, (ContentSlot) obj2);
            case 15:
                return ContentSlot.compareA((ContentSlot) obj, (ContentSlot) obj2);
            case 16:
                return ContentSlot.compareA((ContentSlot) obj, (ContentSlot) obj2);
            case 17:
                // Kinds 17, 18 and 19 all delegate to compareB, the ordering behind the last step
                // of kind 12.
                return ContentSlot.compareB((ContentSlot) obj, (ContentSlot) obj2);
            case 18:
                return ContentSlot.compareB((ContentSlot) obj, (ContentSlot) obj2);
            case 19:
                return ContentSlot.compareB((ContentSlot) obj, (ContentSlot) obj2);
            case 20:
                TrackRecord file4 = (TrackRecord) obj;
                TrackRecord file5 = (TrackRecord) obj2;
                // Score sorts descending because the arguments are swapped; scores 10 and 8 give
                // compare(8, 10) = -1, so 10 comes first. Ties fall back to ascending title, then
                // ascending tag.
                int cmp = Integer.compare(file5.score, file4.score);
                if (cmp == 0) {
                    cmp = file4.title.compareTo(file5.title);
                    if (cmp == 0) {
                        return file4.tag.compareTo(file5.tag);
                    }
                }
                return cmp;
            case 21:
                TrackRecord file6 = (TrackRecord) obj;
                TrackRecord file7 = (TrackRecord) obj2;
                // Count sorts descending, and ties are broken by title and then tag. Both
                // tie-breakers are also descending, because the second record is the receiver.
                int cmp1 = Integer.compare(file7.count, file6.count);
                if (cmp1 == 0) {
                    cmp1 = file7.title.compareTo(file6.title);
                    if (cmp1 == 0) {
                        return file7.tag.compareTo(file6.tag);
                    }
                }
                return cmp1;
            case 22:
                RangeSpan span = (RangeSpan) obj;
                RangeSpan span2 = (RangeSpan) obj2;
                // Ascending start, taken as a plain int difference.
                return span.start - span2.start;
            case 23:
                RangeSpan span3 = (RangeSpan) obj;
                RangeSpan span4 = (RangeSpan) obj2;
                // Ascending ratio. Float.compare places NaN after all other values and -0.0 before
                // 0.0.
                return Float.compare(span3.ratio, span4.ratio);
            case 24:
                File file8 = (File) obj;
                // Newest first: the second file's lastModified is compared against the first's.
                return Long.compare(((File) obj2).lastModified(), file8.lastModified());
            case 25:
                NamedResource namedResource = (NamedResource) obj;
                NamedResource namedResource2 = (NamedResource) obj2;
                // Ascending by String.compareTo on name(), which is case-sensitive, so "B" sorts
                // before "a".
                return (namedResource.name().compareTo(namedResource2.name()));
            case 26:
                File file9 = (File) obj;
                File file10 = (File) obj2;
                int nameDefault = FileNames.DEFAULT;
                // Both names pass through FileNames.normalize before the ascending comparison, so
                // names that normalize alike compare equal.
                String name = FileNames.normalize(file9.getName());
                return name.compareTo(FileNames.normalize(file10.getName()));
            case 27:
                File file11 = (File) obj;
                File file12 = (File) obj2;
                int nameDefault2 = FileNames.DEFAULT;
                // Raw file names in descending order, without normalization.
                return (file12.getName().compareTo(file11.getName()));
            default:
                SizedItem item = (SizedItem) obj;
                SizedItem item2 = (SizedItem) obj2;
                // empty items sort first
                if (item.isEmpty() && !item2.isEmpty()) {
                    return -1;
                }
                if (item2.isEmpty() && !item.isEmpty()) {
                    return 1;
                }
                // Reached when both items are empty or both are non-empty; they are ordered
                // ascending by the measure of their size.
                return Integer.compare(item.getSize().measure(), item2.getSize().measure());
        }
    }
}
