package sms.app.messages.app.message.box.message.me.setup;

import sms.app.messages.app.message.box.message.me.rpc.SetupArgs;

/**
 * Applies the primary action of the options: a Runnable runs, and a SetupStep is applied in turn.
 */
public final class PrimaryStep implements SetupStep {
    private final SetupOptions options;
    private final SetupArgs args;

    public PrimaryStep(SetupOptions options, SetupArgs args) {
        this.options = options;
        this.args = args;
    }

    @Override
    public void apply(SetupTask.Host host, Object context) {
        Object action = this.options.primary;
        if (action instanceof SetupStep) {
            ((SetupStep) action).apply(host, context);
        } else if (action instanceof Runnable) {
            ((Runnable) action).run();
        }
    }
}
