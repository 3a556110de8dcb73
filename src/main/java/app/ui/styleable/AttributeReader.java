/*
 * Holds text and transform styling for a view, starting from defaults that readAttributes then
 * overwrites from a TypedArray.
 */
package app.ui.styleable;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;

public final class AttributeReader {
    public int backgroundColor = Color.BLACK;
    public int gravity;
    public int maxLines;
    public int textColor;
    public float textSize;
    public float scaleX;
    public float scaleY;
    public float rotation;
    public String text;

    public AttributeReader(Resources resources) {
        // The 12sp default is converted to pixels with the display metrics, e.g. 24px where the
        // scaled density is 2.
        int textSizeInSp = 12;
        this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (float) textSizeInSp, resources.getDisplayMetrics());
        this.gravity = Gravity.START;
    }

    /**
     * Each read falls back to the current field, so an attribute missing from the array keeps its
     * earlier value; text has no fallback and becomes null. Index 0 is never read.
     */
    public final void readAttributes(TypedArray attributes) {
        this.gravity = attributes.getInt(4, this.gravity);
        this.textColor = attributes.getColor(6, this.textColor);
        this.scaleX = attributes.getFloat(7, this.scaleX);
        this.scaleY = attributes.getFloat(8, this.scaleY);
        this.rotation = attributes.getFloat(9, this.rotation);
        this.text = attributes.getString(5);
        this.backgroundColor = attributes.getColor(3, this.backgroundColor);
        this.textSize = attributes.getDimension(1, this.textSize);
        this.maxLines = attributes.getInt(2, this.maxLines);
    }
}
