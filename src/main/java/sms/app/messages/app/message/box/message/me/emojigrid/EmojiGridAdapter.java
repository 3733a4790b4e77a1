/*
 * Each cell is a plain TextView built in code, and each click goes through a
 * FeedbackTypeClickListener that carries the cell's position and this adapter.
 */
package sms.app.messages.app.message.box.message.me.emojigrid;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon;
import sms.app.messages.app.message.box.message.me.feedbackui.FeedbackTypeClickListener;

/**
 * Grid adapter of one emoji page: each cell shows one emoji, and a click hands it to
 * emojiClickListener (through FeedbackTypeClickListener kind 1).
 */
public final class EmojiGridAdapter extends ArrayAdapter<EmojiIcon> {
    public final EmojiClickListener emojiClickListener;

    public EmojiGridAdapter(Context context, List<EmojiIcon> emojis, EmojiClickListener emojiClickListener) {
        // Resource id 0 is passed because getView builds every cell itself and never inflates a
        // layout through ArrayAdapter.
        super(context, 0, emojis);
        this.emojiClickListener = emojiClickListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view of any other type is not reused; a new TextView takes its place.
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(24f);
        EmojiIcon emoji = getItem(position);
        // A null item shows as empty text rather than failing.
        cell.setText(emoji != null ? emoji.getEmoji() : "");
        // A new listener is set on each bind, so a recycled cell carries its current position, not
        // the one it was first built for.
        cell.setOnClickListener(new FeedbackTypeClickListener(position, 1, this));
        return cell;
    }
}
