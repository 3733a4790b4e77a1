/*
 * Builds a view's outline from the shape held by an OutlineClipper, so the view can be clipped or
 * shadowed to that shape. getOutline reads the shape and bounds through the clipper's static
 * accessors, creates a MaterialShapeDrawable and stores it on the clipper on first use, then lets
 * that drawable fill the outline.
 */
package sms.app.messages.app.message.box.message.me.outline;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    /**
     * Reused scratch rectangle, so no Rect is allocated on each outline query.
     */
    private final Rect rect = new Rect();
    /**
     * The shape, bounds and cached drawable are all read from and written to this clipper.
     */
    public final OutlineClipper host;

    public RoundedOutlineProvider(OutlineClipper outlineClipper) {
        this.host = outlineClipper;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        // With no shape the outline is left exactly as passed in.
        if (OutlineClipper.getShape(this.host) == null) {
            return;
        }
        // Lazily create the drawable that supplies the outline shape.
        if (OutlineClipper.getOutlineDrawable(this.host) == null) {
            OutlineClipper.setOutlineDrawable(this.host, new MaterialShapeDrawable(OutlineClipper.getShape(this.host)));
        }
        // Rounds the bounds to whole pixels because drawable bounds are integers, for example 0.4
        // to 10.6 becomes 0 to 11.
        OutlineClipper.getBounds(this.host).round(this.rect);
        OutlineClipper.getOutlineDrawable(this.host).setBounds(this.rect);
        OutlineClipper.getOutlineDrawable(this.host).getOutline(outline);
    }
}
