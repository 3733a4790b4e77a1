/*
 * Holds a RecyclerView and a content ConstraintLayout alongside the ConstraintLayout root, all
 * supplied by the caller. getRoot is the only accessor and returns the root typed as View.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerContainerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout content;

    public final RecyclerView recyclerView;

    public RecyclerContainerBinding(
            ConstraintLayout rootView,
            ConstraintLayout content,
            RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.content = content;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
