package sms.app.messages.app.message.box.message.me.scroll;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * An implementation of {@link AnimatorListener} for {@link RecyclerAdapter}. For additions, this
 * restores the item's property to normal when canceled. Also, upon finish (whether it's canceled or
 * not), this will dispatch the callback and clear the corresponding array in the
 * {@link RecyclerAdapter}.
 */
public final class AddAnimatorListener extends AnimatorListenerAdapter {
	private final RecyclerAdapter    adapter;

	private final BaseViewHolder     viewHolder;

	private final int    action;

	private final View   itemView;

	private final ViewPropertyAnimator animator;

	/**
	 * This argument order sets action 1. On end the holder leaves pendingRemovals; on cancel alpha
	 * is restored to 1.
	 */
	public AddAnimatorListener(RecyclerAdapter adapter, BaseViewHolder viewHolder,
						View itemView,
						ViewPropertyAnimator animator) {
		this.action = 1;
		this.adapter = adapter;
		this.viewHolder = viewHolder;
		this.itemView = itemView;
		this.animator = animator;
	}

	/**
	 * This argument order sets action 0. On end alpha returns to 1 and the holder leaves
	 * pendingAdditions. Same types as the other constructor, so argument order alone picks the
	 * behaviour.
	 */
	public AddAnimatorListener(RecyclerAdapter adapter, BaseViewHolder viewHolder,
						ViewPropertyAnimator animator,
						View itemView) {
		this.action = 0;
		this.adapter = adapter;
		this.viewHolder = viewHolder;
		this.animator = animator;
		this.itemView = itemView;
	}

	@Override
	public void onAnimationStart(Animator animator) {
		switch (this.action) {
			case 0:
				this.adapter.getClass();
				break;
			default:
				this.adapter.getClass();
				break;
		}
	}

	@Override
	public void onAnimationCancel(Animator animator) {
		// Cancel only resets the view. The end callback still follows and does the bookkeeping.
		switch (this.action) {
			case 1:
				this.itemView.setAlpha(1);
				break;
			default:
				super.onAnimationCancel(animator);
				break;
		}
	}

	@Override
	public void onAnimationEnd(Animator animator) {
		switch (action) {
			case 0:
				// The listener is detached first so later animations on the same view do not call
				// back here.
				this.animator.setListener(null);
				itemView.setAlpha(1);
				adapter.onViewFinished(viewHolder);
				adapter.pendingAdditions.remove(viewHolder);
				// Runs after the removal so this holder no longer counts as pending.
				adapter.dispatchFinishedWhenDone();
				break;
			default:
				this.animator.setListener(null);
				adapter.onViewFinished(viewHolder);
				adapter.pendingRemovals.remove(viewHolder);
				adapter.dispatchFinishedWhenDone();
				break;
		}
	}
}
