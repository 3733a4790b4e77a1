/*
 * A phantom reference that is tracked in a shared registry set and cleared on cleanup.
 */
package sms.app.messages.app.message.box.message.me.concurrent;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference {
    private final Set registry;
    private final Runnable onCleared = NoOpRunnable.INSTANCE;

    public CleanupReference(CleanupTarget target, ReferenceQueue queue, Set registry) {
        super(target, queue);
        this.registry = registry;
    }

    public final void cleanUp() {
        // Only the caller that actually removes this reference from the set goes on, so repeated
        // or late calls do nothing.
        if (!this.registry.remove(this)) {
            return;
        }
        clear();
        this.onCleared.run();
    }
}
