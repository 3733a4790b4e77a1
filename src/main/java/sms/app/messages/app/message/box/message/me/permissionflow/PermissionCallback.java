/*
 * A one-argument Kotlin lambda run with a permission outcome. Only Boolean.TRUE runs the request's
 * onGranted action, and it returns Unit in every case.
 */
package sms.app.messages.app.message.box.message.me.permissionflow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.permissions.PermissionRequest;

/**
 * Told whether a permission request was granted after all; a grant runs the request's work.
 */
public final class PermissionCallback extends Lambda implements Function1 {
    public final PermissionRequest request;
    public final int kind;

    public PermissionCallback(PermissionRequest request, int kind) {
        super(1);
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object granted) {
        // Equals on Boolean.TRUE treats null, false and non-Boolean arguments alike as not
        // granted.
        if (Boolean.TRUE.equals(granted)) {
            this.request.getOnGranted().invoke();
        }
        return Unit.INSTANCE;
    }
}
