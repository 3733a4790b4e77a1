package sms.app.messages.app.message.box.message.me.instance;

import sms.app.messages.app.message.box.message.me.definition.BeanDefinition;
import sms.app.messages.app.message.box.message.me.factory.InstanceFactory;

/** Factory of a singleton definition: one instance, made on first request. */
public final class SingleDefinition extends InstanceFactory {
    public SingleDefinition(BeanDefinition beanDefinition) {
        super(beanDefinition);
    }
}
