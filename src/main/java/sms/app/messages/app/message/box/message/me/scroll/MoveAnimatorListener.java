package sms.app.messages.app.message.box.message.me.scroll;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * An implementation of {@link AnimatorListener} for {@link RecyclerAdapter}. For moves, this resets
 * the translation properties to zero when canceled. Also, upon finish (whether it's canceled or
 * not), this will dispatch the callback and clear the corresponding array in the
 * {@link RecyclerAdapter}.
 */
public final class MoveAnimatorListener extends AnimatorListenerAdapter {
	private final RecyclerAdapter    adapter;

	private final BaseViewHolder     viewHolder;

	private final View itemView;

	private final ViewPropertyAnimator animator;

	private final int deltaX;

	private final int deltaY;

	/**
	 * Parameter order interleaves deltaX, itemView and deltaY.
	 */
	public MoveAnimatorListener(RecyclerAdapter adapter, BaseViewHolder viewHolder, int deltaX,
								View itemView,
						int deltaY, ViewPropertyAnimator animator) {
		this.adapter = adapter;
		this.viewHolder = viewHolder;
		this.deltaX = deltaX;
		this.itemView = itemView;
		this.deltaY = deltaY;
		this.animator = animator;
	}

	@Override
	public void onAnimationStart(Animator animator) {
		this.adapter.getClass();
	}

	@Override
	public void onAnimationCancel(Animator animator) {
		// Only the axes that actually moved are reset to zero. End still follows a cancel and does
		// the cleanup.
		View view = this.itemView;
		if (this.deltaX != 0) {
			view.setTranslationX(0);
		}

		if (this.deltaY != 0) {
			view.setTranslationY(0);
		}
	}

	@Override
	public void onAnimationEnd(Animator animator) {
		// Detached so a later animation of the same view does not reach this listener.
		this.animator.setListener(null);
		RecyclerAdapter recyclerAdapter = this.adapter;
		BaseViewHolder viewHolder = this.viewHolder;
		recyclerAdapter.onViewFinished(viewHolder);
		recyclerAdapter.pendingMoves.remove(viewHolder);
		// Called after the holder leaves pendingMoves, so it no longer counts as running.
		recyclerAdapter.dispatchFinishedWhenDone();
	}


}
