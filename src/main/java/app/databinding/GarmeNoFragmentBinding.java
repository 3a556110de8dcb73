package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welmebex.android.R;
import com.welmebex.android.ui.stockdetails.garmeno.GarmeNoViewModel;

import garmeno.StockFragmentLockState;

/**
 * Binding of the analyst forecasts tab (analyst_forecasts_fragment) as GarmeNoFragment uses it:
 * the analysts list, the list's column header, the ratings header (its filter chips are bound to
 * the view model), and the two banners that lead to the plans. The lock banner shows while the
 * view model's lock state is Locked; the premium banner while the tab is open but the user has no
 * paid plan. Built straight from the view (the layout's data binding, GarmeNoBinding3, serves the
 * other version of the screen).
 */
public class GarmeNoFragmentBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final AnalystHeaderBinding header;
    public final GarmeNoBinding4 ratingHeaderBinding;
    public final ButtonWithTextBinding lockBanner;
    public final ButtonWithTextBinding premiumBanner;

    public GarmeNoViewModel mViewModel;
    private long mDirtyFlags = -1L;

    protected GarmeNoFragmentBinding(View root, RecyclerView recyclerView, AnalystHeaderBinding header,
            GarmeNoBinding4 ratingHeaderBinding, ButtonWithTextBinding lockBanner, ButtonWithTextBinding premiumBanner) {
        // Two observed LiveData: the lock state (local field 0) and the plan flag (local field 1).
        super(null, root, 2);
        this.recyclerView = recyclerView;
        this.header = header;
        this.ratingHeaderBinding = ratingHeaderBinding;
        this.lockBanner = lockBanner;
        this.premiumBanner = premiumBanner;
        setContainedBinding(ratingHeaderBinding);
        setContainedBinding(lockBanner);
        setContainedBinding(premiumBanner);
        setRootTag(root);
        invalidateAll();
    }

    public static GarmeNoFragmentBinding bind(View root) {
        return new GarmeNoFragmentBinding(root,
                root.findViewById(R.id.rvExperts),
                AnalystHeaderBinding.bind(root.findViewById(R.id.header)),
                DataBindingUtil.bind(root.findViewById(R.id.analystRatingsFilterHeader)),
                DataBindingUtil.bind(root.findViewById(R.id.lockBanner)),
                DataBindingUtil.bind(root.findViewById(R.id.premiumBanner)));
    }

    public GarmeNoViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(GarmeNoViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ratingHeaderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 84 is the viewModel variable, as in the layout's other binding.
        if (variableId == 84) {
            setViewModel((GarmeNoViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GarmeNoViewModel viewModel = mViewModel;
        LiveData<StockFragmentLockState> lockState = viewModel != null ? viewModel.getLockState() : null;
        LiveData<Boolean> isPro = viewModel != null ? viewModel.getSettingsFlow() : null;
        updateLiveDataRegistration(0, lockState);
        updateLiveDataRegistration(1, isPro);
        if ((dirtyFlags & 0xcL) != 0) {
            ratingHeaderBinding.setViewModel(viewModel);
        }
        if (dirtyFlags != 0) {
            boolean locked = lockState != null && lockState.getValue() instanceof StockFragmentLockState.Locked;
            boolean pro = isPro != null && Boolean.TRUE.equals(isPro.getValue());
            lockBanner.getRoot().setVisibility(locked ? View.VISIBLE : View.GONE);
            premiumBanner.getRoot().setVisibility(!locked && !pro ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Both banners name what the upgrade shows ("Upgrade to see …").
            String feature = getRoot().getResources().getString(R.string.top_analysts_price_target);
            lockBanner.setText(feature);
            premiumBanner.setText(feature);
        }
        executeBindingsOn(ratingHeaderBinding);
        executeBindingsOn(lockBanner);
        executeBindingsOn(premiumBanner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        ratingHeaderBinding.invalidateAll();
        lockBanner.invalidateAll();
        premiumBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return ratingHeaderBinding.hasPendingBindings() || lockBanner.hasPendingBindings() || premiumBanner.hasPendingBindings();
    }
}
