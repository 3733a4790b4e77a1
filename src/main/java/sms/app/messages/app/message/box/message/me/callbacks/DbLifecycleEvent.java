package sms.app.messages.app.message.box.message.me.callbacks;

/**
 * Stages of a database open-helper callback.
 */
public enum DbLifecycleEvent {
    /**
     * Listed in SQLiteOpenHelper call order; only one of create, upgrade, downgrade runs.
     */
    ON_CONFIGURE,
    ON_CREATE,
    ON_UPGRADE,
    ON_DOWNGRADE,
    ON_OPEN
}
