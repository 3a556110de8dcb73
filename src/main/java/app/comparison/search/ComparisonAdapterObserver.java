/*
 * Watches a RecyclerView adapter for AddToComparisonFragment and, after any insertion, posts
 * TaskRunnable(fragment, 11) on the results list to run 500 ms later.
 */
package app.comparison.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welmebex.android.ui.ralsaren.search.AddToComparisonFragment;

import app.databinding.AddToComparisonBinding;
import app.inapp.TaskRunnable;

public final class ComparisonAdapterObserver extends RecyclerView.AdapterDataObserver {

	public final AddToComparisonFragment fragment;

	public ComparisonAdapterObserver(AddToComparisonFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemRangeInserted(int positionStart, int itemCount) {
		super.onItemRangeInserted(positionStart, itemCount);
		AddToComparisonBinding binding = fragment.getBinder();
		// Without a binding there is no view to post to, so the insertion is ignored.
		if (binding == null) return;
		View rv = binding.resultsList;
		if (rv != null) {
			rv.postDelayed(new TaskRunnable(fragment, 11), 500L);
		}
	}
}
