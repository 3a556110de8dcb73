/*
 * View binding for the news_end_of_feed_item layout, whose whole tree is one TextView; inflate
 * builds it without attaching it to the parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welmebex.android.R;

public final class NewsEndOfFeedItemBinding implements ViewBinding {
    public final int id;
    public final TextView rootView;

    public NewsEndOfFeedItemBinding(final TextView rootView, final int n) {
        this.id = n;
        this.rootView = rootView;
    }

    public static NewsEndOfFeedItemBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // attachToRoot is false, so the parent only supplies layout params and the caller adds the
        // view itself.
        final View inflate = layoutInflater.inflate(R.layout.news_end_of_feed_item, viewGroup, false);
        // A null inflation result is reported as a NullPointerException naming rootView instead of
        // being returned as a broken binding.
        if (inflate != null) {
            return new NewsEndOfFeedItemBinding((TextView)inflate, 0);
        }
        throw new NullPointerException("rootView");
    }

    public TextView getTextView() {
        return this.rootView;
    }

    @Override
    public View getRoot() {
        // Only a default branch exists, so every id value, including the 0 set by inflate, returns
        // the same TextView.
        switch (this.id) {
            default: {
                return this.rootView;
            }
        }
    }
}
