package sms.app.messages.app.message.box.message.me.motion;

import com.google.android.exoplayer2.video.spherical.CameraMotionListener;

/**
 * Told of the camera motion of a 360 video.
 */
public interface MotionListener extends CameraMotionListener {
}
