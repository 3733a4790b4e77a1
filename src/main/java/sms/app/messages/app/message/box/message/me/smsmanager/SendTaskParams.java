/*
 * Immutable carrier for the outcome of one send attempt, built once and read by StoreMessageJob
 * through the getters.
 */
package sms.app.messages.app.message.box.message.me.smsmanager;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * send task params wrapper
 */
public final class SendTaskParams {
    private final long id;
    private final int resultCode;
    private final long threadId;

    private final String type;

    private final Uri uri;

    private final Function0<Unit> onTaskFinish;

    public SendTaskParams(long id, int resultCode, long threadId, Uri uri, String type, Function0 onTaskFinish) {
        this.id = id;
        this.resultCode = resultCode;
        this.threadId = threadId;
        // The uri may be null here; StoreMessageJob checks it only at update time, where a null
        // throws.
        this.uri = uri;
        // StoreMessageJob compares type against "sms"; any other value, null included, takes its
        // non-sms branch.
        this.type = type;
        this.onTaskFinish = onTaskFinish;
    }

    public final Uri getUri() {
        return this.uri;
    }

    public final String getType() {
        return this.type;
    }

    public final long getId() {
        return this.id;
    }

    public final Function0 getOnTaskFinish() {
        return this.onTaskFinish;
    }

    public final int getResultCode() {
        return this.resultCode;
    }
}
