/*
 * Keeps nine references that the asset pack service front works with, each assigned once in the
 * constructor and never changed afterwards.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.binder.Marker;
/**
 * The asset pack service front: context, stores, progress scores, the pending intent holder and the listener.
 */
public final class Service {
    public final Context context;
    public final PackStore packStore;
    public final Store store;
    /**
     * intentProvider, retryProvider and timerProvider are all Marker, so their roles rest only on
     * their position in the constructor; passing them in another order still compiles.
     */
    public final Marker intentProvider;
    public final FrequencyTable frequencyTable;
    public final PendingIntentHolder pendingIntentHolder;
    public final Marker retryProvider;
    public final Marker timerProvider;
    public final Listener listener;

    /**
     * Arguments are stored without null checks.
     */
    public Service(Context context, PackStore packStore, Store store, Marker intentProvider, FrequencyTable frequencyTable, PendingIntentHolder pendingIntentHolder, Marker retryProvider, Marker timerProvider, Listener listener) {
        this.context = context;
        this.packStore = packStore;
        this.store = store;
        this.intentProvider = intentProvider;
        this.frequencyTable = frequencyTable;
        this.pendingIntentHolder = pendingIntentHolder;
        this.retryProvider = retryProvider;
        this.timerProvider = timerProvider;
        this.listener = listener;
    }
}
