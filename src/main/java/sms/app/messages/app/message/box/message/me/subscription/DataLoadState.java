/*
 * LoadResult variant carrying one flag, set at construction and exposed read-only through
 * getDataLoad.
 */
package sms.app.messages.app.message.box.message.me.subscription;

public final class DataLoadState extends LoadResult {

    private boolean dataLoad;

    public DataLoadState(boolean dataLoad) {
        this.dataLoad = dataLoad;
    }

    public final boolean getDataLoad() {
        return this.dataLoad;
    }

}
