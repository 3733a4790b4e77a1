/*
 * Runs one of several deferred actions on a single stored object, chosen by an integer case id.
 * The id is read only in call(), which casts the object to the type that branch expects. Ids 0 to
 * 5 each have their own branch, and any other id falls through to loading the object as a
 * ConfigLoader.
 */
package sms.app.messages.app.message.box.message.me.work;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.util.concurrent.Callable;

import sms.app.messages.app.message.box.message.me.facebook.FacebookAdSdk;
import sms.app.messages.app.message.box.message.me.tasks.BackgroundTask;
import sms.app.messages.app.message.box.message.me.callbacks2.PendingCallback;
import sms.app.messages.app.message.box.message.me.config.ConfigLoader;
import sms.app.messages.app.message.box.message.me.provider.NamedInstanceProvider;
import sms.app.messages.app.message.box.message.me.text.StringConcat;

public final class DispatchCallable implements Callable {

    public final Object _future;
    public final int caseId;

    public DispatchCallable(Object obj, int i) {
        this.caseId = i;
        this._future = obj;
    }

    @Override
    public final Object call() throws IOException {
        // Each branch casts _future differently, so an id paired with an object of the wrong type
        // throws ClassCastException only when call() runs.
        switch (caseId) {
            case 0:
                return AsyncCall.execute((AsyncCall) _future);
            case 1:
                StringConcat.assertNull(_future);
                FacebookAdSdk.initialize();
                return null;
            case 2:
                BackgroundTask.execute((BackgroundTask) _future);
                return null;
            case 3:
                return PendingCallback.resolve((PendingCallback) _future);
            case 4:
                ((TaskCompletionSource) _future).setResult(null);
                return null;
            case 5:
                return ((NamedInstanceProvider) _future).get("firebase");
        }
        // Reached for every id outside 0 to 5, for example 6 or -1.
        return ((ConfigLoader) _future).load();
    }
}
