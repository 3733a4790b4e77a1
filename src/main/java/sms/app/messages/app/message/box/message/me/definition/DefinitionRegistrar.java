package sms.app.messages.app.message.box.message.me.definition;

import sms.app.messages.app.message.box.message.me.dsl.TreeNode;
import sms.app.messages.app.message.box.message.me.factory.InstanceFactory;

/**
 * A definition just declared in a module (ModuleDefinition's role for the library's own modules).
 */
public final class DefinitionRegistrar {
    public final TreeNode module;
    public final InstanceFactory factory;

    public DefinitionRegistrar(TreeNode module, InstanceFactory factory) {
        this.module = module;
        this.factory = factory;
    }
}
