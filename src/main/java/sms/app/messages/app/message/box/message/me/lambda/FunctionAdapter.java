package sms.app.messages.app.message.box.message.me.lambda;

/**
 * A wrapper around a function (an Observer made from a lambda, for example). Two wrappers are
 * equal when their delegates are.
 */
public interface FunctionAdapter {
    Object getFunctionDelegate();
}
