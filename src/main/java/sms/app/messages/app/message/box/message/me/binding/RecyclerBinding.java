/*
 * Binds the default SIM screen: a ConstraintLayout root with an ad frame, a RecyclerView and an
 * included toolbar. inflate builds the tree and hands the root to bind. bind finds each child by
 * id in order and throws a NullPointerException naming the first one that is missing. The toolbar
 * view is then bound by ToolbarBinding.bind, so its required title is checked too, and the nested
 * binding is exposed under two field names.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {
   public final FrameLayout adsLay;
   /** adsLay, under the name the default SIM screen's Java action reads. */
   public final FrameLayout container;
   public final RecyclerView recyclerView;
   private final ConstraintLayout rootView;
   /**
    * toolbarContainer below holds this same nested binding object.
    */
   public final ToolbarBinding toolbarBinding;

   public final ToolbarBinding toolbarContainer;


   public RecyclerBinding(ConstraintLayout rootView, FrameLayout frameContainer, RecyclerView recyclerView, ToolbarBinding toolbarBinding) {
      this.rootView = rootView;
      this.adsLay = frameContainer;
      this.container = frameContainer;
      this.recyclerView = recyclerView;
      this.toolbarBinding = toolbarBinding;
      this.toolbarContainer = toolbarBinding;
   }

   public final ConstraintLayout getRootView() {
      return this.rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

    public static RecyclerBinding inflate(LayoutInflater inflater) {
        // Gives a detached root with no parent, for use as activity content.
        return inflate(inflater, null, false);
    }

    public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added afterwards, so the returned binding always
        // wraps the screen root rather than the parent.
        View root = inflater.inflate(R.layout.activity_default_sim, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the layout's root; a missing one throws, naming its id.
     */
    public static RecyclerBinding bind(View view) {
        // The layout's top element must be a ConstraintLayout, or this cast throws before any
        // lookup.
        ConstraintLayout v0 = (ConstraintLayout) view;
        FrameLayout v1 = (FrameLayout) ViewFinder.findChildViewById(view, R.id.adsLay);
        if (v1 == null) {
            throw missingView(view, R.id.adsLay);
        }
        RecyclerView v2 = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rv_defaultSim);
        if (v2 == null) {
            throw missingView(view, R.id.rv_defaultSim);
        }
        // The include is found as a plain View first, so if it is absent the error names this
        // screen's id before any Toolbar cast happens.
        View v3View = ViewFinder.findChildViewById(view, R.id.toolbar_container);
        if (v3View == null) {
            throw missingView(view, R.id.toolbar_container);
        }
        // This can still throw: ToolbarBinding.bind casts the view to Toolbar and requires a
        // toolbarTitle child inside it.
        ToolbarBinding v3 = ToolbarBinding.bind(v3View);
        return new RecyclerBinding(v0, v1, v2, v3);
    }

    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
