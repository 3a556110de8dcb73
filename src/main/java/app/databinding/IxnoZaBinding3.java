package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.GlobalSingleChoiceFilter;
import com.welmebex.android.ui.customviews.FilterChip;

/**
 * Abstract base holding two filter chips, a label and a value text, plus the ageGroup, lastChange
 * and sentimentText variables.
 */
public abstract class IxnoZaBinding3
extends ViewDataBinding {
    public final FilterChip firstChip;
    public final TextView labelView;
    public GlobalSingleChoiceFilter.IxnoZaAgeGroup ageGroup;
    public GlobalSingleChoiceFilter.IxnoZaLastChange lastChange;
    public final FilterChip secondChip;
    public final TextView valueView;
    public String sentimentText;

    public IxnoZaBinding3(Object object, View view, FilterChip filterChip, FilterChip filterChip2, TextView textView, TextView textView2) {
        // Two observable slots are reserved for local field observation.
        super(object, view, 2);
        this.firstChip = filterChip;
        this.secondChip = filterChip2;
        this.labelView = textView;
        // The constructor wires only the views. The three variables start null until their setters
        // run.
        this.valueView = textView2;
    }

    public abstract void setAgeGroup(GlobalSingleChoiceFilter.IxnoZaAgeGroup var1);

    public abstract void setLastChange(GlobalSingleChoiceFilter.IxnoZaLastChange var1);

    public abstract void setSentimentText(String var1);
}
