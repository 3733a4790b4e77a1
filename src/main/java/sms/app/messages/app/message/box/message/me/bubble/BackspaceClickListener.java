/*
 * Deletes the code unit before the cursor through an InputConnection when the view is clicked,
 * taking two units when they form a surrogate pair so an emoji is not left half deleted. Both
 * switch branches run the same deletion steps and differ only in which activity's INIT_MARKER they
 * read. Any failure is printed and swallowed, so a click never throws out of onClick.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import android.view.View;
import android.view.inputmethod.InputConnection;

import sms.app.messages.app.message.box.message.me.util.NullChecks;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class BackspaceClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * A null connection leaves charSequence null, so the click fails before deleting anything and
     * the catch prints it.
     */
    public final InputConnection connection;

    public BackspaceClickListener(InputConnection inputConnection, int kind) {
        this.kind = kind;
        this.connection = inputConnection;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        CharSequence charSequence = null;
        InputConnection inputConnection = this.connection;
        switch (kind) {
            case 0:
                int marker = MessagesBubbleActivity.INIT_MARKER;
                try {
                    if (inputConnection != null) {
                        // Reads at most one code unit as plain text (flag 0); that unit decides
                        // whether one or two units are removed.
                        charSequence = inputConnection.getTextBeforeCursor(1, 0);
                    }
                    NullChecks.requireNotNull(charSequence);
                    char charAt = charSequence.charAt(0);
                    // A low surrogate is not a letter, digit, control or high surrogate, yet it
                    // counts as defined, so it enters this block. Punctuation and symbols enter
                    // too, and the check one unit further back tells them apart.
                    if (!Character.isLetter(charAt) && !Character.isISOControl(charAt) && !Character.isDigit(charAt)
                            && !Character.isHighSurrogate(charAt) && Character.isDefined(charAt)) {
                        // Remove both halves of a surrogate pair at once
                        CharSequence textBeforeCursor = inputConnection.getTextBeforeCursor(2, 0);
                        NullChecks.requireNotNull(textBeforeCursor);
                        // Example: with an emoji last, the two units are a high then a low
                        // surrogate, so both go. With "a," the first unit is 'a', so only the
                        // comma is deleted below.
                        if (Character.isHighSurrogate(textBeforeCursor.charAt(0))) {
                            inputConnection.deleteSurroundingText(2, 0);
                            return;
                        }
                    }
                    inputConnection.deleteSurroundingText(1, 0);
                    return;
                } catch (Exception e) {
                    // An empty field makes charAt(0) throw; the exception is printed and nothing
                    // is deleted.
                    e.printStackTrace();
                    return;
                }
            default:
                int marker2 = ComposeActivity.INIT_MARKER;
                try {
                    if (inputConnection != null) {
                        charSequence = inputConnection.getTextBeforeCursor(1, 0);
                    }
                    NullChecks.requireNotNull(charSequence);
                    char charAt2 = charSequence.charAt(0);
                    if (!Character.isLetter(charAt2) && !Character.isISOControl(charAt2) && !Character.isDigit(charAt2)
                            && !Character.isHighSurrogate(charAt2) && Character.isDefined(charAt2)) {
                        // Remove both halves of a surrogate pair at once
                        CharSequence textBeforeCursor2 = inputConnection.getTextBeforeCursor(2, 0);
                        NullChecks.requireNotNull(textBeforeCursor2);
                        if (Character.isHighSurrogate(textBeforeCursor2.charAt(0))) {
                            inputConnection.deleteSurroundingText(2, 0);
                            return;
                        }
                    }
                    inputConnection.deleteSurroundingText(1, 0);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
