package sms.app.messages.app.message.box.message.me.surface;

import android.graphics.SurfaceTexture;

/**
 * Takes the surface texture a view made once it is ready.
 */
public interface SurfaceHandler {
    void onSurfaceTexture(SurfaceTexture texture);

    static void handleSurfaceTexture(SurfaceHandler handler, SurfaceTexture texture) {
        handler.onSurfaceTexture(texture);
    }
}
