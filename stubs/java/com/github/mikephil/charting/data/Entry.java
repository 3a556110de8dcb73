// A stand-in for MPAndroidChart (see ../utils/Utils.java): one value, at x, with an optional icon
// and any data the app attaches.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class Entry {
    private float x;
    private float y;
    private Object mData;
    private Drawable mIcon;

    public Entry() {
    }

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Entry(float x, float y, Object data) {
        this(x, y);
        mData = data;
    }

    public Entry(float x, float y, Drawable icon, Object data) {
        this(x, y, data);
        mIcon = icon;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        mData = data;
    }

    /**
     * This stub has no setIcon, so only the four-argument constructor sets the icon;
     * MPAndroidChart entries also offer setIcon.
     */
    public Drawable getIcon() {
        return mIcon;
    }

    @Override
    public String toString() {
        return "Entry, x: " + x + " y: " + y;
    }
}
