package sms.app.messages.app.message.box.message.me.messages;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.dao.SmsDao;

/**
 * The messages repository under the name the DI component builds and hands out (provider id 8);
 * its consumers take it as a MessageRepository.
 */
public final class MessagesRepository extends MessageRepository {
    public MessagesRepository(Context context, SmsDao smsDAO) {
        super(context, smsDAO);
    }
}
