/*
 * Holds a ViewBinding for a list row, handing its root view to BaseViewHolder and keeping the
 * binding so adapter code can reach the row's child views through getBinding.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo;

import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

public final class ConversationInfoViewHolder extends BaseViewHolder {
   private final ViewBinding mBinding;

   public ConversationInfoViewHolder(ViewBinding viewBinding) {
      super(viewBinding.getRoot());
      this.mBinding = viewBinding;
   }

   public final ViewBinding getBinding() {
      return this.mBinding;
   }
}
