/*
 * Works out where each page indicator of a pager goes and in which colour, then leaves the drawing
 * of each shape to a subclass. onDraw reads the page count, current position and progress from
 * IndicatorOptions. For each indicator it writes the bounds into one shared RectF, sets the paint
 * colour and calls drawIndicator, so a subclass decides only the shape. The style value picks the
 * layout: a fixed row with one moving selected shape (styles 2, 3 and 5), a style 4 layout where
 * the current indicator and its neighbour stretch and blend colours, or a plain row.
 */
package sms.app.messages.app.message.box.message.me.drawer

import android.graphics.Canvas
import android.graphics.RectF
import sms.app.messages.app.message.box.message.me.options.IndicatorOptions
import sms.app.messages.app.message.box.message.me.util.FloatOps

abstract class AbstractIndicatorDrawer(indicatorOptions: IndicatorOptions) :
    BaseDrawer(indicatorOptions) {
    /**
     * Reused for every indicator; onDraw sets it right before each drawIndicator call, so its
     * contents describe only the indicator of that call.
     */
    private val mRectF: RectF = RectF()

    /**
     * Returns the shared rectangle itself, so the bounds onDraw has just written can be read while
     * drawIndicator runs.
     */
    fun getRectF(): RectF {
        return mRectF
    }

    /**
     * Final, so subclasses cannot change the layout, only the shape drawn into each rectangle.
     */
    final override fun onDraw(canvas: Canvas) {
        // nothing to draw unless there are several pages, or a single page that should be shown
        val count: Int = indicatorOptions.getPageCount()
        // Zero pages never draw, one page draws only when showForSinglePage is set, and two or
        // more always go on.
        if (count <= 1 && (!indicatorOptions.getShowForSinglePage() || count != 1)) {
            return
        }
        // draw unselected indicators
        if (isVisible && indicatorOptions.getStyle() != 0) {
            // unselected
            for (i in 0..<count) {
                paint.setColor(indicatorOptions.getUnselectedColor())
                // Slots are selectedWidth wide with spacing between them, and each unselected
                // indicator sits at the right end of its slot: selectedWidth 20, normalWidth 10,
                // spacing 5 and i = 2 give left 10 + 50 = 60 and right 70.
                val left: Float =
                    selectedWidth - normalWidth + (indicatorOptions.getSpacing() * i + selectedWidth * i)
                val right: Float = normalWidth + left
                val top = 0f
                val bottom = indicatorOptions.getHeight()
                mRectF.set(left, top, right, bottom)
                // Every call in this method passes the indicator height for both size arguments;
                // the horizontal extent reaches the subclass only through mRectF.
                drawIndicator(canvas, indicatorOptions.getHeight(), indicatorOptions.getHeight())
            }

            // at the end, we must draw a selected shape.
            paint.setColor(indicatorOptions.getSelectedColor())
            // The selected shape is drawn after the unselected row, so it lands on top; style
            // values other than 2, 3 and 5 draw no selected shape here.
            when (indicatorOptions.getStyle()) {
                2 -> {
                    //slide
                    val curPos = indicatorOptions.getCurrentPosition()
                    val spacing = indicatorOptions.getSpacing()
                    val height = indicatorOptions.getHeight()
                    // The shape starts at its page's slot and slides right by progress times one
                    // slot: curPos 1, spacing 5, selectedWidth 20 and progress 0.5 give left 25 +
                    // 12.5 = 37.5 and right 57.5.
                    val startX = curPos * spacing + selectedWidth * curPos
                    val offset = indicatorOptions.getProgress() * (selectedWidth + spacing)
                    val left = offset + startX
                    val stopX = selectedWidth + left

                    mRectF.set(left, 0f, stopX, height)
                    drawIndicator(canvas, height, height)
                }

                3 -> {
                    //scale
                    val height = indicatorOptions.getHeight()
                    val progress = indicatorOptions.getProgress()
                    val curPos = indicatorOptions.getCurrentPosition()
                    val offset = indicatorOptions.getSelectedWidth() + indicatorOptions.getSpacing()
                    // center of the current indicator
                    val startX =
                        (indicatorOptions.getSpacing() + indicatorOptions.getSelectedWidth()) * curPos + selectedWidth / 2

                    // The right edge runs ahead first and the left edge catches up: rightValue is
                    // capped at one slot, and leftValue stays 0 until progress passes 0.5. With
                    // offset 25, progress 0.25 shifts left by 0 and right by 12.5, progress 0.75
                    // shifts them by 12.5 and 25, and at 1 both have moved one slot.
                    val leftValue = (progress - 0.5f) * offset * 2f
                    val leftX = (if (leftValue < 0f) 0f else leftValue) + startX -
                            indicatorOptions.getSelectedWidth() / 2
                    val rightValue = progress * offset * 2f
                    val rightX = (if (rightValue > offset) offset else rightValue) + startX

                    mRectF.set(
                        leftX, 0f,
                        indicatorOptions.getSelectedWidth() / 2 + rightX, height
                    )
                    val circleRadius = height
                    drawIndicator(canvas, circleRadius, circleRadius)
                }

                5 -> {
                    //worm
                    val curPos = indicatorOptions.getCurrentPosition()

                    val end: Float = indicatorOptions.getProgress()

                    val left: Float = indicatorOptions.getSpacing() * curPos + normalWidth * curPos

                    // From 0.99 on, the current indicator is not drawn at all. Slots in this style
                    // step by normalWidth, unlike the row drawn above.
                    if (end < 0.99) {
                        // The colour runs from the selected colour at progress 0 to the unselected
                        // colour at progress 1.
                        paint.setColor(
                            argbEvaluator?.evaluate(
                                end,
                                indicatorOptions.getSelectedColor(),
                                indicatorOptions.getUnselectedColor()
                            ) as Int
                        )
                        mRectF.set(left, 0f, normalWidth + left, indicatorOptions.getHeight())
                        drawIndicator(canvas, indicatorOptions.getHeight(), indicatorOptions.getHeight())
                    }

                    val f1 = indicatorOptions.getSpacing() + left
                    val f2 = normalWidth + f1
                    // On the last page the neighbour wraps around to the first slot at 0.
                    val left11 = if ((curPos == indicatorOptions.getPageCount() - 1)) 0f else f2
                    // Uses 1 - end, so the neighbour blends the other way: unselected at 0,
                    // selected at 1.
                    paint.setColor(
                        argbEvaluator?.evaluate(
                            1 - end,
                            indicatorOptions.getSelectedColor(),
                            indicatorOptions.getUnselectedColor()
                        ) as Int
                    )
                    mRectF.set(
                        left11, 0f, normalWidth + left11,
                        indicatorOptions.getHeight()
                    )
                    drawIndicator(canvas, indicatorOptions.getHeight(), indicatorOptions.getHeight())
                }

                else -> {}
            }
        } else if (indicatorOptions.getStyle() == 4) {
            // the current indicator fades out while its neighbour fades in
            var startPosition: Float
            var endPosition: Float
            var startX: Float
            // This style is reached only when the first condition fails, so with style 4 it runs
            // only while isVisible is false.
            for (i in 0..<count) {
                //normal
                val indicatorColor = indicatorOptions.getSelectedColor()
                val spacing = indicatorOptions.getSpacing()
                val circleRadius = indicatorOptions.getHeight()
                val currentIndex = indicatorOptions.getCurrentPosition()
                val pageSize = indicatorOptions.getSelectedWidth()
                val centerPosTotal: Float = indicatorOptions.getTotalWidth()
                if (i < currentIndex) {
                    paint.setColor(indicatorOptions.getUnselectedColor())
                    // When the current page is the last one, the indicators before it shift right
                    // by progress times (centerPosTotal - pageSize); otherwise they keep fixed
                    // slots of pageSize plus spacing.
                    if (currentIndex == (indicatorOptions.getPageCount() - 1)) {
                        startX = i * spacing + i * pageSize +
                                (centerPosTotal - pageSize) * indicatorOptions.getProgress()
                    } else {
                        startX = i * spacing + i * pageSize
                    }
                    mRectF.set(startX, 0f, startX + pageSize, circleRadius)
                    drawIndicator(canvas, circleRadius, circleRadius)
                } else if (i == currentIndex) {
                    paint.setColor(indicatorColor)
                    val offset = indicatorOptions.getProgress()
                    if (currentIndex == (indicatorOptions.getPageCount() - 1)) {
                        paint.setColor(
                            argbEvaluator?.evaluate(
                                offset,
                                indicatorColor,
                                indicatorOptions.getUnselectedColor()
                            ) as Int
                        )
                        // The right edge is the end of the last slot shifted by centerPosTotal,
                        // and the left edge comes from FloatOps.scaleOffset.
                        endPosition = (indicatorOptions.getSpacing() + pageSize) *
                                (indicatorOptions.getPageCount() - 1).toFloat() + centerPosTotal
                        startPosition = centerPosTotal
                        startX = FloatOps.scaleOffset(centerPosTotal, pageSize, offset, (endPosition - startPosition))

                        mRectF.set(startX, 0f, endPosition, circleRadius)
                        drawIndicator(
                            canvas,
                            circleRadius,
                            circleRadius
                        )
                    } else {
                        //strategy1
                        if (offset < 1f) {
                            // At offset 1 or more the current indicator is not drawn here; below
                            // that its colour blends toward the unselected colour, and its right
                            // edge comes from FloatOps.scaleOffset.
                            paint.setColor(
                                argbEvaluator?.evaluate(
                                    offset, indicatorColor,
                                    indicatorOptions.getUnselectedColor()
                                ) as Int
                            )
                            startPosition = i * spacing + i * pageSize
                            endPosition = startPosition + pageSize
                            startX = FloatOps.scaleOffset(1f, offset, (centerPosTotal - pageSize), endPosition)
                            mRectF.set(startPosition, 0f, startX, circleRadius)
                            drawIndicator(
                                canvas,
                                circleRadius,
                                circleRadius
                            )
                        }
                    }

                    //strategy2
                    if (currentIndex == (indicatorOptions.getPageCount() - 1)) {
                        // The second shape is the indicator taking over. It appears only once
                        // progress is above 0, and its colour uses 1 - offset, so it runs opposite
                        // to the current one; on the last page it starts at x 0.
                        if (offset > 0) {
                            paint.setColor(
                                argbEvaluator?.evaluate(
                                    1 - offset,
                                    indicatorColor,
                                    indicatorOptions.getUnselectedColor()
                                ) as Int
                            )

                            startPosition = 0f
                            startX = FloatOps.scaleOffset(centerPosTotal, pageSize, offset, (startPosition + pageSize))
                            mRectF.set(startPosition, 0f, startX, circleRadius)
                            drawIndicator(
                                canvas,
                                circleRadius,
                                circleRadius
                            )
                        }
                    } else {
                        if (offset > 0) {
                            paint.setColor(
                                argbEvaluator?.evaluate(
                                    1 - offset,
                                    indicatorColor,
                                    indicatorOptions.getUnselectedColor()
                                ) as Int
                            )
                            // The right edge is fixed one slot past the current one, shifted by
                            // centerPosTotal, and the left edge reaches left by (centerPosTotal -
                            // pageSize) times offset: i 0, spacing 5, pageSize 10, centerPosTotal
                            // 30 and offset 0.5 give endPosition 45, startPosition 35 and a left
                            // edge of 25.
                            endPosition = centerPosTotal +
                                    spacing + (i * spacing + i * pageSize + pageSize)
                            startPosition = endPosition - pageSize
                            startX = startPosition - (centerPosTotal - pageSize) * offset
                            mRectF.set(startX, 0f, endPosition, circleRadius)
                            drawIndicator(
                                canvas,
                                circleRadius,
                                circleRadius
                            )
                        }
                    }
                } else {
                    // the indicator right after the current one is skipped while moving
                    if (currentIndex + 1 != i || indicatorOptions.getProgress() == 0.0f) {
                        // Whenever progress is above 0, that neighbour is already drawn by the i
                        // == currentIndex branch, so this check keeps it from being drawn twice.
                        paint.setColor(indicatorOptions.getUnselectedColor())
                        // Later indicators are offset by centerPosTotal - normalWidth:
                        // centerPosTotal 30, normalWidth 10, spacing 5 and i 2 give 20 + 30 = 50.
                        startX =
                            centerPosTotal - normalWidth + (i * spacing + normalWidth * i)
                        mRectF.set(startX, 0f, normalWidth + startX, circleRadius)
                        drawIndicator(
                            canvas,
                            circleRadius,
                            circleRadius
                        )
                    }
                }
            }
        } else {
            // 普通模式
            var left = 0f
            var right: Float
            for (i in 0..<count) {
                // Widths add up from the left, with the current page taking selectedWidth and the
                // rest normalWidth: selectedWidth 20, normalWidth 10, spacing 5 and current 1 give
                // [0,10], [15,35] and [40,50].
                right = (if (i == indicatorOptions.getCurrentPosition()) selectedWidth else normalWidth)
                paint.setColor(
                    if (i == indicatorOptions.getCurrentPosition())
                        indicatorOptions.getSelectedColor()
                    else
                        indicatorOptions.getUnselectedColor()
                )

                mRectF.set(left, 0f, left + right, indicatorOptions.getHeight())
                drawIndicator(canvas, indicatorOptions.getHeight(), indicatorOptions.getHeight())
                left = right + indicatorOptions.getSpacing() + left
            }
        }
    }

    /**
     * Called once per indicator, after the paint colour and mRectF have been set; onDraw always
     * passes the indicator height for both arguments.
     */
    abstract fun drawIndicator(canvas: Canvas, width: Float, height: Float)
}
