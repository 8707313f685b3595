package app.refresh2;

import android.view.View;

import app.refresh2.base.RefreshComponent;
import app.refresh2.style.SpinnerStyle;

/**
 * Contract for a header view driven by the refresh layout. The layout calls onInitialized with the
 * kernel, then reports drag progress through onMoving and onPulling, and calls onReleased,
 * onStartAnimator and onFinish around a refresh.
 */
public interface RefreshHeader extends RefreshComponent {

    /**
     * Get the view of the head
     */
    View getView();


    /**
     * Get the layout strategy of Header
     */
    SpinnerStyle getSpinnerStyle();


    /**
     * 支持水平拖动
     *
     * @return false 不支持水平拖动
     */
    boolean isSupportHorizontalDrag();

    /**
     * Start the animation
     *
     * @param layout the refresh layout
     * @param height The view height of the head
     * @param maxDragHeight Maximum pull down distance
     */
    void onStartAnimator(LayoutProvider layout, int height, int maxDragHeight);

    /**
     * Called when the refresh or load finishes
     *
     * @param layout the refresh layout
     * @param success 来确定刷新是否成功的变量
     */
    int onFinish(LayoutProvider layout, boolean success);

    /**
     * onInitialized
     *
     * @param kernel 核心对象
     * @param height 高度
     * @param maxDragHeight 最大滚动高度
     */
    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);

    /**
     * onReleased
     *
     * @param layout the refresh layout
     * @param height 刷新的高度
     * @param maxDragHeight 最大拉伸的高度
     */
    void onReleased(LayoutProvider layout, int height, int maxDragHeight);

    /**
     * onMoving
     *
     * @param isDragging 是否有手指拖动
     * @param offset 距离初始位置的偏移量
     */
    void onMoving(boolean isDragging, float percent, int offset, int headitype, int maxDragHeight);

    /**
     * Takes the same percent and offset as onMoving, plus one further height.
     */
    void onPulling(float percent, int offset, int bottomHegiht);

    /**
     * 设置主色。
     *
     * @param colors 颜色数组
     */
    void setPrimaryColors(int... colors);
}
