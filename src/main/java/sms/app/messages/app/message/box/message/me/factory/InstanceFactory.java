package sms.app.messages.app.message.box.message.me.factory;

import sms.app.messages.app.message.box.message.me.definition.BeanDefinition;

/**
 * Makes the instances of one definition. This base serves one shared instance, made on first
 * request (what a singleton definition needs); FactoryDefinition makes a new one each time.
 */
public class InstanceFactory {
    private final BeanDefinition beanDefinition;
    private Object instance;
    private boolean created;

    public InstanceFactory(BeanDefinition beanDefinition) {
        this.beanDefinition = beanDefinition;
    }

    public final BeanDefinition getBeanDefinition() {
        return beanDefinition;
    }

    protected final Object create(Object scope, Object parameters) {
        return beanDefinition.getDefinition().invoke(scope, parameters);
    }

    public synchronized Object get(Object scope, Object parameters) {
        if (!created) {
            instance = create(scope, parameters);
            created = true;
        }
        return instance;
    }
}
