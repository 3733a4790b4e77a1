package sms.app.messages.app.message.box.message.me.assetpack;

import sms.app.messages.app.message.box.message.me.binder.Marker;
/**
 * Reads pack states from the database; the marker is resolved only when needed.
 */
public final class Query {
    public final Database database;
    public final Marker marker;

    public Query(Database database, Marker marker) {
        this.database = database;
        this.marker = marker;
    }
}
