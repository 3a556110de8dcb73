/*
 * Declares the views and variable fields of an age-group and last-change filter layout; concrete
 * subclasses implement the three setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.GlobalSingleChoiceFilter;
import com.welmebex.android.ui.customviews.FilterChip;

/**
 * Abstract base holding two filter chips, a label and a value text, plus the mAgeGroup, mLastChange
 * and mSentimentText variables.
 */
public abstract class IxnoZaBinding3
extends ViewDataBinding {
    public final FilterChip ageGroupChip;
    public final TextView lastChangeText;
    public GlobalSingleChoiceFilter.IxnoZaAgeGroup mAgeGroup;
    public GlobalSingleChoiceFilter.IxnoZaLastChange mLastChange;
    public final FilterChip lastChangeChip;
    public final TextView descriptionText;
    public String mSentimentText;

    public IxnoZaBinding3(Object object, View view, FilterChip filterChip, FilterChip filterChip2, TextView textView, TextView textView2) {
        // 2 is the number of observable local fields a subclass may register, slots 0 and 1.
        super(object, view, 2);
        // Argument order differs from field order: the two chips come first, then lastChangeText
        // and descriptionText, so callers must pass them in that order.
        this.ageGroupChip = filterChip;
        this.lastChangeChip = filterChip2;
        this.lastChangeText = textView;
        this.descriptionText = textView2;
    }

    public abstract void setAgeGroup(GlobalSingleChoiceFilter.IxnoZaAgeGroup var1);

    public abstract void setLastChange(GlobalSingleChoiceFilter.IxnoZaLastChange var1);

    public abstract void setSentimentText(String var1);
}
