/*
 * Describes one stock details tab. Subclasses supply its title, tab index, fragment type and
 * analysis models, while the position passed to the constructor stays fixed for the life of the
 * instance.
 */
package app.stockanalysis;

import com.welmebex.android.models.StockAnalysisModels;
import com.welmebex.android.ui.stockdetails.StockTabsAdapter;

import org.jetbrains.annotations.NotNull;

public abstract class StockTabType {
	/**
	 * A single shared StockAnalysisUiModelMapper, reachable as the static Companion.
	 */
	@NotNull
	public static final StockAnalysisUiModelMapper Companion = new StockAnalysisUiModelMapper();
	public final int position;

	public abstract StockAnalysisModels getAnalysisModels();

	public abstract StockTabsAdapter.FragTypes getFragType();

	public int getPosition() {
		return this.position;
	}

	public abstract int getTabIndex();

	public abstract String getTitle();

	public StockTabType(int position) {
		this.position = position;
	}
}
