/*
 * Handles swipe gestures on the conversation list. It reads the configured right and left swipe
 * actions, draws a themed background and action icon behind a row while it is swiped, and reports
 * each finished swipe. Action code 0 means no action, and a direction is enabled only when its
 * action is nonzero; updateSwipeActions recomputes this after settings change. setAdapter and
 * setHomeViewModel are optional wiring. Without an adapter, no view type is checked and no item is
 * notified. Without a view model, only the swipes LiveData receives the event.
 */
package sms.app.messages.app.message.box.message.me.swipe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.R;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.coroutine.DimensionUtils;
import kotlin.Pair;
import sms.app.messages.app.message.box.message.me.navdrawer.ConversationListAdapter;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.scroll.BaseAdapter;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;
import sms.app.messages.app.message.box.message.me.scroll.ItemTouchCallback;
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel;
import sms.app.messages.app.message.box.message.core.views.ViewCompatHelper;

public final class SwipeItemCallback extends ItemTouchCallback {
    private final Context context;
    /**
     * Receives a Pair of item id and swipe direction for each completed swipe.
     */
    private final MutableLiveData<Pair> swipes;
    private final Paint backgroundPaint;
    /**
     * Icon edge in pixels (24dp). While drawing, it is also the gap between the row edge and the
     * icon.
     */
    private final int iconLength;
    /**
     * View type of the most recently swiped holder, returned by getItemViewType.
     */
    private int itemViewType;
    /**
     * Action code for left swipes. 0 disables the direction. A code above 5 keeps the direction
     * enabled but loads no icon.
     */
    private int leftAction;
    private BaseAdapter adapter;
    private HomeViewModel homeViewModel;
    private Bitmap swipeLeftIcon;
    private Bitmap swipeRightIcon;
    private int rightAction;

    public SwipeItemCallback(Context context, PreferenceStore prefs) {
        this.context = context;
        swipes = new MutableLiveData<>();
        backgroundPaint = new Paint();
        iconLength = DimensionUtils.dpToPx(24, context);
        int themeColor = ContextCompat.getColor(context, R.color.color_app_theme);
        backgroundPaint.setColor(themeColor);

        // Actions are read once here; later changes arrive through updateSwipeActions.
        rightAction = prefs.readInt("swipeRight");
        leftAction = prefs.readInt("swipeLeft");
        swipeRightIcon = loadIcon(rightAction);
        swipeLeftIcon = loadIcon(leftAction);
        // Example: swipeRight 2 and swipeLeft 0 give RIGHT only, so left swipes are ignored on
        // every row.
        int dirs = (rightAction == 0 ? 0 : ItemTouchHelper.RIGHT) |
                   (leftAction != 0 ? ItemTouchHelper.LEFT : 0);
        setDefaultSwipeDirs(dirs);
    }

    // Returns the icon of a swipe action scaled to iconLength, or null when the action has none.
    public final Bitmap loadIcon(int action) {
        Bitmap bitmap = null;
        Number numI = null;

        // Codes 1 to 5 select the archive, delete, call, check and mark-unread drawables. Any
        // other code leaves numI null, and the method returns null.
        switch (action) {
            case 1:
                numI = R.drawable.ic_swipe_archived;
                break;
            case 2:
                numI = R.drawable.ic_swipe_delete;
                break;
            case 3:
                numI = R.drawable.ic_call_white_24dp;
                break;
            case 4:
                numI = R.drawable.ic_check_white_24dp;
                break;
            case 5:
                numI = R.drawable.ic_markunread_black_24dp;
                break;
        }

        if (numI != null) {
            int numIntI = numI.intValue();
            Drawable drawable = ContextCompat.getDrawable(this.context, numIntI);

            if (drawable != null) {
                int size = iconLength;
                Rect bounds;
                int l, t, r, b, w, h;
                // A BitmapDrawable's bitmap is reused when it is already size by size, and scaled
                // otherwise. Any other drawable is rendered into a new ARGB_8888 square.
                if (drawable instanceof BitmapDrawable) {

                    Bitmap d = ((BitmapDrawable) drawable).getBitmap();
                    if (d == null) {
                        // A BitmapDrawable with no bitmap is an error here, not a missing icon.
                        throw new IllegalArgumentException("bitmap is null");
                    }
                    w = d.getWidth();
                    h = d.getHeight();
                    if ((size == w && size == h) ) {
                        bitmap = d;
                    } else {
                        bitmap = Bitmap.createScaledBitmap(d, size, size, true);
                    }
                } else {
                    bounds = drawable.getBounds();
                    l = bounds.left;
                    t = bounds.top;
                    r = bounds.right;
                    b = bounds.bottom;
                    bitmap = Bitmap.createBitmap (size, size, Bitmap.Config.ARGB_8888);
                    // Bounds are set to the icon square only for this draw and then restored, so
                    // the drawable keeps the bounds it had before.
                    drawable.setBounds(0, 0, size, size);
                    Canvas canvas = new Canvas (bitmap);
                    drawable.draw(canvas);
                    drawable.setBounds(l, t, r, b);
                }
            }
        }
        return bitmap;
    }

    public final void setAdapter(ConversationListAdapter adapter) {
        this.adapter = adapter;
    }

    public final void setHomeViewModel(HomeViewModel viewModel) {
        this.homeViewModel = viewModel;
    }

    /**
     * A null argument keeps that side's current action and icon. Enabled directions are recomputed
     * from both sides either way.
     */
    public final void updateSwipeActions(Integer swipeRight, Integer swipeLeft) {
        if (swipeRight != null) {
            rightAction = swipeRight;
            swipeRightIcon = loadIcon (swipeRight);
        }
        if (swipeLeft != null) {
            leftAction = swipeLeft;
            swipeLeftIcon = loadIcon (swipeLeft);
        }

        int dirs = (rightAction != 0 ? ItemTouchHelper.RIGHT : 0) |
                   (leftAction != 0 ? ItemTouchHelper.LEFT  : 0);
        setDefaultSwipeDirs(dirs);
    }

    public final int getItemViewType() {
        return itemViewType;
    }

    @Override
    public final void onChildDraw(Canvas c, RecyclerView recyclerView,
                            final BaseViewHolder viewHolder, float dX, float dY, int actionState,
                            boolean isCurrentlyActive) {
        // A holder already removed from the adapter has no position, so nothing is drawn and its
        // translation is left unchanged.
        if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }

        BaseAdapter adapter = this.adapter;
        // Without an adapter, viewType stays null and every row is treated as swipeable.
        Integer viewType = (adapter != null) ? adapter.getItemViewType(viewHolder.getAdapterPosition()) : null;

        // Items of view type 1 are not drawn as swipeable.
        if (viewType != null && viewType == 1) {
            return;
        }

        View itemView = viewHolder.itemView;

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            Bitmap swipeIcon;
            int top, bottom, pos;
            Rect src;
            Rect dst;

            // Right swipe: the background spans from the row's left to x = dX. The icon shows once
            // dX exceeds iconLength and is revealed from its left edge. Example: iconLength 72 and
            // dX 100 give pos 28, so a 28px-wide slice is drawn starting at x = 72.
            if (dX > 0) {
                c.drawRect(itemView.getLeft(), itemView.getTop(), dX, itemView.getBottom(),
                        backgroundPaint);
                swipeIcon = swipeRightIcon;
                if (swipeIcon != null) {
                    pos = ((int) dX) - iconLength;
                    if (pos > 0) {
                        src = new Rect(0, 0, Math.min(pos, swipeIcon.getWidth()), swipeIcon.getHeight());
                        top = itemView.getTop();
                        // Vertical centring: the row top plus half of the row height left over
                        // after the icon.
                        bottom = (itemView.getBottom() - itemView.getTop()
                                  - swipeIcon.getHeight()) /2 + top;
                        dst = new Rect(iconLength, bottom, iconLength + src.width(),
                                                           bottom  + src.height());
                        c.drawBitmap(swipeIcon, src, dst, null);
                    }
                }
            } else if (dX < 0) {
                // Left swipe mirrors the right swipe with a negative dX. The background runs from
                // right + dX to the row's right edge, and the icon is revealed from its right
                // side. Example: iconLength 72, dX -100 and a 72px icon give pos 28, source x 44
                // to 72, drawn ending 72px before the right edge.
                c.drawRect(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(),
                        itemView.getBottom(), backgroundPaint);
                swipeIcon = swipeLeftIcon;
                if (swipeIcon != null) {
                    pos = -((int) dX) - iconLength;
                    if (pos > 0) {

                        src = new Rect(Math.max(0, swipeIcon.getWidth() - pos), 0,
                                                   swipeIcon.getWidth(), swipeIcon.getHeight());
                        top = itemView.getTop();
                        bottom = (itemView.getBottom() - itemView.getTop()
                                - swipeIcon.getHeight()) /2 + top;
                        dst = new Rect(itemView.getRight() - iconLength - src.width(), bottom,
                                                            itemView.getRight() - iconLength,
                                                                    bottom  + src.height());
                        c.drawBitmap(swipeIcon, src, dst, null);
                    }
                }
            }
        }

        // Lift the active item above its siblings, remembering its original elevation.
        if (isCurrentlyActive &&
                itemView.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            float originalElevation = ViewCompatHelper.getElevation(itemView);
            int recyclerViewChildCount = recyclerView.getChildCount();
            // Starts at 0 and takes the highest elevation among the other children, so the lifted
            // row ends at least at elevation 1. The tag check above limits this to once while the
            // tag is set.
            float maxDraggedElevation = 0f;

            for (int i = 0; i < recyclerViewChildCount; ++i) {
                View child = recyclerView.getChildAt(i);
                if (child != itemView) {
                    float childElevation = ViewCompatHelper.getElevation(child);
                    if (childElevation > maxDraggedElevation) {
                        maxDraggedElevation = childElevation;
                    }
                }
            }

            ViewCompatHelper.setElevation(itemView, maxDraggedElevation + 1);
            itemView.setTag(R.id.item_touch_helper_previous_elevation,
                                       originalElevation);
        }

        // The row is translated after the background and icon are drawn, so they show in the gap
        // the row leaves behind.
        itemView.setTranslationX(dX);
        itemView.setTranslationY(dY);
    }

    @Override
    public final void onSwiped(BaseViewHolder viewHolder, int direction) {
        // The swipe LiveData and the view model each get their own Pair of item id and
        // direction.
        swipes.setValue(new Pair(viewHolder.getItemId(), direction));
        // Stored so callers can ask what kind of row was last swiped.
        itemViewType = viewHolder.getItemViewType();

        HomeViewModel homeViewModel = this.homeViewModel;
        Pair keyValuePair = new Pair(viewHolder.getItemId(), direction);
        if (homeViewModel != null) {
            homeViewModel.setSwipeEvent(keyValuePair);
        }

        // Any direction other than RIGHT counts as left. The adapter is told about the swipe only
        // when that side has an action.
        int action = (direction == ItemTouchHelper.RIGHT) ? rightAction : leftAction;
        if (action != 0) {
            BaseAdapter adapter = this.adapter;
            if (adapter != null) {
                adapter.notifyItemSwiped (viewHolder.getAdapterPosition());
            }
        }
    }
}
