/*
 * Wraps an editor's input connection so that backspaces emit a Unit on the MessagesEditText's
 * backspaces stream. This covers both a soft keyboard deleting one character before the cursor and
 * a hardware delete key press. Every call is still passed on to the wrapped connection.
 */
package sms.app.messages.app.message.box.message.me.views;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import kotlin.Unit;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.util.NullChecks;

public final class BackspaceInputConnection extends InputConnectionWrapper {
    public final MessagesEditText editText;

    public BackspaceInputConnection(MessagesEditText messagesEditText, InputConnection inputConnection) {
        // true makes the wrapper mutable, so its target connection can later be swapped with
        // setTarget.
        super(inputConnection, true);
        this.editText = messagesEditText;
    }

    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // Only exactly one character before the cursor and none after counts as a backspace; e.g.
        // (2, 0) or (1, 1) emit nothing but are still deleted.
        if (beforeLength == 1 && afterLength == 0) {
            this.editText.getBackspaces().tryEmit(Unit.INSTANCE);
        }
        return super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public final boolean finishComposingText() {
        // Passes the call on to the wrapped connection, then returns true.
        super.finishComposingText();
        return true;
    }

    @Override
    public final boolean sendKeyEvent(KeyEvent keyEvent) {
        NullChecks.checkNotNullParameter(keyEvent, "event");
        // ACTION_DOWN of KEYCODE_DEL
        if (keyEvent.getAction() == 0 && keyEvent.getKeyCode() == 67) {
            // Only the key-down emits, so one press signals once even though a key-up event
            // follows.
            this.editText.getBackspaces().tryEmit(Unit.INSTANCE);
        }
        // The event still reaches the wrapped connection, so the character is actually deleted.
        return super.sendKeyEvent(keyEvent);
    }
}
