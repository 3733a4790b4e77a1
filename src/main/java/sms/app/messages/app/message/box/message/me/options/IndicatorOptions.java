/*
 * Mutable settings for drawing a page indicator. Each field has a plain getter and setter with no
 * checks, conversions or derived values, so a reader gets back exactly what was set. Fields keep
 * Java defaults until set, so an unset style is 0 (plain), unset sizes are 0f and
 * showForSinglePage is false.
 */
package sms.app.messages.app.message.box.message.me.options;

/**
 * What a page indicator draws: the page count and current page with the scroll progress towards
 * the next, the slider sizes and gap (pixels), the two colours, and the style (0 plain, 2 slide,
 * 3 scale, 4 stretch, 5 worm).
 */
public class IndicatorOptions {
    private int pageCount;
    /**
     * Nothing ties it to pageCount, so a position at or past pageCount is stored as given.
     */
    private int currentPosition;
    /**
     * Not clamped here; any float, including a negative one or one above 1, is kept.
     */
    private float progress;
    /**
     * Any int is accepted, including codes outside the listed styles such as 1.
     */
    private int style;
    private float normalWidth;
    private float selectedWidth;
    private float totalWidth;
    private float height;
    private float spacing;
    /**
     * Colours are kept as raw ints, and no format is imposed here.
     */
    private int unselectedColor;
    private int selectedColor;
    /**
     * Stored only; whatever reads it decides whether a single page is drawn.
     */
    private boolean showForSinglePage;

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public float getNormalWidth() {
        return normalWidth;
    }

    public void setNormalWidth(float normalWidth) {
        this.normalWidth = normalWidth;
    }

    public float getSelectedWidth() {
        return selectedWidth;
    }

    public void setSelectedWidth(float selectedWidth) {
        this.selectedWidth = selectedWidth;
    }

    /** The width the current slider stretches to in the stretch style. */
    public float getTotalWidth() {
        return totalWidth;
    }

    public void setTotalWidth(float totalWidth) {
        this.totalWidth = totalWidth;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getSpacing() {
        return spacing;
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
    }

    public int getUnselectedColor() {
        return unselectedColor;
    }

    public void setUnselectedColor(int unselectedColor) {
        this.unselectedColor = unselectedColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public boolean getShowForSinglePage() {
        return showForSinglePage;
    }

    public void setShowForSinglePage(boolean showForSinglePage) {
        this.showForSinglePage = showForSinglePage;
    }
}
