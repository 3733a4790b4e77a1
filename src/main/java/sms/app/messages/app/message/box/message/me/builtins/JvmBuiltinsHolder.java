package sms.app.messages.app.message.box.message.me.builtins;

import kotlin.jvm.functions.Function0;

/**
 * Holds the computation of the built-ins settings until it is used once.
 */
public final class JvmBuiltinsHolder {
    private Function0 settingsComputation;

    public JvmBuiltinsHolder(Function0 settingsComputation) {
        this.settingsComputation = settingsComputation;
    }

    public static Function0 settingsComputationOf(JvmBuiltinsHolder holder) {
        return holder.settingsComputation;
    }

    public static void clearSettingsComputation(JvmBuiltinsHolder holder) {
        holder.settingsComputation = null;
    }
}
