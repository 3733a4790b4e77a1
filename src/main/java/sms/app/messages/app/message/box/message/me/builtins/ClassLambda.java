package sms.app.messages.app.message.box.message.me.builtins;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import sms.app.messages.app.message.box.message.me.impl.ClassDescriptorImpl;

/** Computes the member scope of a class made by the built-ins customizer: it has no members. */
public final class ClassLambda extends Lambda implements Function0 {
    public final StorageManager storageManager;
    public final ClassDescriptorImpl descriptor;

    public ClassLambda(StorageManager storageManager, ClassDescriptorImpl descriptor) {
        super(0);
        this.storageManager = storageManager;
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
        return kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope.Empty.INSTANCE;
    }
}
