/*
 * Keeps the database, the pack store and the progress scores, each beside a Marker, for building
 * pack state queries, and stores them as given.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import sms.app.messages.app.message.box.message.me.binder.Marker;
/**
 * Builds pack state queries over the database, the pack store and the progress scores.
 */
public final class QueryBuilder {
    public final Database database;
    public final Marker marker;
    public final PackStore packStore;
    /**
     * storeMarker and marker share a type, so only the constructor's argument order keeps them
     * apart.
     */
    public final Marker storeMarker;
    public final FrequencyTable frequencyTable;

    public QueryBuilder(Database database, Marker marker, PackStore packStore, Marker storeMarker, FrequencyTable frequencyTable) {
        this.database = database;
        this.marker = marker;
        this.packStore = packStore;
        this.storeMarker = storeMarker;
        this.frequencyTable = frequencyTable;
    }
}
