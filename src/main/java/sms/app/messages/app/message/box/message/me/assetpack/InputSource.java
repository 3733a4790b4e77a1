package sms.app.messages.app.message.box.message.me.assetpack;

import sms.app.messages.app.message.box.message.me.binder.ByteSource;

/**
 * A byte source that a pack slice is read from; SubByteSource windows one.
 */
public abstract class InputSource extends ByteSource {
}
