package sms.app.messages.app.message.box.message.me.lambdas;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.incoming.SyncRequestHandler;
import sms.app.messages.app.message.box.message.me.simtasks.NotificationHost;
import sms.app.messages.app.message.box.message.me.smsmanager.ConversationLoader;

/**
 * Lambda with two captures; kind selects the body. Kind 19 loads an enum entry's annotations,
 * kind 29 (and any other kind) finishes a synced message.
 */
public final class CapturingLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object firstCapture;
    public final Object secondCapture;

    public CapturingLambda(int kind, Object firstCapture, Object secondCapture) {
        super(0);
        this.kind = kind;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 19: {
                // The annotations of the enum entry, read from the class's proto by its loader.
                DeserializedClassDescriptor owner = (DeserializedClassDescriptor) this.firstCapture;
                return CollectionsKt.toList(owner.getC().getComponents().getAnnotationAndConstantLoader()
                        .loadEnumEntryAnnotations(owner.getThisAsProtoContainer$deserialization(), (ProtoBuf.EnumEntry) this.secondCapture));
            }
            default: {
                // Once the message's thread is stored, it is notified unless that thread is open
                // on screen, and the badge and widgets are updated.
                SyncRequestHandler handler = (SyncRequestHandler) this.firstCapture;
                long threadId = ((Message) this.secondCapture).getThreadId();
                Long openThreadId = SyncRequestHandler.getActiveConversationManager(handler).getThreadId();
                if (openThreadId == null || openThreadId.longValue() != threadId) {
                    ((NotificationHost) SyncRequestHandler.getNotificationManager(handler)).notifyMessage(threadId, false, false);
                }
                ((ConversationLoader) SyncRequestHandler.getUpdateBadge(handler)).load();
                return Unit.INSTANCE;
            }
        }
    }
}
