package sms.app.messages.app.message.box.message.me.common.customviews

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class SquareImageView @JvmOverloads constructor(
      context: Context,
      attrs: AttributeSet?
) : AppCompatImageView(context, attrs) {

    // the width spec is used for both dimensions to keep the view square
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height spec is ignored, so a fixed or limited height from the parent has no effect.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

}
