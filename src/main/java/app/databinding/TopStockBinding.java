/*
 * Declares the typed views of a top-stock row, seven labels and a stats seekbar, plus public
 * topStock and lastUpdated fields that nothing here sets.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.TopStock;
import com.welmebex.android.ui.customviews.StatsSeekbar;

import java.time.LocalDateTime;

public abstract class TopStockBinding extends ViewDataBinding {

    public final TextView label1;

    public final TextView label2;

    public final TextView label3;

    public final TextView label4;

    public final TextView label5;

    public final TextView label6;

    public final TextView label7;

    public final StatsSeekbar seekbar;

    public LocalDateTime lastUpdated;

    public TopStock topStock;

    public TopStockBinding(Object bindingComponent, View root, StatsSeekbar seekbar, TextView label1, TextView label2,
            TextView label3, TextView label4, TextView label5, TextView label6, TextView label7) {
        // Passing 0 reserves no observable slots, so no live data or observable field can be
        // registered for change callbacks through this binding.
        super(bindingComponent, root, 0);
        this.seekbar = seekbar;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
    }
}
