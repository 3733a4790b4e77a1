/*
 * Single-argument callback whose behaviour depends on kind. Kinds 0 and 1 only require a non-null
 * Conversation or List and otherwise ignore it. Any other kind treats the argument as an Intent
 * and adds a guide_type extra of 3 to it. Every kind returns Unit.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import android.content.Intent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumeAndReturnUnit extends Lambda implements Function1 {
    public static final ConsumeAndReturnUnit CONVERSATION_CONSUMER = new ConsumeAndReturnUnit(0);
    public static final ConsumeAndReturnUnit LIST_CONSUMER = new ConsumeAndReturnUnit(1);
    public final int kind;

    public ConsumeAndReturnUnit(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // For kind 0 or 1, a null argument makes checkNotNullParameter throw, and an argument of
        // the wrong type fails the cast.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((Conversation) obj, "it");
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((List) obj, "it");
                return Unit.INSTANCE;
            default:
                Intent intent = (Intent) obj;
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                intent.putExtra("guide_type", 3);
                return Unit.INSTANCE;
        }
    }
}
