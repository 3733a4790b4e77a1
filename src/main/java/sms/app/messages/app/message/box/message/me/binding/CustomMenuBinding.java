/*
 * Inflates the compose screen's custom menu layout, whose root is a CardView, and checks that its
 * child views exist before wrapping them. inflate walks a fixed list of ids and keeps the id under
 * test in missingId. The first lookup that returns null drops out of the nested ifs to a single
 * exception that names that id. Only the two dividers and three menu rows are kept in fields, and
 * getRoot and getRootView both return the card.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class CustomMenuBinding implements ViewBinding {
   public final View dvd1;
   public final View dvd2;
   public final LinearLayout menuForward;
   public final LinearLayout menuShare;
   public final LinearLayout menuViewDetails;
   private final CardView rootView;


   public CustomMenuBinding(CardView rootView, View dvd1, View dvd2, LinearLayout menuForward, LinearLayout menuShare, LinearLayout menuViewDetails) {
      this.rootView = rootView;
      this.dvd1 = dvd1;
      this.dvd2 = dvd2;
      this.menuForward = menuForward;
      this.menuShare = menuShare;
      this.menuViewDetails = menuViewDetails;
   }

   public static CustomMenuBinding inflate(LayoutInflater inflater) {
      int layoutId = R.layout.compose_screen_custom_menu;
      // With no parent and attach false, nothing is attached and no parent layout parameters are
      // generated for the root; the caller places the returned card itself.
      ViewGroup parent = null;
      View root = inflater.inflate(layoutId, parent, false);
      // missingId holds the id being checked, so whichever lookup fails leaves the right id for
      // the message. For example, if menu_share is absent, missingId is menu_share when control
      // reaches the throw.
      int missingId = R.id.dvd1;
      View dvd1 = ViewFinder.findChildViewById(root, missingId);
      if(dvd1 != null) {
         View dvd2 = ViewFinder.findChildViewById(root, R.id.dvd2);
         if(dvd2 != null) {
            missingId = R.id.menu_forward;
            LinearLayout menuForward = (LinearLayout)ViewFinder.findChildViewById(root, missingId);
            if(menuForward != null) {
               missingId = R.id.menu_share;
               LinearLayout menuShare = (LinearLayout)ViewFinder.findChildViewById(root, missingId);
               if(menuShare != null) {
                  missingId = R.id.menu_view_details;
                  LinearLayout menuViewDetails = (LinearLayout)ViewFinder.findChildViewById(root, missingId);
                  if(menuViewDetails != null) {
                     // These three text views must be present, but they are not kept in the
                     // binding; a layout lacking any of them still throws.
                     missingId = R.id.tvArchivedMenu;
                     MessagesTextView tvArchivedMenu = (MessagesTextView)ViewFinder.findChildViewById(root, missingId);
                     if(tvArchivedMenu != null) {
                        missingId = R.id.tvGameMenu;
                        MessagesTextView tvGameMenu = (MessagesTextView)ViewFinder.findChildViewById(root, missingId);
                        if(tvGameMenu != null) {
                           missingId = R.id.tvMarkAllAsRead;
                           MessagesTextView tvMarkAllAsRead = (MessagesTextView)ViewFinder.findChildViewById(root, missingId);
                           if(tvMarkAllAsRead != null) {
                              // The root is cast to CardView, so the layout's top element must be
                              // a CardView or a ClassCastException is thrown here.
                              return new CustomMenuBinding((CardView)root, dvd1, dvd2, menuForward, menuShare, menuViewDetails);
                           }
                        }
                     }
                  }
               }
            }
         } else {
            // The dvd2 lookup did not update missingId, so it is set here before falling through
            // to the throw.
            missingId = R.id.dvd2;
         }
      }

      // Reached only after a failed lookup; getResourceName turns the numeric id into its
      // package:type/name text for the message.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public final CardView getRootView() {
      return this.rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
