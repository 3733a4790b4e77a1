package sms.app.messages.app.message.box.message.me.dao;

/**
 * The Room DAO of SmsDatabase. MessageDaoImpl is its generated implementation; callers reach the
 * queries through that class.
 */
public interface SmsDao {
}
