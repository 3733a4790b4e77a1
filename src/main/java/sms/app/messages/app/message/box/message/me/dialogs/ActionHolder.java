package sms.app.messages.app.message.box.message.me.dialogs;

import kotlin.jvm.functions.Function0;

/**
 * A screen that offers an action for the "nothing entered" case.
 */
public interface ActionHolder {
    Function0 getEmptyAction();
}
