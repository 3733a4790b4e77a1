package sms.app.messages.app.message.box.message.me.dsl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import sms.app.messages.app.message.box.message.me.definition.BeanDefinition;
import sms.app.messages.app.message.box.message.me.factory.InstanceFactory;

/**
 * A module of the dependency container: its definitions by key (type, name and scope), and the
 * singletons to create as soon as it is loaded when createdAtStart is set.
 */
public final class TreeNode {
    private final boolean createdAtStart;
    private final Map<String, InstanceFactory> mappings = new LinkedHashMap<>();
    private final Set<InstanceFactory> eagerInstances = new LinkedHashSet<>();

    public TreeNode(boolean createdAtStart) {
        this.createdAtStart = createdAtStart;
    }

    public final boolean isCreatedAtStart() {
        return createdAtStart;
    }

    public final Map<String, InstanceFactory> getMappings() {
        return mappings;
    }

    public final Set<InstanceFactory> getEagerInstances() {
        return eagerInstances;
    }

    /** Adds a definition under its own key. */
    public final void addFactory(InstanceFactory factory) {
        BeanDefinition definition = factory.getBeanDefinition();
        register(keyOf(definition.getPrimaryType(), definition.getQualifier(), definition.getScopeQualifier()), factory);
    }

    public final void registerDefinition(InstanceFactory factory) {
        addFactory(factory);
    }

    public final void registerCreatedAtStart(InstanceFactory factory) {
        eagerInstances.add(factory);
    }

    public final void registerAtStart(InstanceFactory factory) {
        registerCreatedAtStart(factory);
    }

    public final void register(String key, InstanceFactory factory) {
        mappings.put(key, factory);
    }

    /** The key of a type with its name and scope. */
    public static String keyOf(Object type, Object qualifier, Object scopeQualifier) {
        return type + ":" + (qualifier == null ? "" : qualifier) + ":" + scopeQualifier;
    }
}
