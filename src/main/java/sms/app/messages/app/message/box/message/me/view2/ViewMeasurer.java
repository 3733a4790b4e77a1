/*
 * Wraps one view to report its content height and to hold a maximum size supplied by the caller.
 * The heights it reads are measured values, so they are meaningful only after a measure pass.
 * applySize hands resizing to ViewUtils.setSize.
 */
package sms.app.messages.app.message.box.message.me.view2;

import android.view.View;
import android.widget.ScrollView;

import sms.app.messages.app.message.box.message.me.coroutine.ViewUtils;

/**
 * 测量视图内容高度并记录最大尺寸
 */
public final class ViewMeasurer {
    private View view;
    private int maxWidth;
    private int maxHeight;

    /**
     * Only stored and returned by isFlex; nothing in this class reads it.
     */
    private boolean flex;

    public ViewMeasurer(View view,boolean flex){
        this.view = view;
        this.flex = flex;
    }
    public final void applySize(int toWidth, int toHeight){
      ViewUtils.setSize(this.view, toWidth, toHeight);
    }
    public final boolean isFlex() {
        return flex;
    }
    public final int getContentHeight() {
        // A GONE view takes no space, so it reports 0, while an INVISIBLE view still reports its
        // measured height.
        if (view.getVisibility() == View.GONE) {
            return 0;
        }
        // ScrollView 取其子视图高度加上下内边距
        if (view instanceof ScrollView) {
            ScrollView scrollView = (ScrollView) view;
            int paddingVertical = scrollView.getPaddingBottom() + scrollView.getPaddingTop();
            // Uses the child's full measured height rather than the clipped scroll viewport, so a
            // 900px child with 16px top and bottom padding gives 932; the ScrollView must have a
            // child.
            return scrollView.getChildAt(0).getMeasuredHeight() + paddingVertical;
        } else {
            return view.getMeasuredHeight();
        }
    }

    public final void setMaxSize(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    public final int getMaxHeight() {
        return maxHeight;
    }
    public final View getView() {
        return view;
    }
}
