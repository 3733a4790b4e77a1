package sms.app.messages.app.message.box.message.dao;

import sms.app.messages.app.message.box.message.me.sqlite.InsertStatement;

/**
 * Declares only the binding step; unlike EntityWriter, it has no insert method.
 */
public abstract class SingleEntityWriter extends EntityAdapter {
    public abstract void bind(InsertStatement insertStatement, Object obj);

    public SingleEntityWriter(BaseDatabase database) {
        super(database);
    }
}
