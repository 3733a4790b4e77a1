/*
 * Holds one private, shared EmptyConfigImpl built with 1 and two nulls.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

public abstract class EmptyConfig {
    private static final EmptyConfig INSTANCE = new EmptyConfigImpl(1, null, null);
}
