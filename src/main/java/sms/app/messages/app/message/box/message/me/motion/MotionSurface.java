package sms.app.messages.app.message.box.message.me.motion;

import sms.app.messages.app.message.box.message.me.video.FrameMetadataListener;

/**
 * A surface that shows 360 video and listens to its frames and camera motion.
 */
public interface MotionSurface {

    FrameMetadataListener getVideoFrameMetadataListener();

    MotionListener getCameraMotionListener();
}
