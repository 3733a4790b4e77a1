/*
 * Inflates the row layout for incoming messages and collects its child views for a RecyclerView
 * adapter. inflate inflates against the RecyclerView without attaching, then checks thirteen ids
 * one after another. Each check stores its id in missingId, so the first lookup that returns null
 * leaves that id to be named in the NullPointerException at the end. The constructor stores most
 * views under two field names, and the inflated root serves as both rootView and the row layout.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.AvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class MessageItemBinding implements ViewBinding {
   public final RecyclerView attachments;
   public final AvatarView avatar;
   public final MessagesTextView body;
   public final ConstraintLayout clOtpView;

   /**
    * otpView is the same view as clOtpView. Likewise otpLayout, rowContainer, simContainer,
    * starIcon and secondaryText each hold the same view as the field declared just before them.
    */
   public final ConstraintLayout otpView;
   public final ConstraintLayout clOtpViewLay;

   public final ConstraintLayout otpLayout;
   public final ConstraintLayout itemLayout;

   public final ConstraintLayout rowContainer;
   public final FrameLayout flSim;

   public final FrameLayout simContainer;
   public final AppCompatImageView ivStar;

   public final AppCompatImageView starIcon;
   public final MessagesTextView simIndex;
   public final MessagesTextView status;
   public final MessagesTextView textView2;

   public final MessagesTextView secondaryText;
   public final MessagesTextView timestamp;
   /**
    * The same object as itemLayout and rowContainer, because inflate passes the inflated row for
    * both.
    */
   private final ConstraintLayout rootView;


   public MessageItemBinding(ConstraintLayout rootView, RecyclerView attachments, AvatarView avatar, MessagesTextView body, ConstraintLayout clOtpView, ConstraintLayout clOtpViewLay, ConstraintLayout itemLayout, FrameLayout flSim, AppCompatImageView ivStar, MessagesTextView simIndex, MessagesTextView status, MessagesTextView textView2, MessagesTextView timestamp) {
      this.rootView = rootView;
      this.attachments = attachments;
      this.avatar = avatar;
      this.body = body;
      this.clOtpView = clOtpView;
      this.otpView = clOtpView;
      this.clOtpViewLay = clOtpViewLay;
      this.otpLayout = clOtpViewLay;
      this.itemLayout = itemLayout;
      this.rowContainer = itemLayout;
      this.flSim = flSim;
      this.simContainer = flSim;
      this.ivStar = ivStar;
      this.starIcon = ivStar;
      this.simIndex = simIndex;
      this.status = status;
      this.textView2 = textView2;
      this.secondaryText = textView2;
      this.timestamp = timestamp;
   }

   /**
    * parent is the list the row will live in. It is used only to resolve layout parameters, and
    * the row comes back unattached because RecyclerView attaches item views itself.
    */
   public static MessageItemBinding inflate(LayoutInflater inflater, RecyclerView parent) {
      int layoutId = R.layout.message_list_item_in;
      // Passing the parent lets the row's XML layout width and height become RecyclerView layout
      // parameters.
      View itemView = inflater.inflate(layoutId, parent, false);
      int missingId = R.id.attachments;
      RecyclerView attachments = (RecyclerView)ViewFinder.findChildViewById(itemView, missingId);
      if(attachments != null) {
         missingId = R.id.avatar;
         AvatarView avatar = (AvatarView)ViewFinder.findChildViewById(itemView, missingId);
         if(avatar != null) {
            missingId = R.id.body;
            MessagesTextView body = (MessagesTextView)ViewFinder.findChildViewById(itemView, missingId);
            if(body != null) {
               missingId = R.id.cl_otp_view;
               ConstraintLayout clOtpView = (ConstraintLayout)ViewFinder.findChildViewById(itemView, missingId);
               if(clOtpView != null) {
                  missingId = R.id.cl_otp_view_lay;
                  ConstraintLayout clOtpViewLay = (ConstraintLayout)ViewFinder.findChildViewById(itemView, missingId);
                  if(clOtpViewLay != null) {
                     // The row's own root doubles as itemLayout, so it needs no lookup and cannot
                     // be missing. The cast still requires the layout's top element to be a
                     // ConstraintLayout.
                     ConstraintLayout itemLayout = (ConstraintLayout)itemView;
                     missingId = R.id.flSim;
                     FrameLayout flSim = (FrameLayout)ViewFinder.findChildViewById(itemView, missingId);
                     if(flSim != null) {
                        missingId = R.id.ivStar;
                        AppCompatImageView ivStar = (AppCompatImageView)ViewFinder.findChildViewById(itemView, missingId);
                        if(ivStar != null) {
                           // sim is required to exist but is not passed to the constructor, so no
                           // field of the binding holds it.
                           missingId = R.id.sim;
                           AppCompatImageView sim = (AppCompatImageView)ViewFinder.findChildViewById(itemView, missingId);
                           if(sim != null) {
                              missingId = R.id.simIndex;
                              MessagesTextView simIndex = (MessagesTextView)ViewFinder.findChildViewById(itemView, missingId);
                              if(simIndex != null) {
                                 missingId = R.id.status;
                                 MessagesTextView status = (MessagesTextView)ViewFinder.findChildViewById(itemView, missingId);
                                 if(status != null) {
                                    missingId = R.id.textView2;
                                    MessagesTextView textView2 = (MessagesTextView)ViewFinder.findChildViewById(itemView, missingId);
                                    if(textView2 != null) {
                                       // textView2asd is likewise checked only for presence and
                                       // then left out of the binding.
                                       missingId = R.id.textView2asd;
                                       MessagesTextView textView2asd = (MessagesTextView)ViewFinder.findChildViewById(itemView, missingId);
                                       if(textView2asd != null) {
                                          missingId = R.id.timestamp;
                                          MessagesTextView timestamp = (MessagesTextView)ViewFinder.findChildViewById(itemView, missingId);
                                          if(timestamp != null) {
                                             // itemLayout goes in both first, as the root, and
                                             // seventh, as the row layout. attachments, avatar,
                                             // body, simIndex, status and timestamp each get one
                                             // field; the other children get two.
                                             return new MessageItemBinding(itemLayout, attachments, avatar, body, clOtpView, clOtpViewLay, itemLayout, flSim, ivStar, simIndex, status, textView2, timestamp);
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // missingId now names the first absent view. For example, if the row has every view up to
      // simIndex but no status, the message names R.id.status.
      String resourceName = itemView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public final ConstraintLayout getRootView() {
      return this.rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
