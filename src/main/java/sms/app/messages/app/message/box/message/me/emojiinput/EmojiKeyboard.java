/*
 * Builds an emoji picker panel from an EmojiCategoryAdapter inside the given layout and types
 * chosen emoji into an InputConnection. The popup starts with system emoji off. enableSystemEmoji
 * turns on both this flag and the popup's, and setEmojiListener sets the popup's click listener to
 * a CallbackDispatcher built over this keyboard.
 */
package sms.app.messages.app.message.box.message.me.emojiinput;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.RelativeLayout;

import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon;
import sms.app.messages.app.message.box.message.me.callbacks2.CallbackDispatcher;
import sms.app.messages.app.message.box.message.me.emojipopup.EmojiCategoryAdapter;

public final class EmojiKeyboard {
    private final InputConnection inputConnection;
    private boolean useSystemEmoji;
    private final EmojiCategoryAdapter popup;
    public View view;

    public EmojiKeyboard(Context context, RelativeLayout relativeLayout, InputConnection inputConnection) {
        this.inputConnection = inputConnection;
        this.useSystemEmoji = false;
        this.popup = new EmojiCategoryAdapter(relativeLayout, context, useSystemEmoji);
        // This value is captured once at construction, while getView reads popup.rootView again on
        // each call.
        this.view = popup.rootView;
    }

    public final void enableSystemEmoji() {
        this.useSystemEmoji = true;
        popup.setUseSystemEmoji(true);
    }

    public final View getView() {
        return popup.rootView;
    }

    public static void insertEmoji(EmojiKeyboard keyboard, EmojiIcon emoji) {
        try {
            InputConnection inputConnection = keyboard.inputConnection;
            if (inputConnection == null || emoji == null) {
                return;
            }
            // A cursor position of 1 puts the cursor just after the committed emoji. A null
            // connection or emoji returns early, and any exception is printed and swallowed.
            inputConnection.commitText(emoji.getEmoji(), 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setEmojiListener() {
        popup.onEmojiClickListener = new CallbackDispatcher(this, 11);
    }
}
