// Stand-in for the AMap map SDK's MapView (the real SDK needs native code and AMap's servers and
// draws map tiles). This plain view draws a blank map surface with the user's position (once the
// location layer has a fix and privacy consent is recorded), keeps its camera in the saved state,
// and reports taps to AMap's click listener as coordinates.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.MyLocationStyle;

public class MapView extends View {

    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean resumed;

    public MapView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0xF2, 0xEF, 0xE9));
        setClickable(true);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        map.restore(savedInstanceState);
    }

    public void onResume() {
        resumed = true;
        invalidate();
    }

    public void onPause() {
        resumed = false;
    }

    public void onDestroy() {
        resumed = false;
        map.destroy();
    }

    public void onSaveInstanceState(Bundle outState) {
        map.save(outState);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            map.click(event.getX(), event.getY());
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Location location = map.getMyLocation();
        MyLocationStyle style = map.getMyLocationStyle();
        if (!resumed || location == null || !style.isMyLocationShowing() || !MapsInitializer.isPrivacyAgreed()) {
            return;
        }
        double perPixel = map.degreesPerPixel();
        float x = (float) (getWidth() / 2f + (location.getLongitude() - map.getCenterLongitude()) / perPixel);
        float y = (float) (getHeight() / 2f - (location.getLatitude() - map.getCenterLatitude()) / perPixel);
        // Accuracy circle: metres to pixels with 111,320 m per degree.
        float radius = (float) (location.getAccuracy() / 111320.0 / perPixel);
        if (radius > 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(style.getRadiusFillColor());
            canvas.drawCircle(x, y, radius, paint);
            if (style.getStrokeWidth() > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(style.getStrokeWidth());
                paint.setColor(style.getStrokeColor());
                canvas.drawCircle(x, y, radius, paint);
            }
        }
        Drawable icon = null;
        if (style.getMyLocationIcon() != null) {
            try {
                icon = getContext().getDrawable(style.getMyLocationIcon().getResourceId());
            } catch (RuntimeException missing) {
                icon = null;
            }
        }
        if (icon != null) {
            int w = Math.max(icon.getIntrinsicWidth(), 1) / 2;
            int h = Math.max(icon.getIntrinsicHeight(), 1) / 2;
            icon.setBounds((int) x - w, (int) y - h, (int) x + w, (int) y + h);
            icon.draw(canvas);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(0x33, 0x85, 0xFF));
            canvas.drawCircle(x, y, 12f, paint);
        }
    }
}
