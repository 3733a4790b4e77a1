/*
 * Holds a transport target made of a backend name, an extras byte array and a priority, and
 * returns them through the TransportContext getters. Equality and hashing both use the name, the
 * contents of the extras array and the priority. Two targets built from equal values therefore
 * match even when their arrays are different objects.
 */
package sms.app.messages.app.message.box.message.me.backend;

import java.util.Arrays;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

public final class BackendTarget extends TransportContext {
    private final String backendName;
    private final byte[] extras;
    private final Priority priority;

    public BackendTarget(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        // The array is kept as passed, so a caller that later changes it also changes what equals
        // and hashCode see.
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public final Priority getPriority() {
        return this.priority;
    }

    @Override
    public final String getBackendName() {
        return this.backendName;
    }

    public final boolean equals(Object obj) {
        byte[] otherExtras;
        byte[] targetExtras;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransportContext)) {
            return false;
        }
        // Any other TransportContext is compared through its getters, so equality can hold across
        // implementations.
        if (!(obj instanceof BackendTarget)) {
            TransportContext context = (TransportContext) obj;
            return this.backendName.equals(context.getBackendName()) && Arrays.equals(this.extras, context.getExtras()) && this.priority.equals(context.getPriority());
        }
        BackendTarget other = (BackendTarget) ((TransportContext) obj);
        if (this.backendName.equals(other.backendName)) {
            BackendTarget otherTarget = other instanceof BackendTarget ? other : null;
            if (otherTarget == null) {
                otherExtras = other.extras;
            } else {
                targetExtras = otherTarget.extras;
                otherExtras = targetExtras;
            }
            if (Arrays.equals(this.extras, otherExtras) && this.priority.equals(other.priority)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final byte[] getExtras() {
        return this.extras;
    }

    /**
     * Mixes the parts in order: name hash XOR 1000003, times 1000003, XOR the array-content hash,
     * times 1000003, XOR the priority hash; int overflow simply wraps.
     */
    public final int hashCode() {
        return ((((this.backendName.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras)) * 1000003) ^ this.priority.hashCode();
    }
}
