/*
 * One view-binding class serves several small row layouts, each marked by an integer variant
 * stored at construction. Static bind methods look up required child views by ID, place them into
 * shared label, lock and body slots, and return the instance. Each bind method checks its children
 * in a fixed order and records the ID it is about to look up, so a null lookup ends in a
 * NullPointerException naming that resource. Callers read the slots and cast them to the types
 * their variant holds, and getRoot casts the root according to the variant.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.RiskSeekbar;

public final class SectionBinding
  implements ViewBinding
{
  /**
   * Identifies which layout filled the slots and is read by getRoot and getConstraintRoot; the
   * bind methods here produce 0, 3, 4, 6, 8, 9 and 10, and the four-argument constructor fixes 5.
   */
  public final int layoutVariant;
  public final View rootView;
  /**
   * Declared Object because bindTwoRows stores a ProLockBinding here rather than a view.
   */
  public final Object bodyView;
  public final View labelView;
  /**
   * Declared Object because bindSignal and bindUltimate store a ProLockBinding here.
   */
  public final Object lockView;
  
  /**
   * Argument order differs from slot order: the first view becomes the label, the second the lock,
   * the ViewGroup the root, and the Object the body.
   */
  public SectionBinding(int paramInt, View paramView1, View paramView2, ViewGroup paramViewGroup, Object paramObject)
  {
    this.layoutVariant = paramInt;
    this.rootView = paramViewGroup;
    this.bodyView = paramObject;
    this.labelView = paramView1;
    this.lockView = paramView2;
  }
  
  /**
   * Always variant 5, whose root is kept as a plain View, so getRoot returns it without a cast.
   */
  public SectionBinding(View paramView, TextView paramTextView1, TextView paramTextView2, ImageView paramImageView)
  {
    this.layoutVariant = 5;
    this.rootView = paramView;
    this.labelView = paramTextView1;
    this.lockView = paramTextView2;
    this.bodyView = paramImageView;
  }
  
  /**
   * The generic view goes to the body slot and the image view to the lock slot; bind passes a null
   * image here.
   */
  public SectionBinding(ConstraintLayout paramConstraintLayout, View paramView, ImageView paramImageView, TextView paramTextView, int paramInt)
  {
    this.layoutVariant = paramInt;
    this.rootView = paramConstraintLayout;
    this.bodyView = paramView;
    this.lockView = paramImageView;
    this.labelView = paramTextView;
  }
  
  /**
   * The ProLockBinding fills the lock slot and the RiskSeekbar the body slot.
   */
  public SectionBinding(ConstraintLayout paramConstraintLayout, ProLockBinding paramProLockBinding, RiskSeekbar paramRiskSeekbar, TextView paramTextView, int paramInt)
  {
    this.layoutVariant = paramInt;
    this.rootView = paramConstraintLayout;
    this.lockView = paramProLockBinding;
    this.bodyView = paramRiskSeekbar;
    this.labelView = paramTextView;
  }
  
  public static SectionBinding bindSentiments(View paramView)
  {
    // i always holds the ID of the lookup in progress; if tvSentiment is absent, i is tvSentiment
    // when the chain falls through, and the exception names it.
    int i = R.id.bloggerSentimentsBar;
    // The bar's type is the layout's: a StatsSeekbar in the portfolio's blogger_sentiment_cell, a
    // RiskSeekbar in top_smart_score_row; each reader casts the body to its own.
    View localRiskSeekbar = ViewBindings.findChildViewById(paramView, R.id.bloggerSentimentsBar);
    if (localRiskSeekbar != null)
    {
      i = R.id.tvSentiment;
      TextView localTextView1 = (TextView)ViewBindings.findChildViewById(paramView, R.id.tvSentiment);
      if (localTextView1 != null)
      {
        i = R.id.tvTotalOpinions;
        TextView localTextView2 = (TextView)ViewBindings.findChildViewById(paramView, R.id.tvTotalOpinions);
        if (localTextView2 != null) {
          // Variant 0; the root must be a ConstraintLayout or the cast throws ClassCastException.
          return new SectionBinding(0, localTextView1, localTextView2, (ConstraintLayout)paramView, localRiskSeekbar);
        }
      }
    }
    String str = paramView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  public static SectionBinding bindSignal(View paramView)
  {
    int i = R.id.lockPro;
    Object localObject = ViewBindings.findChildViewById(paramView, R.id.lockPro);
    if (localObject != null)
    {
      // The lock view is wrapped as a ProLockBinding before the remaining lookups run.
      localObject = ProLockBinding.bind((View)localObject);
      i = R.id.seekbarSignal;
      RiskSeekbar localRiskSeekbar = (RiskSeekbar)ViewBindings.findChildViewById(paramView, R.id.seekbarSignal);
      if (localRiskSeekbar != null)
      {
        i = R.id.tvSignal;
        TextView localTextView = (TextView)ViewBindings.findChildViewById(paramView, R.id.tvSignal);
        if (localTextView != null) {
          // Variant 3; bindUltimate reuses the same seekbar and signal-text IDs as variant 4 and
          // differs only in how the lock is found.
          return new SectionBinding((ConstraintLayout)paramView, (ProLockBinding)localObject, localRiskSeekbar, localTextView, 3);
        }
      }
    }
    String str = paramView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  public static SectionBinding bindUltimate(View paramView)
  {
    int i = R.id.lockUltimate;
    Object localObject = ViewBindings.findChildViewById(paramView, R.id.lockUltimate);
    if (localObject != null)
    {
      // Unlike bindSignal, the lock's inner tvProLock is looked up here and the ProLockBinding is
      // built directly with the FrameLayout and 1.
      TextView localTextView = (TextView)ViewBindings.findChildViewById((View)localObject, R.id.tvProLock);
      if (localTextView != null)
      {
        localObject = new ProLockBinding((FrameLayout)localObject, 1);
        i = R.id.seekbarSignal;
        RiskSeekbar localRiskSeekbar = (RiskSeekbar)ViewBindings.findChildViewById(paramView, R.id.seekbarSignal);
        if (localRiskSeekbar != null)
        {
          i = R.id.tvSignal;
          localTextView = (TextView)ViewBindings.findChildViewById(paramView, R.id.tvSignal);
          if (localTextView != null) {
            return new SectionBinding((ConstraintLayout)paramView, (ProLockBinding)localObject, localRiskSeekbar, localTextView, 4);
          }
        }
      }
      else
      {
        // A missing tvProLock is named through the lock view's resources, not through i, because
        // this branch never updates i.
        String str = ((View)localObject).getResources().getResourceName(R.id.tvProLock);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
      }
    }
    String str = paramView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  public static SectionBinding bindTwoRows(View paramView)
  {
    int i = R.id.lockPro;
    Object localObject = ViewBindings.findChildViewById(paramView, R.id.lockPro);
    if (localObject != null)
    {
      localObject = ProLockBinding.bind((View)localObject);
      i = R.id.tvFirstRow;
      TextView localTextView1 = (TextView)ViewBindings.findChildViewById(paramView, R.id.tvFirstRow);
      if (localTextView1 != null)
      {
        i = R.id.tvSecondRow;
        TextView localTextView2 = (TextView)ViewBindings.findChildViewById(paramView, R.id.tvSecondRow);
        if (localTextView2 != null) {
          // Variant 6: the first row text is the label, the second row text sits in the lock slot,
          // and the ProLockBinding sits in the body.
          return new SectionBinding(6, localTextView1, localTextView2, (ConstraintLayout)paramView, localObject);
        }
      }
    }
    String str = paramView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  public static SectionBinding bindClose(View paramView)
  {
    int i = R.id.ivCloseBtn;
    Object localObject = (ImageView)ViewBindings.findChildViewById(paramView, R.id.ivCloseBtn);
    if (localObject != null)
    {
      i = R.id.ivIcon;
      ImageView localImageView = (ImageView)ViewBindings.findChildViewById(paramView, R.id.ivIcon);
      if (localImageView != null)
      {
        i = R.id.tvMessageText;
        TextView localTextView = (TextView)ViewBindings.findChildViewById(paramView, R.id.tvMessageText);
        if (localTextView != null) {
          // Variant 8: the close button is the body, the icon fills the lock slot and the message
          // text is the label.
          return new SectionBinding((ConstraintLayout)paramView, (View)localObject, localImageView, localTextView, 8);
        }
      }
    }
    String str = paramView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  public static SectionBinding bindSymbol(View paramView)
  {
    int i = R.id.ivLogo;
    ShapeableImageView localShapeableImageView = (ShapeableImageView)ViewBindings.findChildViewById(paramView, R.id.ivLogo);
    if (localShapeableImageView != null)
    {
      i = R.id.tvSymbolCompanyName;
      TextView localTextView1 = (TextView)ViewBindings.findChildViewById(paramView, R.id.tvSymbolCompanyName);
      if (localTextView1 != null)
      {
        i = R.id.tvSymbolTicker;
        TextView localTextView2 = (TextView)ViewBindings.findChildViewById(paramView, R.id.tvSymbolTicker);
        if (localTextView2 != null) {
          // Variant 9: the company name is the label, the ticker fills the lock slot and the logo
          // is the body.
          return new SectionBinding(9, localTextView1, localTextView2, (ConstraintLayout)paramView, localShapeableImageView);
        }
      }
    }
    String str = paramView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  /**
   * The ETF holdings lock row (variant 10): the upgrade button in the body slot, its label in the
   * label slot, no lock view.
   */
  public static SectionBinding bind(View paramView)
  {
    int i = R.id.btnUpgradeEtfHoldings;
    View localView = ViewBindings.findChildViewById(paramView, R.id.btnUpgradeEtfHoldings);
    if (localView != null)
    {
      i = R.id.tvUpgradeEtfHoldings;
      TextView localTextView = (TextView)ViewBindings.findChildViewById(paramView, R.id.tvUpgradeEtfHoldings);
      if (localTextView != null) {
        return new SectionBinding((ConstraintLayout)paramView, localView, (ImageView)null, localTextView, 10);
      }
    }
    String str = paramView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  public final ConstraintLayout getConstraintRoot()
  {
    // Every branch, including default, casts the same root to ConstraintLayout, so this is
    // meaningful only for variants whose root is one; getRoot sends variants 1 and 5 around it.
    switch (this.layoutVariant)
    {
    case 0: 
      return (ConstraintLayout)this.rootView;
    case 2: 
      return (ConstraintLayout)this.rootView;
    case 3: 
      return (ConstraintLayout)this.rootView;
    case 4: 
      return (ConstraintLayout)this.rootView;
    case 6: 
      return (ConstraintLayout)this.rootView;
    case 7: 
      return (ConstraintLayout)this.rootView;
    case 8: 
      return (ConstraintLayout)this.rootView;
    default: 
      return (ConstraintLayout)this.rootView;
    }
  }
  
  // Variant 1 has a LinearLayout root and variant 5 a plain view; all others use a ConstraintLayout.
  @Override
  public final View getRoot()
  {
    switch (this.layoutVariant)
    {
    case 0: 
      return getConstraintRoot();
    case 1: 
      // None of the bind methods here produce variant 1; it comes only from a constructor call
      // that passes 1.
      return (LinearLayout)this.rootView;
    case 2: 
      return getConstraintRoot();
    case 3: 
      return getConstraintRoot();
    case 4: 
      return getConstraintRoot();
    case 5: 
      return this.rootView;
    case 6: 
      return getConstraintRoot();
    case 7: 
      return getConstraintRoot();
    case 8: 
      return getConstraintRoot();
    default: 
      return getConstraintRoot();
    }
  }
}
