/*
 * Scales each ViewPager2 page between mMinScale and full size according to how far it is from the
 * centre. It also moves the horizontal pivot so that pages beside the current one shrink toward
 * the edge nearest the centre.
 */
package com.kotlin.android.widget.banner;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Shrinks banner pages as they move away from the centre, leaving a gap between them.
 */
public class ScaleInTransformer implements ViewPager2.PageTransformer {

    private static final float DEFAULT_CENTER = 0.5f;
    /**
     * Scale used for pages one or more page widths away; the current page is drawn at 1.
     */
    private float mMinScale = 0.85f;

    public ScaleInTransformer() {
    }

    public ScaleInTransformer(float minScale) {
        this.mMinScale = minScale;
    }

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();
        view.setPivotY(pageHeight>>1);//pageHeight * 0.5f
        view.setPivotX(pageWidth>>1);//pageWidth * 0.5f

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setScaleX(mMinScale);
            view.setScaleY(mMinScale);
            // With the pivot at the right edge, a far-left page shrinks toward the centre side.
            // This matches the pivot the page reaches at position -1.
            view.setPivotX(pageWidth);
        } else if (position <= 1) { // [-1,1]
            if (position < 0) {  // [-1,0)
                // Scale grows linearly from mMinScale at -1 to 1 at 0. With 0.85 and position
                // -0.5, scale is 0.85 + 0.5 * 0.15 = 0.925 and the pivot sits at 0.75 of the
                // width.
                float scaleX = mMinScale + (1 + position) * (1 - mMinScale);
                view.setScaleX(scaleX);
                view.setScaleY(scaleX);
                view.setPivotX(pageWidth * (DEFAULT_CENTER + DEFAULT_CENTER * -position));
            } else {  // [0,1]
                float scaleX = mMinScale + (1 - position) * (1 - mMinScale);
                view.setScaleX(scaleX);
                view.setScaleY(scaleX);
                // Mirrors the left case: the pivot slides from the centre at 0 to the left edge at
                // 1, for example 0.25 of the width at position 0.5.
                view.setPivotX(pageWidth * ((1 - position) * DEFAULT_CENTER));
            }

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setPivotX(0);
            view.setScaleX(mMinScale);
            view.setScaleY(mMinScale);
        }
    }
}
