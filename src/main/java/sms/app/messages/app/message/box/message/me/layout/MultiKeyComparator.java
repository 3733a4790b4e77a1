/*
 * Orders many unrelated kinds of objects with one Comparator, choosing the rule by the int passed
 * to the constructor: list items, int arrays, weighted entries, toggle buttons, measured views,
 * ranked and ordered entries, service scopes, contact items and, by default, conversations. The
 * constructor's object is read only by kinds 3, 7, 8 and the default branch, where it must be a
 * MaterialButtonToggleGroup, FailedSendHandler, Function1 or Comparator respectively. The callers
 * must pair each kind with matching element types, because every branch casts its arguments
 * without checking.
 */
package sms.app.messages.app.message.box.message.me.layout;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.ContactItem;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.utils.Comparisons;
import sms.app.messages.app.message.box.message.me.view2.ViewMeasurer;
import sms.app.messages.app.message.box.message.me.ordering.IndexedItem;
import sms.app.messages.app.message.box.message.me.ordering.OrderedItem;
import sms.app.messages.app.message.box.message.me.ordering.SizedItem;
import sms.app.messages.app.message.box.message.me.scope.ServiceScope;
import sms.app.messages.app.message.box.message.me.weighting.WeightedEntry;
import sms.app.messages.app.message.box.message.me.ranking.RankedEntry;
import sms.app.messages.app.message.box.message.me.sending.FailedSendHandler;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;

public final class MultiKeyComparator implements Comparator {
    /**
     * Selects the branch in compare; any value other than 0 to 9 reaches the default branch.
     */
    public final int kind;
    /**
     * Extra input whose type depends on kind; kinds 0, 1, 2, 4, 5, 6 and 9 ignore it, so it may be
     * anything there.
     */
    public final Object comparator;

    public MultiKeyComparator(Object obj, int i) {
        this.kind = i;
        this.comparator = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ListItem listItem = (ListItem) obj;
                ListItem listItem2 = (ListItem) obj2;
                return listItem.index - listItem2.index;
            case 1:
                int[] iArr = (int[]) obj;
                int[] iArr2 = (int[]) obj2;
                // Only the first element of each array is compared, so each array needs at least
                // one element; {3, 9} and {3, 1} tie.
                return iArr[0] - iArr2[0];
            case 2:
                WeightedEntry weightedEntry = (WeightedEntry) obj;
                WeightedEntry weightedEntry2 = (WeightedEntry) obj2;
                float floatValue = (Float) weightedEntry.weight;
                float floatValue2 = (Float) weightedEntry2.weight;
                // Higher weight sorts first.
                if (floatValue2 > floatValue) {
                    return 1;
                }
                return floatValue > floatValue2 ? -1 : 0;
            case 3:
                MaterialButton materialButton = (MaterialButton) obj;
                MaterialButton materialButton2 = (MaterialButton) obj2;
                // Boolean.compareTo puts false before true, so unchecked buttons come first, then
                // unpressed ones, and the last tie-break is each button's child position in the
                // group held in comparator.
                Boolean valueOf = Boolean.valueOf(materialButton.isChecked());
                Boolean valueOf2 = Boolean.valueOf(materialButton2.isChecked());
                int compareTo = valueOf.compareTo(valueOf2);
                if (compareTo == 0) {
                    compareTo = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()));
                    if (compareTo == 0) {
                        // Two buttons that are both checked and both unpressed at indexes 2 and 0
                        // in the group compare as 2 vs 0, giving a positive result.
                        ViewGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) this.comparator;
                        Integer valueOf3 = Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton));
                        Integer valueOf4 = Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton2));
                        compareTo = valueOf3.compareTo(valueOf4);
                    }
                }
                return compareTo;
            case 4:
                ViewMeasurer viewMeasurer = (ViewMeasurer) obj;
                ViewMeasurer viewMeasurer2 = (ViewMeasurer) obj2;
                // Taller content sorts first; for heights 120 and 80 this returns -1, and equal
                // heights return 0.
                if (viewMeasurer.getContentHeight() > viewMeasurer2.getContentHeight()) {
                    return -1;
                }
                return viewMeasurer.getContentHeight() < viewMeasurer2.getContentHeight() ? 1 : 0;
            case 5:
                RankedEntry rankedEntry = (RankedEntry) obj;
                RankedEntry rankedEntry2 = (RankedEntry) obj2;
                // Ascending rank; ranks 5 and 2 return 3, placing the second entry first.
                return rankedEntry.getRank() - rankedEntry2.getRank();
            case 6:
                OrderedItem orderedItem = (OrderedItem) obj;
                OrderedItem orderedItem2 = (OrderedItem) obj2;
                return orderedItem.getOrder() - orderedItem2.getOrder();
            case 7: {
                FailedSendHandler failedSendHandler = (FailedSendHandler) this.comparator;
                int first;
                // The handler's kind picks which int key to read, and both arguments are read with
                // the same accessor: 7 reads getIndex, 8 reads getOrder, and any other value reads
                // getSize.
                switch (failedSendHandler.kind) {
                    case 7:
                        first = ((IndexedItem) obj).getIndex();
                        break;
                    case 8:
                        first = ((OrderedItem) obj).getOrder();
                        break;
                    default:
                        first = ((SizedItem) obj).getSize();
                        break;
                }
                int second;
                switch (failedSendHandler.kind) {
                    case 7:
                        second = ((IndexedItem) obj2).getIndex();
                        break;
                    case 8:
                        second = ((OrderedItem) obj2).getOrder();
                        break;
                    default:
                        second = ((SizedItem) obj2).getSize();
                        break;
                }
                int size = first - second;
                // Ties are broken by class name to keep the order stable.
                return size == 0 ? obj.getClass().getName().compareTo(obj2.getClass().getName()) : size;
            }
            case 8:
                ServiceScope serviceScope = (ServiceScope) obj;
                Function1 function1 = (Function1) this.comparator;
                // The function runs again for both sides on every comparison, and its results are
                // compared as strings, so keys 10 and 9 give "10" and "9".
                String obj3 = function1.invoke(serviceScope).toString();
                ServiceScope serviceScope2 = (ServiceScope) obj2;
                return Comparisons.compareValues(obj3, function1.invoke(serviceScope2).toString());
            case 9: {
                // Section keys: 0 new, 1 recent, 2 starred, 3 named, 4 digits/symbols, 5 number-only names.
                ContactItem contactItem = (ContactItem) obj;
                ContactItem contactItem2 = (ContactItem) obj2;
                String str2;
                if (contactItem instanceof ContactItem.New) {
                    str2 = "0";
                } else if (contactItem instanceof ContactItem.Recent) {
                    str2 = "1";
                } else if (contactItem instanceof ContactItem.Starred) {
                    String name = ((ContactItem.Starred) contactItem).getValue().getName();
                    // Only the upper-cased first character goes into the key, so starred names
                    // "anna" and "Adam" both become "2A" and tie; an empty name gives "2#".
                    str2 = "2" + Character.toUpperCase(name.length() > 0 ? name.charAt(0) : '#');
                } else if (contactItem instanceof ContactItem.Person) {
                    String name = ((ContactItem.Person) contactItem).getValue().getName();
                    char firstChar = name.length() > 0 ? name.charAt(0) : '#';
                    int type = Character.getType(firstChar);
                    // A person whose name starts with a digit or with a mark or other-symbol
                    // character goes into the shared "4#" bucket, so "1st Floor" and "9 Lives"
                    // tie.
                    if (Character.isDigit(firstChar) || type == Character.NON_SPACING_MARK
                            || type == Character.ENCLOSING_MARK || type == Character.OTHER_SYMBOL) {
                        str2 = "4#";
                    } else {
                        boolean hasLetters = false;
                        // The name has letters if any character is something other than a digit,
                        // '+', '-' or a space; "+1 555-0100" has none and gets a "5" key built
                        // with the full name, so such entries compare on the whole number rather
                        // than one letter.
                        for (int i = 0; i < name.length(); i++) {
                            char c = name.charAt(i);
                            if (!Character.isDigit(c) && c != '+' && c != '-' && c != ' ') {
                                hasLetters = true;
                                break;
                            }
                        }
                        // An empty name starts with the '#' fallback, which is not a digit, mark
                        // or symbol, and the loop finds no characters, so it falls into the "5"
                        // bucket.
                        str2 = hasLetters ? "3" + Character.toUpperCase(firstChar) : StringUtils.concat("5", name);
                    }
                } else {
                    // Any other ContactItem subtype gets an empty key.
                    str2 = "";
                }
                String str3;
                // The second item is keyed by the same rules as the first; a change to one block
                // must be copied to the other or the order becomes inconsistent.
                if (contactItem2 instanceof ContactItem.New) {
                    str3 = "0";
                } else if (contactItem2 instanceof ContactItem.Recent) {
                    str3 = "1";
                } else if (contactItem2 instanceof ContactItem.Starred) {
                    String name = ((ContactItem.Starred) contactItem2).getValue().getName();
                    str3 = "2" + Character.toUpperCase(name.length() > 0 ? name.charAt(0) : '#');
                } else if (contactItem2 instanceof ContactItem.Person) {
                    String name = ((ContactItem.Person) contactItem2).getValue().getName();
                    char firstChar = name.length() > 0 ? name.charAt(0) : '#';
                    int type = Character.getType(firstChar);
                    if (Character.isDigit(firstChar) || type == Character.NON_SPACING_MARK
                            || type == Character.ENCLOSING_MARK || type == Character.OTHER_SYMBOL) {
                        str3 = "4#";
                    } else {
                        boolean hasLetters = false;
                        for (int i = 0; i < name.length(); i++) {
                            char c = name.charAt(i);
                            if (!Character.isDigit(c) && c != '+' && c != '-' && c != ' ') {
                                hasLetters = true;
                                break;
                            }
                        }
                        str3 = hasLetters ? "3" + Character.toUpperCase(firstChar) : StringUtils.concat("5", name);
                    }
                } else {
                    str3 = "";
                }
                return Comparisons.compareValues(str2, str3);
            }
            default:
                // Both arguments are cast to Conversation only when the wrapped comparator reports
                // a tie.
                int compare = ((Comparator) this.comparator).compare(obj, obj2);
                // Ties fall back to the newest conversation first.
                return compare == 0
                        ? Comparisons.compareValues(Long.valueOf(((Conversation) obj2).getDate()),
                        Long.valueOf(((Conversation) obj).getDate())) : compare;
        }
    }
}
