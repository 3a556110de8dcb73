/*
 * Abstract binding that observes no fields and only keeps the CoordinatedHorizontalScrollView
 * passed to its constructor, so callers can reach that scroll view through the binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.ui.customviews.CoordinatedHorizontalScrollView;

public abstract class CoordinatedScrollBinding2 extends ViewDataBinding  {

    @NonNull
    public final CoordinatedHorizontalScrollView scrollView;

    public CoordinatedScrollBinding2(Object _bindingComponent, View _root,
        CoordinatedHorizontalScrollView scrollView
        ) {
        super(_bindingComponent, _root, 0);
        this.scrollView = scrollView;
    }
}
