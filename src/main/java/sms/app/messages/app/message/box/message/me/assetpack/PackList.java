package sms.app.messages.app.message.box.message.me.assetpack;

/**
 * Part of the asset pack service graph, handed from its provider to the objects built from it.
 */
public interface PackList {
}
