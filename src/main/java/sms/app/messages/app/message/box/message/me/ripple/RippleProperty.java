/*
 * Animatable Property whose get and set switch on variant. Variant 0 gets through OooO0O0 and sets
 * through setRadius on a MaterialRippleLayout, and variant 1 reads and writes its ripple alpha.
 * Any other variant works on the text of an ExtendedFloatingActionButton, as a 0-to-1 fraction of
 * the alpha of the state color from the FabMotionStrategy in SimLabels. The fraction form lets an
 * animator fade the label in while the button keeps its full color list at the end.
 */
package sms.app.messages.app.message.box.message.me.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Property;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import com.google.android.material.animation.AnimationUtils;
import sms.app.messages.app.message.box.message.me.fab.FabMotionStrategy;

public final class RippleProperty extends Property {
    final public int variant;
    /**
     * Only the default variant reads this field, casting it to FabMotionStrategy; variants 0 and 1
     * ignore it.
     */
    public final Object SimLabels;

    public RippleProperty(Object obj, Class cls, String str, int i) {
        super(cls, str);
        variant = i;
        this.SimLabels = obj;
    }

    @Override
    public Object get(Object obj) {
        switch (variant) {
            case 0:
                return Float.valueOf(MaterialRippleLayout.OooO0O0((MaterialRippleLayout) obj));
            case 1:
                return Integer.valueOf(((MaterialRippleLayout) obj).getRippleAlpha());
            default:
                ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) obj;
                // Returns the current text alpha divided by the state color's alpha, and lerp from
                // 0 to 1 leaves that ratio unchanged. For example, a current alpha of 128 over a
                // state alpha of 255 gives about 0.50.
                return Float.valueOf(AnimationUtils.lerp(0.0f, 1.0f, Color.alpha(extendedFloatingActionButton.getCurrentTextColor()) / 255.0f / (Color.alpha(((FabMotionStrategy) this.SimLabels).getTextColors().getColorForState(extendedFloatingActionButton.getDrawableState(), ((FabMotionStrategy) this.SimLabels).getTextColors().getDefaultColor())) / 255.0f)));
        }
    }

    @Override // android.util.Property
    public void set(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                ((MaterialRippleLayout) obj).setRadius(((Float) obj2).floatValue());
                return;
            case 1:
                ((MaterialRippleLayout) obj).setRippleAlpha(((Integer) obj2).intValue());
                return;
            default:
                ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) obj;
                Float f = (Float) obj2;
                int colorForState = ((FabMotionStrategy) this.SimLabels).getTextColors().getColorForState(extendedFloatingActionButton.getDrawableState(), ((FabMotionStrategy) this.SimLabels).getTextColors().getDefaultColor());
                // Scales the state color's alpha by f and keeps its RGB. With a state alpha of 255
                // and f = 0.5, lerp gives 0.5, so the new alpha is (int) 127.5 = 127.
                ColorStateList valueOf = ColorStateList.valueOf(Color.argb((int) (AnimationUtils.lerp(0.0f, Color.alpha(colorForState) / 255.0f, f.floatValue()) * 255.0f), Color.red(colorForState), Color.green(colorForState), Color.blue(colorForState)));
                // At exactly 1 the full ColorStateList is restored, so the label again follows
                // every drawable state instead of one fixed color.
                if (f.floatValue() == 1.0f) {
                    extendedFloatingActionButton.setTextColor(((FabMotionStrategy) this.SimLabels).getTextColors());
                    return;
                } else {
                    extendedFloatingActionButton.setTextColor(valueOf);
                    return;
                }
        }
    }
}
