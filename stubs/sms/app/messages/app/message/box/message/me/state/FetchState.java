// Stand-in for Firebase Remote Config as the app names it; not served here (see README, stubs/).
package sms.app.messages.app.message.box.message.me.state;

/**
 * Stand-in for the state a config fetch ran in (Firebase is not served): when it started.
 */
public final class FetchState {
    private final long fetchTimeMillis;

    public FetchState(long fetchTimeMillis) {
        this.fetchTimeMillis = fetchTimeMillis;
    }

    public long getFetchTimeMillis() {
        return fetchTimeMillis;
    }
}
