package com.selrabex.common.utilities.feedback.custom

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.cardview.widget.CardView

@Keep
class LibSquareCardLayout : CardView {
    constructor(context: Context) : super(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    // measure with the width spec for both dimensions so the height matches the width
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height spec is ignored entirely, so an exact 300px width yields 300x300
        // even with wrap_content height.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
