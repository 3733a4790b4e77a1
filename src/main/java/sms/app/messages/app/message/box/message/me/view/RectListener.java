/*
 * Callback that receives a changed RectF together with a float value.
 */
package sms.app.messages.app.message.box.message.me.view;

import android.graphics.RectF;

public interface RectListener {
    void onRectChanged(RectF rectF, float value);
}
