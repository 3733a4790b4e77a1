/*
 * Lambda that edits an Intent passed to it. With actionId 0 it puts the extra guide_type with
 * value 3; any other id leaves the intent unchanged. Both cases return Unit.
 */
package sms.app.messages.app.message.box.message.me.schedule4;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class GuideTypeLambda extends Lambda implements Function1 {
    /**
     * The shared INSTANCE uses id 1, so it only checks the intent is non-null.
     */
    public static final GuideTypeLambda INSTANCE = new GuideTypeLambda(1);
    public final int actionId;

    public GuideTypeLambda(int actionId) {
        super(1);
        this.actionId = actionId;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast throws ClassCastException if the value passed in is not an Intent.
        Intent intent = (Intent) value;
        switch (actionId) {
            case 0:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                intent.putExtra("guide_type", 3);
                break;
            default:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                break;
        }
        return Unit.INSTANCE;
    }
}
