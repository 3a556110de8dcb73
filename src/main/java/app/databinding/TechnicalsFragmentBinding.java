/*
 * Gathers the technicals screen's views from a LinearLayout root in one pass in the constructor.
 * These are the title, the refresh text, the period radio group with its eleven buttons, the
 * content and loading views, and three gauge cards. Each card is bound as a
 * SentimentGaugeCardBinding from its own layout view. bind only casts the view and calls the
 * constructor, and getRoot returns the same root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.welmebex.android.R;

/**
 * View binding of technicals_fragment: the ticker title, the period buttons with their group, the
 * refresh action, the loading indicator, and the summary, oscillators and moving-averages gauge
 * cards inside the scrolling content.
 */
public final class TechnicalsFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView title;
  public final TextView tvRefresh;
  public final RadioGroup timeframeGroup;
  public final RadioButton rb1minTec, rb5minTec, rb15minTec, rb30minTec, rb1HTec, rb5HTec,
      rb1DTec, rb3DTec, rb1WTec, rb2WTec, rb1MTec;
  public final View content;
  public final View loadingGroup;
  public final SentimentGaugeCardBinding cardSummary;
  public final SentimentGaugeCardBinding cardOscillators;
  public final SentimentGaugeCardBinding cardMovingAverages;

  public TechnicalsFragmentBinding(LinearLayout rootView) {
    this.rootView = rootView;
    // Field names and ids differ here: title is found by tvTickerAndCompany and timeframeGroup by
    // rgChartRange. findViewById returns null for an absent id, so a missing view shows up later
    // as a null field rather than failing here.
    title = rootView.findViewById(R.id.tvTickerAndCompany);
    tvRefresh = rootView.findViewById(R.id.tvRefresh);
    timeframeGroup = rootView.findViewById(R.id.rgChartRange);
    rb1minTec = rootView.findViewById(R.id.rb1minTec);
    rb5minTec = rootView.findViewById(R.id.rb5minTec);
    rb15minTec = rootView.findViewById(R.id.rb15minTec);
    rb30minTec = rootView.findViewById(R.id.rb30minTec);
    rb1HTec = rootView.findViewById(R.id.rb1HTec);
    rb5HTec = rootView.findViewById(R.id.rb5HTec);
    rb1DTec = rootView.findViewById(R.id.rb1DTec);
    rb3DTec = rootView.findViewById(R.id.rb3DTec);
    rb1WTec = rootView.findViewById(R.id.rb1WTec);
    rb2WTec = rootView.findViewById(R.id.rb2WTec);
    rb1MTec = rootView.findViewById(R.id.rb1MTec);
    content = rootView.findViewById(R.id.content);
    loadingGroup = rootView.findViewById(R.id.loadingGroup);
    // Each card is bound from the view found by its layout id; if that id is absent, null is
    // handed to SentimentGaugeCardBinding.bind.
    cardSummary = SentimentGaugeCardBinding.bind(rootView.findViewById(R.id.layoutSummary));
    cardOscillators = SentimentGaugeCardBinding.bind(rootView.findViewById(R.id.layoutOscillators));
    cardMovingAverages = SentimentGaugeCardBinding.bind(rootView.findViewById(R.id.layoutMovingAverages));
  }

  @NonNull
  public static TechnicalsFragmentBinding bind(@NonNull View view) {
    // The cast throws ClassCastException if the view is not a LinearLayout.
    return new TechnicalsFragmentBinding((LinearLayout) view);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
