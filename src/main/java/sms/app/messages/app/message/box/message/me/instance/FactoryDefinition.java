package sms.app.messages.app.message.box.message.me.instance;

import sms.app.messages.app.message.box.message.me.definition.BeanDefinition;
import sms.app.messages.app.message.box.message.me.factory.InstanceFactory;

/** Factory of a factory definition: a new instance on every request. */
public final class FactoryDefinition extends InstanceFactory {
    public FactoryDefinition(BeanDefinition beanDefinition) {
        super(beanDefinition);
    }

    @Override
    public Object get(Object scope, Object parameters) {
        return create(scope, parameters);
    }
}
