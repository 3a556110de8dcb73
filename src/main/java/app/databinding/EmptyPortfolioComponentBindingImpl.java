/*
 * Finds the component's views by id when it is built and otherwise does almost nothing. The dirty
 * flag is set on creation and cleared by executeBindings without touching any view. setVariable
 * takes any EmptyPortfolioComponentViewModel whatever the variable id, and no field change ever
 * marks the binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.welmebex.android.R;
import com.welmebex.android.ui.portfolio.emptyportfolio.EmptyPortfolioComponentViewModel;

/**
 * The empty_portfolio_component binding the mapper builds: it finds the views by id; the view
 * model is only held, since emptyportfolio.ui's bind() sets the views up itself.
 */
public class EmptyPortfolioComponentBindingImpl extends EmptyPortfolioComponentBinding {

  /**
   * Maps each view id to its index in the array that mapBindings fills. Each index matches the
   * cast at the same position in the private constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root; the views are found by their ids.
    sViewsWithIds.put(R.id.titleText, 1);
    sViewsWithIds.put(R.id.stockSearchContainer, 2);
    sViewsWithIds.put(R.id.searchInput, 3);
    sViewsWithIds.put(R.id.stockSearchRecyclerView, 4);
    sViewsWithIds.put(R.id.chipGroup, 5);
    sViewsWithIds.put(R.id.clearTickers, 6);
    sViewsWithIds.put(R.id.popularTickerChipGroup, 7);
    sViewsWithIds.put(R.id.importWelmeBexPortfolioBtn, 8);
    sViewsWithIds.put(R.id.addToPortfolioBtn, 9);
  }

  /**
   * -1 sets every bit, so the binding counts as pending from the start; invalidateAll then narrows
   * the flags to 1.
   */
  private long mDirtyFlags = -1L;

  public EmptyPortfolioComponentBindingImpl(View root, @Nullable DataBindingComponent bindingComponent) {
    // 10 slots: index 0 for the root plus the nine ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private EmptyPortfolioComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (FrameLayout) bindings[2],
        (TextInputEditText) bindings[3], (RecyclerView) bindings[4], (ChipGroup) bindings[5],
        (ImageView) bindings[6], (ChipGroup) bindings[7], (MaterialButton) bindings[8],
        (MaterialButton) bindings[9]);
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding so a later lookup on the same view can find it.
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so a first pass of executeBindings is
    // scheduled.
    invalidateAll();
  }

  @Override
  public void setVm(@Nullable EmptyPortfolioComponentViewModel vm) {
    this.mVm = vm;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0 is the only flag used here; any nonzero value means a pass is pending.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reads the flag under the same lock that writes it, so a check from another thread sees the
      // latest value.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ignores variableId: any EmptyPortfolioComponentViewModel is taken as vm. Anything else,
    // including null, fails the instanceof test and returns false.
    if (variable instanceof EmptyPortfolioComponentViewModel) {
      setVm((EmptyPortfolioComponentViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change notification ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the pending flag; mVm and the views are never read or written here.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
