/*
 * Abstract data binding that holds a SmartScoreOctagon, a score label, a score value and the bound
 * NewsTicker; this class declares no setter for the ticker.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.NewsTicker;
import com.welmebex.android.ui.customviews.SmartScoreOctagon;

public abstract class NewsTickerBinding extends ViewDataBinding {
  public NewsTicker mNewsTicker;

  @NonNull
  public final SmartScoreOctagon smartScore;

  @NonNull
  public final TextView scoreLabel;

  @NonNull
  public final TextView scoreValue;

  public NewsTickerBinding(Object _bindingComponent, View _root,
      SmartScoreOctagon smartScore, TextView scoreLabel, TextView scoreValue) {
    // Zero local field slots: nothing in this layout is observed through the base class.
    super(_bindingComponent, _root, 0);
    this.smartScore = smartScore;
    this.scoreLabel = scoreLabel;
    this.scoreValue = scoreValue;
  }
}
