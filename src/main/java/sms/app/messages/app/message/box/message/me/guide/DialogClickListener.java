/*
 * Click listener that forwards a click to a DefaultSmsAnimeDialog helper chosen by actionId: 0
 * calls runCallbackPrimary and any other value calls runCallbackSecondary.
 */
package sms.app.messages.app.message.box.message.me.guide;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {

   public final int actionId;

   public final DefaultSmsAnimeDialog dialog;

   public DialogClickListener(DefaultSmsAnimeDialog dialog, int actionId) {
      this.actionId = actionId;
      this.dialog = dialog;
   }

   public final void onClick(View view) {
      switch(this.actionId) {
      case 0:
         DefaultSmsAnimeDialog.runCallbackPrimary(this.dialog);
         break;
      // Any id other than 0, not only 1, lands here.
      default:
         DefaultSmsAnimeDialog.runCallbackSecondary(this.dialog);
      }
   }
}
