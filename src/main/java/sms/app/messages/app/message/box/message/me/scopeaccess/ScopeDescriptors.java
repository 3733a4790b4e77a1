/*
 * Calls a resolution scope's getContributedDescriptors with default arguments filled in. The name
 * filter passed on is always MemberScope's accept-all filter. The kind filter depends on mask.
 */
package sms.app.messages.app.message.box.message.me.scopeaccess;

import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope;

/**
 * getContributedDescriptors with default arguments: bit 1 of mask takes every kind of descriptor,
 * bit 2 every name.
 */
public final class ScopeDescriptors {
    private ScopeDescriptors() {
    }

    public static Collection getContributedDescriptors(ResolutionScope scope, DescriptorKindFilter kindFilter, int mask) {
        // For example, mask 1 or 3 ignores kindFilter and uses ALL, while mask 0 or 2 passes
        // kindFilter through unchanged.
        DescriptorKindFilter filter = (mask & 1) != 0 ? DescriptorKindFilter.ALL : kindFilter;
        Function1 nameFilter = MemberScope.Companion.getALL_NAME_FILTER();
        return scope.getContributedDescriptors(filter, nameFilter);
    }
}
