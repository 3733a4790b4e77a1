/*
 * Fans video frame metadata and camera motion callbacks out to two listeners of each kind: an
 * internal pair taken from a MotionSurface and an external pair set directly. handleMessage
 * installs them, with type 7 setting the external frame listener, 8 the external motion listener
 * and 10000 the surface pair; other types are ignored. Every callback runs the internal listener
 * before the external one and skips either while it is null, so callbacks arriving before any
 * message do nothing.
 */
package sms.app.messages.app.message.box.message.me.player2;

import android.media.MediaFormat;

import com.google.android.exoplayer2.Format;

import sms.app.messages.app.message.box.message.me.motion.MotionListener;
import sms.app.messages.app.message.box.message.me.motion.MotionSurface;
import sms.app.messages.app.message.box.message.me.video.FrameMetadataListener;

public final class FrameListenerMultiplexer
   implements FrameMetadataListener,
   MotionListener,
   MessageTarget {
   private MotionListener cameraMotionListener;
   private FrameMetadataListener internalVideoFrameMetadataListener;
   private MotionListener internalCameraMotionListener;
   private FrameMetadataListener videoFrameMetadataListener;

   public FrameListenerMultiplexer() {
   }

   @Override
   public final void onCameraMotionReset() {
      // Each field is read once into a local, so the null check and the call use the same listener
      // even if handleMessage replaces it in between.
      MotionListener listener = this.internalCameraMotionListener;
      if (listener != null) {
         listener.onCameraMotionReset();
      }

      MotionListener externalListener = this.cameraMotionListener;
      if (externalListener != null) {
         externalListener.onCameraMotionReset();
      }
   }

   @Override
   public final void onVideoFrameMetadata(
      long presentationTime, long releaseTime, Format format, MediaFormat mediaFormat
   ) {
      FrameMetadataListener internalListener = this.internalVideoFrameMetadataListener;
      if (internalListener != null) {
         internalListener.onVideoFrameMetadata(presentationTime, releaseTime, format, mediaFormat);
      }

      FrameMetadataListener externalListener = this.videoFrameMetadataListener;
      if (externalListener != null) {
         externalListener.onVideoFrameMetadata(presentationTime, releaseTime, format, mediaFormat);
      }
   }

   @Override
   public final void handleMessage(int messageType, Object message) {
      switch (messageType) {
         case 7:
            // Passing null here removes the external frame listener; the internal one is
            // unaffected.
            this.videoFrameMetadataListener = (FrameMetadataListener)message;
            break;
         case 8:
            this.cameraMotionListener = (MotionListener)message;
            break;
         case 10000:
            // The surface supplies both internal listeners, or clears them when null
            MotionSurface surface = (MotionSurface)message;
            if (surface == null) {
               this.internalVideoFrameMetadataListener = null;
               this.internalCameraMotionListener = null;
            } else {
               // Both internal listeners are replaced together, so they always come from the same
               // surface.
               this.internalVideoFrameMetadataListener = surface.getVideoFrameMetadataListener();
               this.internalCameraMotionListener = surface.getCameraMotionListener();
            }
      }
   }

   @Override
   public final void onCameraMotion(long timeUs, float[] rotation) {
      // The same rotation array is passed to both listeners, so a change the internal listener
      // makes to it is what the external one sees.
      MotionListener listener = this.internalCameraMotionListener;
      if (listener != null) {
         listener.onCameraMotion(timeUs, rotation);
      }

      MotionListener externalListener = this.cameraMotionListener;
      if (externalListener != null) {
         externalListener.onCameraMotion(timeUs, rotation);
      }
   }
}
