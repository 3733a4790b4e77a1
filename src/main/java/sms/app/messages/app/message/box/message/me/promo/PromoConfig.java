package sms.app.messages.app.message.box.message.me.promo;

import android.content.Context;
import android.widget.ImageView;

import sms.app.messages.app.message.box.message.me.R;

/**
 * The "pro" badge of paid drawer items: shown to users without premium, hidden for premium users.
 */
public final class PromoConfig {
    private PromoConfig() {
    }

    public static boolean showToProUser() {
        return false;
    }

    public static boolean showToUser() {
        return true;
    }

    public static void loadAdImage(Context context, ImageView imageView) {
        imageView.setImageResource(R.drawable.pro);
    }
}
