/*
 * Bundles many unrelated orderings into one raw Comparator, picked by the kind fixed at
 * construction. Each compare call casts both arguments to the type that kind expects, so a kind
 * paired with the wrong element type fails with ClassCastException. Branches that pass b before a
 * give the reverse of the underlying ordering. Kinds 0 and 2 share compareViews, which switches on
 * kind again. Most branches delegate to Comparisons.compare on one extracted key, while kind 13
 * compares strings by hand.
 */
package sms.app.messages.app.message.box.message.me.coordinator;

import android.os.Message;
import android.view.View;

import com.selrabex.common.utilities.subscription.purchase.ProductInfo;

import java.lang.reflect.Method;
import java.util.Comparator;

import sms.app.messages.app.message.box.message.base_module.model.BackupFile;
import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Language;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.core.views.ViewCompatHelper;
import sms.app.messages.app.message.box.message.me.offset.ViewOffsetHelper;
import sms.app.messages.app.message.box.message.me.utils.Comparisons;
import sms.app.messages.app.message.box.message.me.util.NullChecks;
import sms.app.messages.app.message.box.message.me.parameters.ParameterEntry;
import sms.app.messages.app.message.box.message.me.descriptors.SortableDescriptor;
import sms.app.messages.app.message.box.message.me.data.BackupMessage;
import sms.app.messages.app.message.box.message.me.reflection.ListItem;
import sms.app.messages.app.message.box.message.me.records.PrimaryKeyInfo;

public final class SortComparator implements Comparator {

    /**
     * Set once; any value without its own case, such as 6 or 29, falls to the default branch.
     */
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                return compareViews((View) a, (View) b);
            case 1:
                ViewOffsetHelper viewOffsetHelper = (ViewOffsetHelper) a;
                ViewOffsetHelper viewOffsetHelper2 = (ViewOffsetHelper) b;
                // Ascending by topOffset through subtraction: offsets 10 and 4 give 6, placing a
                // after b.
                return viewOffsetHelper.topOffset - viewOffsetHelper2.topOffset;
            case 2:
                return compareViews((View) a, (View) b);
            case 3:
                return Comparisons.compare(((Message) a).getWhen(), ((Message) b).getWhen());
            case 4:
                return Comparisons.compare(((ProductInfo) a).getBillingPeriodInDays(), ((ProductInfo) b).getBillingPeriodInDays());
            case 5:
                return Comparisons.compare(((ProductInfo) a).getBillingPeriodInDays(), ((ProductInfo) b).getBillingPeriodInDays());
            default:
                // The default label sits mid-switch but still catches only kinds with no case,
                // ordering app messages by date exactly as kinds 27 and 28 do.
                return Comparisons.compare(((sms.app.messages.app.message.box.message.base_module.model.Message) a).getDate(), ((sms.app.messages.app.message.box.message.base_module.model.Message) b).getDate());
            case 7:
                return Comparisons.compare(((PrimaryKeyInfo) a).getPrimaryKey(), ((PrimaryKeyInfo) b).getPrimaryKey());
            case 8:
                // The arguments are swapped, so pairs are ordered by the reverse of their first
                // SortKey.
                return Comparisons.compare((sms.app.messages.app.message.box.message.me.keys.SortKey) ((kotlin.Pair) b).getFirst(), (sms.app.messages.app.message.box.message.me.keys.SortKey) ((kotlin.Pair) a).getFirst());
            case 9:
                return Comparisons.compare(((Method) a).getName(), ((Method) b).getName());
            case 10:
                // Each ParameterEntry is cast to ListItem before its label is read.
                return Comparisons.compare(((ListItem) ((ParameterEntry) a)).getLabel(), ((ListItem) ((ParameterEntry) b)).getLabel());
            case 11:
                // Kinds 11 and 12 are identical, ranking descriptors by the sort rank of their
                // holder.
                return Comparisons.compare(sms.app.messages.app.message.box.message.me.ranking.DescriptorUtils.getDescriptorHolder((SortableDescriptor) a).getSortRank(), sms.app.messages.app.message.box.message.me.ranking.DescriptorUtils.getDescriptorHolder((SortableDescriptor) b).getSortRank());
            case 12:
                return Comparisons.compare(sms.app.messages.app.message.box.message.me.ranking.DescriptorUtils.getDescriptorHolder((SortableDescriptor) a).getSortRank(), sms.app.messages.app.message.box.message.me.ranking.DescriptorUtils.getDescriptorHolder((SortableDescriptor) b).getSortRank());
            case 13:
                // Compares character by character from index 4 on, then by length
                String a2 = (String) a;
                String b2 = (String) b;
                // Null strings fail here, before any character is read.
                NullChecks.checkNotNullParameter(a2, "a");
                NullChecks.checkNotNullParameter(b2, "b");
                // Stopping at the shorter length keeps charAt in range. Strings of four characters
                // or fewer skip the loop and are ordered by length alone.
                int min = Math.min(a2.length(), b2.length());
                // The first four characters are never read, so "abcdX" and "zzzzX" compare as 0.
                // With "pre-a1" and "xyz-a2", index 4 matches on 'a' and index 5 puts '1' before
                // '2', so the result is -1.
                int i = 4;
                while (i < min) {
                    char charAt = a2.charAt(i);
                    char charAt2 = b2.charAt(i);
                    if (charAt == charAt2) {
                        i++;
                        continue;
                    }
                    // Only the sign of compareChars is kept, mapped to -1 or 1.
                    return NullChecks.compareChars(charAt, charAt2) < 0 ? -1 : 1;
                }
                int groups = a2.length();
                int length = b2.length();
                // When the compared span matches, the shorter string comes first: "abcdef" against
                // "wxyzefg" returns -1.
                if (groups != length) {
                    return groups < length ? -1 : 1;
                }
                return 0;
            case 14:
                // b is passed first, reversing the date order of backup files; kind 18 repeats
                // this.
                return Comparisons.compare(((BackupFile) b).getDate(), ((BackupFile) a).getDate());
            case 15:
                return Comparisons.compare(((BackupMessage) a).getDate(), ((BackupMessage) b).getDate());
            case 16:
                return Comparisons.compare(((PhoneNumber) a).getAccountType(), ((PhoneNumber) b).getAccountType());
            case 17:
                // A recipient without a contact contributes a null lookup key, and the keys are
                // compared b against a.
                Contact contact = ((Recipient) b).getContact();
                String lookupKey = null;
                String lookupKey2 = contact != null ? contact.getLookupKey() : null;
                Contact contact2 = ((Recipient) a).getContact();
                if (contact2 != null) {
                    lookupKey = contact2.getLookupKey();
                }
                return Comparisons.compare(lookupKey2, lookupKey);
            case 18:
                return Comparisons.compare(((BackupFile) b).getDate(), ((BackupFile) a).getDate());
            case 19:
                // Kinds 19 and 23 both order conversations by date in reverse.
                return Comparisons.compare(((Conversation) b).getDate(), ((Conversation) a).getDate());
            case 20:
                // Kinds 20, 21 and 25 are identical, comparing pinned flags in reverse.
                return Comparisons.compare(((Conversation) b).getPinned(), ((Conversation) a).getPinned());
            case 21:
                return Comparisons.compare(((Conversation) b).getPinned(), ((Conversation) a).getPinned());
            case 22:
                sms.app.messages.app.message.box.message.base_module.model.Message lastMessage = ((Conversation) b).getLastMessage();
                // A conversation with no last message contributes null in place of a date.
                Long valueOf = lastMessage != null ? Long.valueOf(lastMessage.getDate()) : null;
                sms.app.messages.app.message.box.message.base_module.model.Message lastMessage2 = ((Conversation) a).getLastMessage();
                return Comparisons.compare(valueOf, lastMessage2 != null ? Long.valueOf(lastMessage2.getDate()) : null);
            case 23:
                return Comparisons.compare(((Conversation) b).getDate(), ((Conversation) a).getDate());
            case 24:
                // Only whether each draft is non-empty matters, compared in reverse.
                return Comparisons.compare(((Conversation) b).getDraft().length() > 0, ((Conversation) a).getDraft().length() > 0);
            case 25:
                return Comparisons.compare(((Conversation) b).getPinned(), ((Conversation) a).getPinned());
            case 26:
                return Comparisons.compare(((Language) a).getCountryName(), ((Language) b).getCountryName());
            case 27:
                return Comparisons.compare(((sms.app.messages.app.message.box.message.base_module.model.Message) a).getDate(), ((sms.app.messages.app.message.box.message.base_module.model.Message) b).getDate());
            case 28:
                return Comparisons.compare(((sms.app.messages.app.message.box.message.base_module.model.Message) a).getDate(), ((sms.app.messages.app.message.box.message.base_module.model.Message) b).getDate());
        }
    }

    // Kind 0 puts the higher elevation first; other kinds order by top position
    public final int compareViews(View view1, View view2) {
        switch (this.kind) {
            case 0:
                float elevation = ViewCompatHelper.getElevation(view1);
                float elevation2 = ViewCompatHelper.getElevation(view2);
                // Explicit comparisons rather than subtraction keep equal elevations at 0.
                // Elevations 8 and 2 give -1, putting the higher view first.
                if (elevation > elevation2) {
                    return -1;
                }
                return elevation < elevation2 ? 1 : 0;
            default:
                // Tops 100 and 40 give 60, so view1 sorts after view2.
                return view1.getTop() - view2.getTop();
        }
    }
}
