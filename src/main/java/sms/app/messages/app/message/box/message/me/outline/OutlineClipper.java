/*
 * An image view whose outline provider is created in the constructor and given the view itself.
 * Static accessors take the view as an argument and expose its shape, a cached
 * MaterialShapeDrawable slot and its padded bounds. Setting a new shape appearance clears the
 * cached drawable and invalidates the outline, so getOutlineDrawable returns null until
 * setOutlineDrawable is called again.
 */
package sms.app.messages.app.message.box.message.me.outline;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * An image view clipped to its shape appearance; its outline (and so its shadow) follows the same
 * shape through RoundedOutlineProvider.
 */
public class OutlineClipper extends ShapeableImageView {
    private MaterialShapeDrawable outlineDrawable;
    /**
     * Reused by getBounds, so each call overwrites the previous result; copy it to keep it.
     */
    private final RectF bounds = new RectF();

    public OutlineClipper(Context context) {
        this(context, null);
    }

    public OutlineClipper(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new RoundedOutlineProvider(this));
    }

    @Override
    public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
        super.setShapeAppearanceModel(shapeAppearanceModel);
        // The outline is rebuilt from the new shape.
        outlineDrawable = null;
        invalidateOutline();
    }

    public static ShapeAppearanceModel getShape(OutlineClipper view) {
        return view.getShapeAppearanceModel();
    }

    public static MaterialShapeDrawable getOutlineDrawable(OutlineClipper view) {
        return view.outlineDrawable;
    }

    public static void setOutlineDrawable(OutlineClipper view, MaterialShapeDrawable drawable) {
        view.outlineDrawable = drawable;
    }

    /** The area inside the padding. */
    public static RectF getBounds(OutlineClipper view) {
        // For a 200×100 view with 8px padding on every side, this gives (8, 8, 192, 92).
        view.bounds.set(view.getPaddingLeft(), view.getPaddingTop(), view.getWidth() - view.getPaddingRight(),
                view.getHeight() - view.getPaddingBottom());
        return view.bounds;
    }
}
