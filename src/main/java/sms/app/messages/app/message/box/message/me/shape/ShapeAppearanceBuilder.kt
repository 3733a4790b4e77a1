package sms.app.messages.app.message.box.message.me.shape

import com.google.android.material.shape.ShapeAppearanceModel

/**
 * Builds a copy of a shape appearance with new corner radii (in pixels), leaving the rest of it as it was.
 */
class ShapeAppearanceBuilder(model: ShapeAppearanceModel) {
    private val builder = ShapeAppearanceModel.Builder(model)

    fun setAllCornerRadius(radius: Float) {
        builder.setAllCornerSizes(radius)
    }

    fun setTopLeftCornerRadius(radius: Float) {
        builder.setTopLeftCornerSize(radius)
    }

    fun setTopRightCornerRadius(radius: Float) {
        builder.setTopRightCornerSize(radius)
    }

    fun setBottomRightCornerRadius(radius: Float) {
        builder.setBottomRightCornerSize(radius)
    }

    fun setBottomLeftCornerRadius(radius: Float) {
        builder.setBottomLeftCornerSize(radius)
    }

    fun build(): ShapeAppearanceModel = builder.build()
}
