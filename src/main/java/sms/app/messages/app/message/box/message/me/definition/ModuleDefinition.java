package sms.app.messages.app.message.box.message.me.definition;

import sms.app.messages.app.message.box.message.me.dsl.TreeNode;
import sms.app.messages.app.message.box.message.me.factory.InstanceFactory;

/**
 * A definition just declared in a module, for further binding (more types, names) through the
 * module's registry.
 */
public final class ModuleDefinition {
    private final TreeNode module;
    private final InstanceFactory factory;

    public ModuleDefinition(TreeNode module, InstanceFactory factory) {
        this.module = module;
        this.factory = factory;
    }

    public final InstanceFactory getFactory() {
        return factory;
    }

    public final TreeNode getRegistry() {
        return module;
    }
}
