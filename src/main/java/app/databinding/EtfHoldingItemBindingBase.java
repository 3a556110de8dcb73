/*
 * Holds the seven views of one holding row together with two bound values: the holding and a
 * callback that takes a String. The two abstract setters that bind these values are left to a
 * subclass. The base observes no LiveData, so it passes zero observed slots to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.EtfHoldingWithPotential;
import com.welmebex.android.ui.customviews.ConsensusBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Base of an ETF holding's row with its upside potential (etf_stock_with_potential_row): the
 * views EtfHoldingItemBinding binds, the holding it shows and the ticker callback a click runs.
 */
public abstract class EtfHoldingItemBindingBase extends ViewDataBinding {
    public final ConsensusBar consensusBar;
    public final TextView changeText;
    public final TextView companyText;
    public final TextView consensusText;
    public final TextView priceText;
    public final TextView tickerText;
    public final TextView totalRatingsText;

    /**
     * A plain public field, so writing it directly skips whatever setHolding does with the value.
     */
    public EtfHoldingWithPotential holding;
    /**
     * Takes one String and returns kotlin's Unit, so a Kotlin lambda can be stored here directly.
     */
    public Function1<String, Unit> onSelect;

    protected EtfHoldingItemBindingBase(Object bindingComponent, View root, ConsensusBar consensusBar,
            TextView changeText, TextView companyText, TextView consensusText, TextView priceText,
            TextView tickerText, TextView totalRatingsText) {
        // The zero means this binding registers no observable fields of its own, so only the
        // setters can change what it shows.
        super(bindingComponent, root, 0);
        this.consensusBar = consensusBar;
        this.changeText = changeText;
        this.companyText = companyText;
        this.consensusText = consensusText;
        this.priceText = priceText;
        this.tickerText = tickerText;
        this.totalRatingsText = totalRatingsText;
    }

    public abstract void setHolding(EtfHoldingWithPotential holding);

    public abstract void setOnSelect(Function1<String, Unit> onSelect);
}
