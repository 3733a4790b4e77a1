/*
 * Holds two PlayerView references, the root and playerView, stored as passed. getRoot and
 * getRootView both return the root.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import com.google.android.exoplayer2.ui.PlayerView;

import androidx.viewbinding.ViewBinding;

public final class PlayerBinding implements ViewBinding {
   public final PlayerView playerView;
   private final PlayerView rootView;

   /**
    * The two arguments share a type, so passing them in swapped order still compiles.
    */
   public PlayerBinding(PlayerView rootView, PlayerView playerView) {
      this.rootView = rootView;
      this.playerView = playerView;
   }

   public final PlayerView getRootView() {
      return this.rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
