package sms.app.messages.app.message.box.message.me.core;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sms.app.messages.app.message.box.message.me.di.ScopeRegistry;
import sms.app.messages.app.message.box.message.me.dsl.TreeNode;
import sms.app.messages.app.message.box.message.me.factory.InstanceFactory;
import sms.app.messages.app.message.box.message.me.logger.Level;
import sms.app.messages.app.message.box.message.me.logger.Logger;
import sms.app.messages.app.message.box.message.me.parameter.ParametersHolder;

/**
 * The feedback library's dependency container: the definitions of every loaded module by key.
 */
public final class Koin {
    private final Logger logger = new Logger(Level.INFO);
    private final Map<String, InstanceFactory> registry = new LinkedHashMap<>();
    private final ScopeRegistry scopeRegistry = new ScopeRegistry();

    public final Logger getLogger() {
        return logger;
    }

    public final ScopeRegistry getScopeRegistry() {
        return scopeRegistry;
    }

    public final Map<String, InstanceFactory> getRegistry() {
        return registry;
    }

    /**
     * Adds the modules' definitions. Without allowOverride a key defined twice is an error; with
     * createEagerInstances the modules' created-at-start singletons are made at once.
     */
    public final void loadModules(List modules, boolean allowOverride, boolean createEagerInstances) {
        for (Object item : modules) {
            TreeNode module = (TreeNode) item;
            for (Map.Entry<String, InstanceFactory> entry : module.getMappings().entrySet()) {
                if (!allowOverride && registry.containsKey(entry.getKey())) {
                    throw new IllegalStateException("Already existing definition for " + entry.getKey());
                }
                registry.put(entry.getKey(), entry.getValue());
            }
            if (createEagerInstances) {
                for (InstanceFactory factory : module.getEagerInstances()) {
                    factory.get(null, new ParametersHolder());
                }
            }
        }
        logger.log(Level.INFO, "loaded " + modules.size() + " modules, " + registry.size() + " definitions");
    }
}
