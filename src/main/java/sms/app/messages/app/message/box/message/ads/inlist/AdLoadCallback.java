/*
 * Writes the outcome of an in-list ad load onto one entry of a shared list, then tells a listener
 * which position changed. Callers pass the ad model and the list index through the two-argument
 * invoke, which unboxes the index and hands both to applyAdResult. The variant fixed at
 * construction picks the type the entry is cast to and whether the outcome is recorded as loaded
 * or failed. The list, the state map and the listener are kept by reference from construction, so
 * entry flags change in place where the caller's list sees them. A null model or an index outside
 * the list leaves everything untouched and sends no notification.
 */
package sms.app.messages.app.message.box.message.ads.inlist;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.ads_prefix.AdInListDataModel;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.base_module.model.Starred;
import kotlin.jvm.internal.Lambda;

/**
 * Stores an ad result on a list item and notifies about the changed position.
 * Variants 0-7 work on {@link Conversation}, 8-15 on {@link ScheduledMessage}, the rest on {@link Starred};
 * even variants mark the ad as failed, odd ones as loaded.
 */
public final class AdLoadCallback extends Lambda implements Function2 {
    /**
     * Selects both the entry type and the outcome in applyAdResult. Values 0 to 22 have their own
     * case. Every other value, negative ones included, runs the default branch, which treats the
     * entry as a Starred with a loaded ad.
     */
    public final int variant;

    /**
     * Takes the list whose entries get updated, the map passed on with each update, the listener
     * called with the changed index, and the variant. The list and map references are stored as
     * given, so later changes made through either side are seen by the other.
     */
    public AdLoadCallback(ArrayList arrayList, Map map, Function1 function1, int i) {
        // Arity 2 for the Kotlin Lambda base, matching the two arguments that invoke unpacks.
        super(2);
        // Never reassigned after construction, so one instance always follows the same branch.
        this.variant = i;
        this.items = arrayList;
        this.adStates = map;
        this.onChanged = function1;
    }

    /**
     * Entries are read by index and cast to Conversation, ScheduledMessage or Starred according to
     * the variant. Every entry the callback touches must have the type its variant expects, or the
     * cast throws ClassCastException.
     */
    public final ArrayList items;
    /**
     * Not read here; after each successful update it is passed on, together with the list and
     * index, to ModelUtils.putListItem.
     */
    public final Map adStates;
    /**
     * Receives the boxed index of the entry just changed. It is called only after the flags are
     * set and putListItem has returned.
     */
    public final Function1 onChanged;

    /**
     * Does the work for invoke: the guard, then four setters on the entry, then putListItem, then
     * the listener. The failed path still stores the model on the entry but sets loaded to false
     * and failed to true. The loaded path sets loaded to true and failed to false, and both paths
     * clear the requested flag. For example, with variant 9 and a list of 4 entries, index 2 makes
     * entry 2 a ScheduledMessage with a loaded ad and notifies with 2, while index 4 returns at
     * once.
     */
    public final void applyAdResult(AdInListDataModel adInListDataModel, int i) {
        // Each case repeats the same guard and call order and differs only in the cast type and in
        // which flags end up true. A change to one case usually has to be made in all of them.
        switch (this.variant) {
            case 0:
                // The index must satisfy 0 <= i < size. An index of -1, or one equal to size,
                // skips the update instead of throwing IndexOutOfBoundsException, and a null model
                // is skipped the same way.
                if (adInListDataModel != null && i >= 0 && i < this.items.size()) {
                    ((Conversation) this.items.get(i)).setAdListItem(adInListDataModel);
                    ((Conversation) this.items.get(i)).setAdLoaded(false);
                    ((Conversation) this.items.get(i)).setAdRequested(false);
                    ((Conversation) this.items.get(i)).setNativeAdGotFailed(true);
                    // Runs after the four setters, so whatever putListItem records for index i
                    // already reflects the new flags.
                    ModelUtils.putListItem(this.items, i, "get(...)", this.adStates, Integer.valueOf(i));
                    // Called last, so the listener sees the entry in its final state. It is not
                    // called when the guard fails.
                    this.onChanged.invoke(Integer.valueOf(i));
                    // Returning from each case keeps control from falling through into the next
                    // case.
                    return;
                }
                // Guard failed: no state change and no notification.
                return;
            case 1:
                // First loaded case: the same order as case 0, with the loaded and failed flags
                // swapped.
                if (adInListDataModel != null && i >= 0 && i < this.items.size()) {
                    ((Conversation) this.items.get(i)).setAdListItem(adInListDataModel);
                    ((Conversation) this.items.get(i)).setAdLoaded(true);
                    ((Conversation) this.items.get(i)).setAdRequested(false);
                    ((Conversation) this.items.get(i)).setNativeAdGotFailed(false);
                    // The same step as on the failed path; the index passed on does not depend on
                    // the outcome.
                    ModelUtils.putListItem(this.items, i, "get(...)", this.adStates, Integer.valueOf(i));
                    this.onChanged.invoke(Integer.valueOf(i));
                    return;
                }
                return;
            case 2:
                // Variants 2, 4 and 6 behave exactly like 0, and 3, 5 and 7 like 1; only their
                // numbers differ.
                if (adInListDataModel != null && i >= 0 && i < this.items.size()) {
                    ((Conversation) this.items.get(i)).setAdListItem(adInListDataModel);
                    ((Conversation) this.items.get(i)).setAdLoaded(false);
                    ((Conversation) this.items.get(i)).setAdRequested(false);
                    ((Conversation) this.items.get(i)).setNativeAdGotFailed(true);
                    ModelUtils.putListItem(this.items, i, "get(...)", this.adStates, Integer.valueOf(i));
                    this.onChanged.invoke(Integer.valueOf(i));
                    return;
                }
                return;
            case 3:
                if (adInListDataModel != null && i >= 0 && i < this.items.size()) {
                    ((Conversation) this.items.get(i)).setAdListItem(adInListDataModel);
                    ((Conversation) this.items.get(i)).setAdLoaded(true);
                    ((Conversation) this.items.get(i)).setAdRequested(false);
                    ((Conversation) this.items.get(i)).setNativeAdGotFailed(false);
                    ModelUtils.putListItem(this.items, i, "get(...)", this.adStates, Integer.valueOf(i));
                    this.onChanged.invoke(Integer.valueOf(i));
                    return;
                }
                return;
            case 4:
                if (adInListDataModel != null && i >= 0 && i < this.items.size()) {
                    ((Conversation) this.items.get(i)).setAdListItem(adInListDataModel);
                    ((Conversation) this.items.get(i)).setAdLoaded(false);
                    ((Conversation) this.items.get(i)).setAdRequested(false);
                    ((Conversation) this.items.get(i)).setNativeAdGotFailed(true);
                    ModelUtils.putListItem(this.items, i, "get(...)", this.adStates, Integer.valueOf(i));
                    this.onChanged.invoke(Integer.valueOf(i));
                    return;
                }
                return;
            case 5:
                if (adInListDataModel != null && i >= 0 && i < this.items.size()) {
                    ((Conversation) this.items.get(i)).setAdListItem(adInListDataModel);
                    ((Conversation) this.items.get(i)).setAdLoaded(true);
                    ((Conversation) this.items.get(i)).setAdRequested(false);
                    ((Conversation) this.items.get(i)).setNativeAdGotFailed(false);
                    ModelUtils.putListItem(this.items, i, "get(...)", this.adStates, Integer.valueOf(i));
                    this.onChanged.invoke(Integer.valueOf(i));
                    return;
                }
                return;
            case 6:
                if (adInListDataModel != null && i >= 0 && i < this.items.size()) {
                    ((Conversation) this.items.get(i)).setAdListItem(adInListDataModel);
                    ((Conversation) this.items.get(i)).setAdLoaded(false);
                    ((Conversation) this.items.get(i)).setAdRequested(false);
                    ((Conversation) this.items.get(i)).setNativeAdGotFailed(true);
                    ModelUtils.putListItem(this.items, i, "get(...)", this.adStates, Integer.valueOf(i));
                    this.onChanged.invoke(Integer.valueOf(i));
                    return;
                }
                return;
            case 7:
                if (adInListDataModel != null && i >= 0 && i < this.items.size()) {
                    ((Conversation) this.items.get(i)).setAdListItem(adInListDataModel);
                    ((Conversation) this.items.get(i)).setAdLoaded(true);
                    ((Conversation) this.items.get(i)).setAdRequested(false);
                    ((Conversation) this.items.get(i)).setNativeAdGotFailed(false);
                    ModelUtils.putListItem(this.items, i, "get(...)", this.adStates, Integer.valueOf(i));
                    this.onChanged.invoke(Integer.valueOf(i));
                    return;
                }
                return;
            // From here through 15 the entry is cast to ScheduledMessage. An even variant here,
            // for example 8, stores the model with loaded set to false and failed set to true.
            case 8:
                // The setters have the same names as on Conversation, but the cast decides which
                // class's methods run.
                if (adInListDataModel != null && i >= 0 && i < this.items.size()) {
                    ((ScheduledMessage) this.items.get(i)).setAdListItem(adInListDataModel);
                    ((ScheduledMessage) this.items.get(i)).setAdLoaded(false);
                    ((ScheduledMessage) this.items.get(i)).setAdRequested(false);
                    ((ScheduledMessage) this.items.get(i)).setNativeAdGotFailed(true);
                    ModelUtils.putListItem(this.items, i, "get(...)", this.adStates, Integer.valueOf(i));
                    this.onChanged.invoke(Integer.valueOf(i));
                    return;
                }
                return;
            case 9:
                // Odd ScheduledMessage variants such as 9 record a loaded ad: loaded true, failed
                // false, requested false.
                if (adInListDataModel != null && i >= 0 && i < this.items.size()) {
                    ((ScheduledMessage) this.items.get(i)).setAdListItem(adInListDataModel);
                    ((ScheduledMessage) this.items.get(i)).setAdLoaded(true);
                    ((ScheduledMessage) this.items.get(i)).setAdRequested(false);
                    ((ScheduledMessage) this.items.get(i)).setNativeAdGotFailed(false);
                    ModelUtils.putListItem(this.items, i, "get(...)", this.adStates, Integer.valueOf(i));
                    this.onChanged.invoke(Integer.valueOf(i));
                    return;
                }
                return;
            // Variants 10, 12 and 14 repeat 8, and 11, 13 and 15 repeat 9.
            case 10:
                if (adInListDataModel != null && i >= 0 && i < this.items.size()) {
                    ((ScheduledMessage) this.items.get(i)).setAdListItem(adInListDataModel);
                    ((ScheduledMessage) this.items.get(i)).setAdLoaded(false);
                    ((ScheduledMessage) this.items.get(i)).setAdRequested(false);
                    ((ScheduledMessage) this.items.get(i)).setNativeAdGotFailed(true);
                    ModelUtils.putListItem(this.items, i, "get(...)", this.adStates, Integer.valueOf(i));
                    this.onChanged.invoke(Integer.valueOf(i));
                    return;
                }
                return;
            case 11:
                if (adInListDataModel != null && i >= 0 && i < this.items.size()) {
                    ((ScheduledMessage) this.items.get(i)).setAdListItem(adInListDataModel);
                    ((ScheduledMessage) this.items.get(i)).setAdLoaded(true);
                    ((ScheduledMessage) this.items.get(i)).setAdRequested(false);
                    ((ScheduledMessage) this.items.get(i)).setNativeAdGotFailed(false);
                    ModelUtils.putListItem(this.items, i, "get(...)", this.adStates, Integer.valueOf(i));
                    this.onChanged.invoke(Integer.valueOf(i));
                    return;
                }
                return;
            case 12:
                if (adInListDataModel != null && i >= 0 && i < this.items.size()) {
                    ((ScheduledMessage) this.items.get(i)).setAdListItem(adInListDataModel);
                    ((ScheduledMessage) this.items.get(i)).setAdLoaded(false);
                    ((ScheduledMessage) this.items.get(i)).setAdRequested(false);
                    ((ScheduledMessage) this.items.get(i)).setNativeAdGotFailed(true);
                    ModelUtils.putListItem(this.items, i, "get(...)", this.adStates, Integer.valueOf(i));
                    this.onChanged.invoke(Integer.valueOf(i));
                    return;
                }
                return;
            case 13:
                if (adInListDataModel != null && i >= 0 && i < this.items.size()) {
                    ((ScheduledMessage) this.items.get(i)).setAdListItem(adInListDataModel);
                    ((ScheduledMessage) this.items.get(i)).setAdLoaded(true);
                    ((ScheduledMessage) this.items.get(i)).setAdRequested(false);
                    ((ScheduledMessage) this.items.get(i)).setNativeAdGotFailed(false);
                    ModelUtils.putListItem(this.items, i, "get(...)", this.adStates, Integer.valueOf(i));
                    this.onChanged.invoke(Integer.valueOf(i));
                    return;
                }
                return;
            case 14:
                if (adInListDataModel != null && i >= 0 && i < this.items.size()) {
                    ((ScheduledMessage) this.items.get(i)).setAdListItem(adInListDataModel);
                    ((ScheduledMessage) this.items.get(i)).setAdLoaded(false);
                    ((ScheduledMessage) this.items.get(i)).setAdRequested(false);
                    ((ScheduledMessage) this.items.get(i)).setNativeAdGotFailed(true);
                    ModelUtils.putListItem(this.items, i, "get(...)", this.adStates, Integer.valueOf(i));
                    this.onChanged.invoke(Integer.valueOf(i));
                    return;
                }
                return;
            case 15:
                if (adInListDataModel != null && i >= 0 && i < this.items.size()) {
                    ((ScheduledMessage) this.items.get(i)).setAdListItem(adInListDataModel);
                    ((ScheduledMessage) this.items.get(i)).setAdLoaded(true);
                    ((ScheduledMessage) this.items.get(i)).setAdRequested(false);
                    ((ScheduledMessage) this.items.get(i)).setNativeAdGotFailed(false);
                    ModelUtils.putListItem(this.items, i, "get(...)", this.adStates, Integer.valueOf(i));
                    this.onChanged.invoke(Integer.valueOf(i));
                    return;
                }
                return;
            // Variants 16 through 22 cast to Starred; the even ones take the failed path, as in
            // case 0.
            case 16:
                if (adInListDataModel != null && i >= 0 && i < this.items.size()) {
                    ((Starred) this.items.get(i)).setAdListItem(adInListDataModel);
                    ((Starred) this.items.get(i)).setAdLoaded(false);
                    ((Starred) this.items.get(i)).setAdRequested(false);
                    ((Starred) this.items.get(i)).setNativeAdGotFailed(true);
                    ModelUtils.putListItem(this.items, i, "get(...)", this.adStates, Integer.valueOf(i));
                    this.onChanged.invoke(Integer.valueOf(i));
                    return;
                }
                return;
            // Odd Starred variants, 17 through 21, take the loaded path.
            case 17:
                if (adInListDataModel != null && i >= 0 && i < this.items.size()) {
                    ((Starred) this.items.get(i)).setAdListItem(adInListDataModel);
                    ((Starred) this.items.get(i)).setAdLoaded(true);
                    ((Starred) this.items.get(i)).setAdRequested(false);
                    ((Starred) this.items.get(i)).setNativeAdGotFailed(false);
                    ModelUtils.putListItem(this.items, i, "get(...)", this.adStates, Integer.valueOf(i));
                    this.onChanged.invoke(Integer.valueOf(i));
                    return;
                }
                return;
            case 18:
                if (adInListDataModel != null && i >= 0 && i < this.items.size()) {
                    ((Starred) this.items.get(i)).setAdListItem(adInListDataModel);
                    ((Starred) this.items.get(i)).setAdLoaded(false);
                    ((Starred) this.items.get(i)).setAdRequested(false);
                    ((Starred) this.items.get(i)).setNativeAdGotFailed(true);
                    ModelUtils.putListItem(this.items, i, "get(...)", this.adStates, Integer.valueOf(i));
                    this.onChanged.invoke(Integer.valueOf(i));
                    return;
                }
                return;
            case 19:
                if (adInListDataModel != null && i >= 0 && i < this.items.size()) {
                    ((Starred) this.items.get(i)).setAdListItem(adInListDataModel);
                    ((Starred) this.items.get(i)).setAdLoaded(true);
                    ((Starred) this.items.get(i)).setAdRequested(false);
                    ((Starred) this.items.get(i)).setNativeAdGotFailed(false);
                    ModelUtils.putListItem(this.items, i, "get(...)", this.adStates, Integer.valueOf(i));
                    this.onChanged.invoke(Integer.valueOf(i));
                    return;
                }
                return;
            case 20:
                if (adInListDataModel != null && i >= 0 && i < this.items.size()) {
                    ((Starred) this.items.get(i)).setAdListItem(adInListDataModel);
                    ((Starred) this.items.get(i)).setAdLoaded(false);
                    ((Starred) this.items.get(i)).setAdRequested(false);
                    ((Starred) this.items.get(i)).setNativeAdGotFailed(true);
                    ModelUtils.putListItem(this.items, i, "get(...)", this.adStates, Integer.valueOf(i));
                    this.onChanged.invoke(Integer.valueOf(i));
                    return;
                }
                return;
            case 21:
                if (adInListDataModel != null && i >= 0 && i < this.items.size()) {
                    ((Starred) this.items.get(i)).setAdListItem(adInListDataModel);
                    ((Starred) this.items.get(i)).setAdLoaded(true);
                    ((Starred) this.items.get(i)).setAdRequested(false);
                    ((Starred) this.items.get(i)).setNativeAdGotFailed(false);
                    ModelUtils.putListItem(this.items, i, "get(...)", this.adStates, Integer.valueOf(i));
                    this.onChanged.invoke(Integer.valueOf(i));
                    return;
                }
                return;
            case 22:
                if (adInListDataModel != null && i >= 0 && i < this.items.size()) {
                    ((Starred) this.items.get(i)).setAdListItem(adInListDataModel);
                    ((Starred) this.items.get(i)).setAdLoaded(false);
                    ((Starred) this.items.get(i)).setAdRequested(false);
                    ((Starred) this.items.get(i)).setNativeAdGotFailed(true);
                    ModelUtils.putListItem(this.items, i, "get(...)", this.adStates, Integer.valueOf(i));
                    this.onChanged.invoke(Integer.valueOf(i));
                    return;
                }
                return;
            // Catches 23 and above and every negative variant. It always takes the Starred loaded
            // path, so an even value such as 24 is still recorded as loaded.
            default:
                if (adInListDataModel != null && i >= 0 && i < this.items.size()) {
                    ((Starred) this.items.get(i)).setAdListItem(adInListDataModel);
                    ((Starred) this.items.get(i)).setAdLoaded(true);
                    ((Starred) this.items.get(i)).setAdRequested(false);
                    ((Starred) this.items.get(i)).setNativeAdGotFailed(false);
                    ModelUtils.putListItem(this.items, i, "get(...)", this.adStates, Integer.valueOf(i));
                    this.onChanged.invoke(Integer.valueOf(i));
                    return;
                }
                // Default guard failed: nothing changes and the listener is not called.
                return;
        }
    }

    /**
     * Entry point used through the Function2 interface. The first argument is the ad model and the
     * second is the list position.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cast lets null through; null then reaches the guard in applyAdResult and the call
        // does nothing.
        AdInListDataModel p0 = (AdInListDataModel) obj;
        // Accepts any Number and takes its int value. A null second argument throws
        // NullPointerException here, before any entry is touched.
        int intValue = ((Number) obj2).intValue();
        // Every branch makes the same call, so the variant only matters inside applyAdResult.
        switch (this.variant) {
            case 0:
                applyAdResult(p0, intValue);
                // Unit.INSTANCE is the Kotlin no-value result that a Function2 used as a callback
                // returns.
                return Unit.INSTANCE;
            case 1:
                applyAdResult(p0, intValue);
                return Unit.INSTANCE;
            case 2:
                applyAdResult(p0, intValue);
                return Unit.INSTANCE;
            case 3:
                applyAdResult(p0, intValue);
                return Unit.INSTANCE;
            case 4:
                applyAdResult(p0, intValue);
                return Unit.INSTANCE;
            case 5:
                applyAdResult(p0, intValue);
                return Unit.INSTANCE;
            case 6:
                applyAdResult(p0, intValue);
                return Unit.INSTANCE;
            case 7:
                applyAdResult(p0, intValue);
                return Unit.INSTANCE;
            case 8:
                applyAdResult(p0, intValue);
                return Unit.INSTANCE;
            case 9:
                applyAdResult(p0, intValue);
                return Unit.INSTANCE;
            case 10:
                applyAdResult(p0, intValue);
                return Unit.INSTANCE;
            case 11:
                applyAdResult(p0, intValue);
                return Unit.INSTANCE;
            case 12:
                applyAdResult(p0, intValue);
                return Unit.INSTANCE;
            case 13:
                applyAdResult(p0, intValue);
                return Unit.INSTANCE;
            case 14:
                applyAdResult(p0, intValue);
                return Unit.INSTANCE;
            case 15:
                applyAdResult(p0, intValue);
                return Unit.INSTANCE;
            case 16:
                applyAdResult(p0, intValue);
                return Unit.INSTANCE;
            case 17:
                applyAdResult(p0, intValue);
                return Unit.INSTANCE;
            case 18:
                applyAdResult(p0, intValue);
                return Unit.INSTANCE;
            case 19:
                applyAdResult(p0, intValue);
                return Unit.INSTANCE;
            case 20:
                applyAdResult(p0, intValue);
                return Unit.INSTANCE;
            case 21:
                applyAdResult(p0, intValue);
                return Unit.INSTANCE;
            case 22:
                applyAdResult(p0, intValue);
                return Unit.INSTANCE;
            // The same call for variants outside 0 to 22.
            default:
                applyAdResult(p0, intValue);
                return Unit.INSTANCE;
        }
    }
}
