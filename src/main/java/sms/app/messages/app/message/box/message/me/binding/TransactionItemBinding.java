/*
 * Binds one incoming transaction message row: inflate builds the row from its layout, looks up
 * each required child by id, and returns a binding of typed references or throws an exception
 * naming the first id that is absent. The lookups run inside a labeled block, and any miss breaks
 * out with id still set to the lookup that failed, so the single throw after the block reports the
 * right view. The bodyLay, lnrTransDetails and sim children must exist for binding to succeed, but
 * no field holds them. ivStar and starIcon are the same view, and getRoot and getRootView return
 * the same root.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class TransactionItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MessagesTextView body;

  @NonNull
  public final MessagesTextView body1;

  @NonNull
  public final ConstraintLayout constBody;

  @NonNull
  public final FrameLayout flSim;

  @NonNull
  public final AppCompatImageView ivStar;

  /**
   * Second name for ivStar, assigned from the same constructor argument.
   */
  public final AppCompatImageView starIcon;

  @NonNull
  public final FrameLayout lnrBody;

  @NonNull
  public final MessagesTextView simIndex;

  @NonNull
  public final MessagesTextView status;

  @NonNull
  public final MessagesTextView timestamp;

  @NonNull
  public final AppCompatImageView transArrow;

  @NonNull
  public final MessagesTextView tvTransAc;

  @NonNull
  public final MessagesTextView tvTransAmount;

  @NonNull
  public final MessagesTextView tvTransType;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTransColor;

  /**
   * Parameter order must match the call at the end of inflate. Many neighbouring parameters share
   * the MessagesTextView type, so a swap would still compile.
   */
  public TransactionItemBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull MessagesTextView body,
      @NonNull MessagesTextView body1, @NonNull ConstraintLayout constBody,
      @NonNull FrameLayout flSim, @NonNull AppCompatImageView ivStar,
      @NonNull FrameLayout lnrBody, @NonNull MessagesTextView simIndex,
      @NonNull MessagesTextView status, @NonNull MessagesTextView timestamp,
      @NonNull AppCompatImageView transArrow, @NonNull MessagesTextView tvTransAc,
      @NonNull MessagesTextView tvTransAmount, @NonNull MessagesTextView tvTransType,
      @NonNull View viewLine, @NonNull View viewTransColor) {
    this.rootView = rootView;
    this.body = body;
    this.body1 = body1;
    this.constBody = constBody;
    this.flSim = flSim;
    this.ivStar = ivStar;
    this.starIcon = ivStar;
    this.lnrBody = lnrBody;
    this.simIndex = simIndex;
    this.status = status;
    this.timestamp = timestamp;
    this.transArrow = transArrow;
    this.tvTransAc = tvTransAc;
    this.tvTransAmount = tvTransAmount;
    this.tvTransType = tvTransType;
    this.viewLine = viewLine;
    this.viewTransColor = viewTransColor;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Has no attach flag and always returns the row unattached, which fits a RecyclerView that adds
   * item views itself.
   */
  @NonNull
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable RecyclerView parent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to the
    // parent without adding the row. With a null parent, the root's own layout attributes are not
    // applied.
    View root = inflater.inflate(R.layout.message_list_item_in_trans, parent, false);
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was
    // missing.
    missingId: {
      id = R.id.body;
      MessagesTextView body = (MessagesTextView) ViewFinder.findChildViewById(root, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.body1;
      MessagesTextView body1 = (MessagesTextView) ViewFinder.findChildViewById(root, id);
      if (body1 == null) {
        break missingId;
      }

      id = R.id.bodyLay;
      LinearLayoutCompat bodyLay = (LinearLayoutCompat) ViewFinder.findChildViewById(root, id);
      if (bodyLay == null) {
        break missingId;
      }

      id = R.id.constBody;
      ConstraintLayout constBody = (ConstraintLayout) ViewFinder.findChildViewById(root, id);
      if (constBody == null) {
        break missingId;
      }

      // The root is cast only after the first four lookups. A root of another type throws a
      // ClassCastException, not the missing-view exception.
      LinearLayoutCompat rootView = (LinearLayoutCompat) root;

      id = R.id.flSim;
      FrameLayout flSim = (FrameLayout) ViewFinder.findChildViewById(root, id);
      if (flSim == null) {
        break missingId;
      }

      id = R.id.ivStar;
      AppCompatImageView ivStar = (AppCompatImageView) ViewFinder.findChildViewById(root, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.lnrBody;
      FrameLayout lnrBody = (FrameLayout) ViewFinder.findChildViewById(root, id);
      if (lnrBody == null) {
        break missingId;
      }

      id = R.id.lnrTransDetails;
      LinearLayout lnrTransDetails = (LinearLayout) ViewFinder.findChildViewById(root, id);
      if (lnrTransDetails == null) {
        break missingId;
      }

      id = R.id.sim;
      AppCompatImageView sim = (AppCompatImageView) ViewFinder.findChildViewById(root, id);
      if (sim == null) {
        break missingId;
      }

      id = R.id.simIndex;
      MessagesTextView simIndex = (MessagesTextView) ViewFinder.findChildViewById(root, id);
      if (simIndex == null) {
        break missingId;
      }

      id = R.id.status;
      MessagesTextView status = (MessagesTextView) ViewFinder.findChildViewById(root, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.timestamp;
      MessagesTextView timestamp = (MessagesTextView) ViewFinder.findChildViewById(root, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.transArrow;
      AppCompatImageView transArrow = (AppCompatImageView) ViewFinder.findChildViewById(root, id);
      if (transArrow == null) {
        break missingId;
      }

      id = R.id.tvTransAc;
      MessagesTextView tvTransAc = (MessagesTextView) ViewFinder.findChildViewById(root, id);
      if (tvTransAc == null) {
        break missingId;
      }

      id = R.id.tvTransAmount;
      MessagesTextView tvTransAmount = (MessagesTextView) ViewFinder.findChildViewById(root, id);
      if (tvTransAmount == null) {
        break missingId;
      }

      id = R.id.tvTransType;
      MessagesTextView tvTransType = (MessagesTextView) ViewFinder.findChildViewById(root, id);
      if (tvTransType == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewFinder.findChildViewById(root, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewTransColor;
      View viewTransColor = ViewFinder.findChildViewById(root, id);
      if (viewTransColor == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new TransactionItemBinding(rootView, body, body1, constBody, flSim,
          ivStar, lnrBody, simIndex, status, timestamp, transArrow, tvTransAc, tvTransAmount,
          tvTransType, viewLine, viewTransColor);
    }
    // Reached only through a break. For example, if status is absent, id is R.id.status and the
    // message ends with its resource name, package:id/status.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    /**
     * Returns the same root object as getRoot.
     */
    public LinearLayoutCompat getRootView() {
        return rootView;
    }
}
