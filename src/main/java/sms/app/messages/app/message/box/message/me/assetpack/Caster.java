package sms.app.messages.app.message.box.message.me.assetpack;

/**
 * Applies the casting settings of the asset pack service graph.
 */
public final class Caster {
    public final CastingConfig config;

    public Caster(CastingConfig config) {
        this.config = config;
    }
}
