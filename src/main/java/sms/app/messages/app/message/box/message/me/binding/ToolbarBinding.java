/*
 * Binds an included toolbar whose root view is itself an appcompat Toolbar holding a
 * MessagesTextView title. bind casts the given view to Toolbar, finds the title by id, and throws
 * a NullPointerException naming that id if it is absent. RecyclerBinding uses it for its
 * toolbar_container.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {
   private final Toolbar rootView;
   public final Toolbar toolbar;
   public final MessagesTextView toolbarTitle;
   public final MessagesTextView title;


   /**
    * rootView and toolbar receive the same Toolbar, and toolbarTitle and title receive the same
    * text view.
    */
   public ToolbarBinding(Toolbar rootView, Toolbar toolbar, MessagesTextView toolbarTitle) {
      this.rootView = rootView;
      this.toolbar = toolbar;
      this.toolbarTitle = toolbarTitle;
      this.title = toolbarTitle;
   }

   public static ToolbarBinding bind(View view) {
      // The cast requires the passed view to be the Toolbar itself, not a wrapper around it.
      Toolbar toolbar = (Toolbar)view;
      int titleId = R.id.toolbarTitle;
      MessagesTextView toolbarTitle = (MessagesTextView)ViewFinder.findChildViewById(view, titleId);
      if(toolbarTitle != null) {
         return new ToolbarBinding((Toolbar)view, toolbar, toolbarTitle);
      } else {
         // Only one child is required, so its id is named directly instead of being tracked in a
         // variable.
         String resourceName = view.getResources().getResourceName(R.id.toolbarTitle);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
