/*
 * Wraps an ordered list of fragment providers as a single FragmentProvider, keeping the list
 * reference it was given along with a name for debugging.
 */
package sms.app.messages.app.message.box.message.me.modules;

import java.util.List;

import sms.app.messages.app.message.box.message.me.descriptors.FragmentProvider;

/**
 * One provider made of several, asked in order; named for debugging.
 */
public final class CombinedProvider implements FragmentProvider {
    private final List<FragmentProvider> providers;
    private final String debugName;

    public CombinedProvider(List<FragmentProvider> providers, String debugName) {
        this.providers = providers;
        this.debugName = debugName;
    }

    public List<FragmentProvider> getProviders() {
        return providers;
    }

    @Override
    public String toString() {
        // Printing the combined provider shows only this name, not its members.
        return debugName;
    }
}
