package sms.app.messages.app.message.box.message.me.lambda;

/**
 * A wrapper that exposes the function it delegates to.
 */
public interface FunctionDelegateHolder extends FunctionAdapter {
}
