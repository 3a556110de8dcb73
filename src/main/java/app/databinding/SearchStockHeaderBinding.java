/*
 * View binding for a search header whose layout root is a single TextView, so rootView and
 * headerText hold the same view; bind wraps an existing view, inflate creates one, and both pass
 * layoutType 3.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welmebex.android.R;

public final class SearchStockHeaderBinding implements ViewBinding {

    public final int layoutType;

    public final TextView rootView;

    public final TextView headerText;


    public SearchStockHeaderBinding(TextView rootView,
        TextView headerText, int layoutType) {
                this.layoutType = layoutType;
                this.rootView = rootView;
                this.headerText = headerText;
    }

    public TextView getRootTextView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        // Every layoutType value falls to the default branch, so the root is always rootView.
        switch (layoutType) {
            default:
                return rootView;
        }
    }

    /**
     * Binds a header row that is already inflated; its root is the header TextView.
     */
    public static SearchStockHeaderBinding bind(View root) {
        // A root that is not a TextView throws ClassCastException; a null root is accepted and
        // gives a binding whose views are null.
        TextView rootTextView = (TextView) root;
        return new SearchStockHeaderBinding(rootTextView, rootTextView, 3);
    }

    public static SearchStockHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
                // Passing parent with attachToRoot false applies the parent's layout params but
                // leaves adding the view to the caller.
                View root = inflater
                    .inflate(R.layout.search_stock_header, parent, false);
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        TextView rootTextView = (TextView) root;
        return new SearchStockHeaderBinding(rootTextView, rootTextView, 3);
    }
}
