/*
 * Reaches private fields and one private method of BottomSheetBehavior and
 * ExtendedFloatingActionButton through reflection, looking each member up by name on every call.
 * Every accessor turns a missing member or an access failure into an IllegalStateException, so a
 * library build whose member names differ fails loudly on first use instead of being ignored. The
 * bottom-sheet helpers read the system-window inset flags and write the inset values, and the
 * button helpers read its padding and height.
 */
package sms.app.messages.app.message.box.message.me.dispatch;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reads and writes the inset state of a BottomSheetBehavior and the size state of an
 * ExtendedFloatingActionButton, which the material library keeps private; the app's copies of the
 * library's own insets listener and size strategies work on that state.
 */
final class MaterialInternals {
    private MaterialInternals() {
    }

    /**
     * Uses getDeclaredField, so the field must be declared in owner itself, not inherited. Nothing
     * is cached, so each call repeats the lookup.
     */
    private static Field field(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            // Without setAccessible, reading or writing a private field throws
            // IllegalAccessException.
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            // The message names the class and the field, for example BottomSheetBehavior.insetTop,
            // so the failing lookup can be identified.
            throw new IllegalStateException(owner.getName() + "." + name, e);
        }
    }

    private static boolean flag(BottomSheetBehavior behavior, String name) {
        try {
            return field(BottomSheetBehavior.class, name).getBoolean(behavior);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The declaring class is passed apart from the instance because this one helper serves both
     * the bottom sheet and the button.
     */
    private static int intValue(Object owner, Class<?> type, String name) {
        try {
            return field(type, name).getInt(owner);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * setInt needs a field that can take an int. Any other field makes it throw
     * IllegalArgumentException, which is not caught here.
     */
    private static void setInt(BottomSheetBehavior behavior, String name, int value) {
        try {
            field(BottomSheetBehavior.class, name).setInt(behavior, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void setInsetTop(BottomSheetBehavior behavior, int value) {
        setInt(behavior, "insetTop", value);
    }

    static void setInsetBottom(BottomSheetBehavior behavior, int value) {
        setInt(behavior, "insetBottom", value);
    }

    static int getInsetBottom(BottomSheetBehavior behavior) {
        return intValue(behavior, BottomSheetBehavior.class, "insetBottom");
    }

    static void setGestureInsetBottom(BottomSheetBehavior behavior, int value) {
        setInt(behavior, "gestureInsetBottom", value);
    }

    static boolean paddingBottom(BottomSheetBehavior behavior) {
        return flag(behavior, "paddingBottomSystemWindowInsets");
    }

    static boolean paddingLeft(BottomSheetBehavior behavior) {
        return flag(behavior, "paddingLeftSystemWindowInsets");
    }

    static boolean paddingRight(BottomSheetBehavior behavior) {
        return flag(behavior, "paddingRightSystemWindowInsets");
    }

    static boolean marginLeft(BottomSheetBehavior behavior) {
        return flag(behavior, "marginLeftSystemWindowInsets");
    }

    static boolean marginRight(BottomSheetBehavior behavior) {
        return flag(behavior, "marginRightSystemWindowInsets");
    }

    static boolean marginTop(BottomSheetBehavior behavior) {
        return flag(behavior, "marginTopSystemWindowInsets");
    }

    /** Recomputes the peek height from the new insets, without animating. */
    static void updatePeekHeight(BottomSheetBehavior behavior) {
        try {
            // The signature must match exactly: one primitive boolean parameter.
            Method method = BottomSheetBehavior.class.getDeclaredMethod("updatePeekHeight", boolean.class);
            method.setAccessible(true);
            method.invoke(behavior, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static int extendedPaddingStart(ExtendedFloatingActionButton button) {
        return intValue(button, ExtendedFloatingActionButton.class, "extendedPaddingStart");
    }

    static int extendedPaddingEnd(ExtendedFloatingActionButton button) {
        return intValue(button, ExtendedFloatingActionButton.class, "extendedPaddingEnd");
    }

    static int originalHeight(ExtendedFloatingActionButton button) {
        return intValue(button, ExtendedFloatingActionButton.class, "originalHeight");
    }
}
