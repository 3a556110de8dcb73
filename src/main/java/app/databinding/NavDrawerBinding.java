/*
 * Binds a navigation drawer to a MainNavViewModel and a RemoteBanner, and drives two included
 * layouts, a user header and a pro banner. Setters, LiveData callbacks and included-binding
 * changes each OR one bit into dirtyFlags. executeBindings snapshots those bits and adds derived
 * bits: light or dark theme, and the true or false results of the trial and premium reads. It then
 * uses masks over those bits to decide which views to touch. Together these values set the
 * visibility and URL of the banner image, the visibility of five icons and the pro banner, and the
 * header's view model, and the included bindings run last in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.imageview.ShapeableImageView;
import com.welmebex.android.R;
import com.welmebex.android.ui.BindingAdapters;
import com.welmebex.android.ui.main.MainNavViewModel;

import app.billing.plan.RemoteBanner;
import app.util.AppUtils;

@SuppressWarnings("unchecked")
public final class NavDrawerBinding extends NavDrawerBindingBase   {


    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // The 28 slots cover the root, the included layouts and the id-mapped views; setIncludes
        // marks the LinearLayout in slot 1 as the parent of the two included layouts, which are
        // bound into slots 8 and 9.
        INCLUDES = new ViewDataBinding.IncludedLayouts(28);
        INCLUDES.setIncludes(1, new String[]{"navigation_user_layout", "pro_banner"}, new int[]{8, 9}, new int[]{R.layout.navigation_user_layout, R.layout.pro_banner});
        // Views without binding tags are found by id and placed in slots 10 to 27.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.drawerAnalystsTalneVo, 10);
        VIEW_IDS.put(R.id.drawerSmartScoreStocks, 11);
        VIEW_IDS.put(R.id.drawerValteZoTrading, 12);
        VIEW_IDS.put(R.id.drawerDailyAnalystRatings, 13);
        VIEW_IDS.put(R.id.drawerWelvoRo, 14);
        VIEW_IDS.put(R.id.drawerInsidersHotStocks, 15);
        VIEW_IDS.put(R.id.drawerRalsaRen, 16);
        VIEW_IDS.put(R.id.drawerStockScreener, 17);
        VIEW_IDS.put(R.id.drawerEtfScreener, 18);
        VIEW_IDS.put(R.id.drawerCryptoScreener, 19);
        VIEW_IDS.put(R.id.drawerChoosePortfolio, 20);
        VIEW_IDS.put(R.id.drawerCalendars, 21);
        VIEW_IDS.put(R.id.drawerObviTia, 22);
        VIEW_IDS.put(R.id.drawerReadingList, 23);
        VIEW_IDS.put(R.id.drawerContactUs, 24);
        VIEW_IDS.put(R.id.drawerSettings, 25);
        VIEW_IDS.put(R.id.tvAppVersion, 26);
        VIEW_IDS.put(R.id.tvDebugActions, 27);
    }
    /**
     * The icons are held here because the base constructor does not take them.
     */
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    public final ImageView fifthIcon;
    /**
     * -1 keeps every bit set until the constructor's invalidateAll resets the flags to 128.
     */
    public long dirtyFlags = -1L;


    public NavDrawerBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, INCLUDES, VIEW_IDS));
    }

    private NavDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot layout: slot 0 is the NestedScrollView root, slot 8 is the
        // user header binding and slot 9 is the pro banner binding.
        super(bindingComponent, root, (LinearLayout) bindings[10], (TextView) bindings[21], (TextView) bindings[20], (TextView) bindings[24], (TextView) bindings[19], (LinearLayout) bindings[13], (LinearLayout) bindings[12], (TextView) bindings[18], (LinearLayout) bindings[15], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[25], (LinearLayout) bindings[11], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[14], (ShapeableImageView) bindings[2], (BooleanItemBinding) bindings[9], (NestedScrollView) bindings[0], (TextView) bindings[26], (BaseProfileBinding) bindings[8]);
        this.bannerImage.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.firstIcon = (ImageView) bindings[3];
        this.firstIcon.setTag(null);
        this.secondIcon = (ImageView) bindings[4];
        this.secondIcon.setTag(null);
        this.thirdIcon = (ImageView) bindings[5];
        this.thirdIcon.setTag(null);
        this.fourthIcon = (ImageView) bindings[6];
        this.fourthIcon.setTag(null);
        this.fifthIcon = (ImageView) bindings[7];
        this.fifthIcon.setTag(null);
        // Registers the included binding as a child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.proBannerBinding);
        this.drawerContainer.setTag(null);
        setContainedBinding(this.userLayoutBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 is bit 0x80, meaning "rebind everything"; the included bindings are invalidated
            // too so that they refresh in the same pass.
            dirtyFlags = 128;
        }
        userLayoutBinding.invalidateAll();
        proBannerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work in either included layout also counts, because executeBindings runs them as
        // well.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (userLayoutBinding.hasPendingBindings()) {
            return true;
        }
        if (proBannerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 84 is the view model and id 69 is the banner; any other id returns false.
        if (84 == variableId) {
            setViewModel((MainNavViewModel) variable);
        }
        else if (69 == variableId) {
            setBanner((RemoteBanner) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included layouts get the same owner so their LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        userLayoutBinding.setLifecycleOwner(lifecycleOwner);
        proBannerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slots: 0 is getPortfolioInfo's LiveData, 1 the pro banner binding, 2 getHasGoPro,
        // 3 getPremiumUser and 4 the user header; the handlers set bits 0x1, 0x2, 0x4, 0x8 and
        // 0x10 in turn, and each reacts only to fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTrialLiveData((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeProBannerBinding((BooleanItemBinding) object, fieldId);
            case 2 :
                return onChangeViewModelSubscriptionLiveData((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPremiumLiveData((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeUserLayoutBinding((BaseProfileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTrialLiveData(LiveData<Boolean> ViewModelTrialLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProBannerBinding(BooleanItemBinding ProBannerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscriptionLiveData(LiveData<Boolean> ViewModelSubscriptionLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPremiumLiveData(LiveData<Boolean> ViewModelPremiumLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserLayoutBinding(BaseProfileBinding UserLayoutBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(MainNavViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 marks the view model as changed.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public final void setBanner(RemoteBanner banner) {
        this.banner = banner;
        synchronized(this) {
            // 0x40 marks the banner as changed.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so changes that arrive during
            // binding schedule a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MainNavViewModel viewModel = this.viewModel;
        RemoteBanner banner = this.banner;
        // 0xc0 means the banner changed or everything is dirty; the theme is then recorded as
        // 0x800 for dark or 0x400 for light, so the URL step below reads only the matching
        // variant.
        long themeFlags = 0xc0L & dirtyFlags;
        if (themeFlags != 0) {
            if (AppUtils.isDarkTheme(getRoot().getContext())) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
        }
        boolean viewModelTrial;
        boolean viewModelSubscription;
        LiveData viewModelPremiumLiveData;
        Boolean viewModelPremiumValue;
        boolean viewModelPremium;
        // 0xed is the union of every input that feeds one of the three LiveData reads; when none
        // of them is set, every value defaults to false or null.
        if ((0xedL & dirtyFlags) != 0) {
            // After this read, the trial result is recorded as 0x200 for true or 0x100 for false,
            // and the hide logic below depends on it.
            if ((0xe9L & dirtyFlags) != 0) {
                LiveData viewModelTrialLiveData = null;
                if (viewModel != null) {
                    viewModelTrialLiveData = viewModel.getPortfolioInfo();
                }
                // Swaps the LiveData observed in slot 0, so later value changes set 0x1; a null
                // view model passes null and drops the old observer.
                updateLiveDataRegistration(0, viewModelTrialLiveData);
                // safeUnbox turns a null value into false, so a missing view model or an unset
                // LiveData reads as false.
                viewModelTrial = ViewDataBinding.safeUnbox(viewModelTrialLiveData != null ? (Boolean) viewModelTrialLiveData.getValue() : null);
                if (viewModelTrial) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            else {
                viewModelTrial = false;
            }
            // Only a full rebind, a new view model or a getHasGoPro change (0xa4) rereads the
            // subscription value.
            if ((0xa4L & dirtyFlags) != 0) {
                LiveData viewModelSubscriptionLiveData = null;
                if (viewModel != null) {
                    viewModelSubscriptionLiveData = viewModel.getHasGoPro();
                }
                updateLiveDataRegistration(2, viewModelSubscriptionLiveData);
                viewModelSubscription = ViewDataBinding.safeUnbox(viewModelSubscriptionLiveData != null ? (Boolean) viewModelSubscriptionLiveData.getValue() : null);
            }
            else {
                viewModelSubscription = false;
            }
            // 0xe8 includes the banner bit, because banner visibility depends on the premium
            // result in bit 0x1000.
            if ((0xe8L & dirtyFlags) != 0) {
                viewModelPremiumLiveData = null;
                if (viewModel != null) {
                    viewModelPremiumLiveData = viewModel.getPremiumUser();
                }
                updateLiveDataRegistration(3, viewModelPremiumLiveData);
                viewModelPremiumValue = null;
                if (viewModelPremiumLiveData != null) {
                    viewModelPremiumValue = (Boolean) viewModelPremiumLiveData.getValue();
                }
                viewModelPremium = ViewDataBinding.safeUnbox(viewModelPremiumValue);
                if (viewModelPremium) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            else {
                viewModelPremiumLiveData = null;
                viewModelPremiumValue = null;
                viewModelPremium = false;
            }
        }
        else {
            viewModelTrial = false;
            viewModelSubscription = false;
            viewModelPremiumLiveData = null;
            viewModelPremiumValue = null;
            viewModelPremium = false;
        }
        // without a trial the premium state decides whether the pro banner is hidden
        if ((0x100L & dirtyFlags) != 0) {
            // This covers a case the 0xe8 block skips. If the flags are only 0x1, the trial is
            // read as false and sets 0x100, but premium was left at its default; reading it here
            // gives the hide logic below a real value.
            if (viewModel != null) {
                viewModelPremiumLiveData = viewModel.getPremiumUser();
            }
            updateLiveDataRegistration(3, viewModelPremiumLiveData);
            if (viewModelPremiumLiveData != null) {
                viewModelPremiumValue = (Boolean) viewModelPremiumLiveData.getValue();
            }
            viewModelPremium = ViewDataBinding.safeUnbox(viewModelPremiumValue);
            if (viewModelPremium) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
        }
        String bannerImageUrlLight;
        String bannerImageUrlDark;
        if ((0xc00L & dirtyFlags) != 0) {
            // Only the URL for the theme bit that was set is read; the other one stays null.
            bannerImageUrlLight = (0x400L & dirtyFlags) != 0 && banner != null ? banner.getImageUrlLight() : null;
            bannerImageUrlDark = (0x800L & dirtyFlags) != 0 && banner != null ? banner.getImageUrlDark() : null;
        }
        else {
            bannerImageUrlDark = null;
            bannerImageUrlLight = null;
        }
        long bannerImageFlags = 0xc0L & dirtyFlags;
        String bannerImageUrl;
        if (bannerImageFlags != 0) {
            // The theme is checked again here and picks between the two URLs, at most one of which
            // was filled above.
            bannerImageUrl = AppUtils.isDarkTheme(getRoot().getContext()) ? bannerImageUrlDark : bannerImageUrlLight;
        }
        else {
            bannerImageUrl = null;
        }
        // Example: if premium is false (0x1000) and the banner is null, hideBanner starts as true.
        boolean hideBanner = (0x1000L & dirtyFlags) != 0 && banner == null;
        boolean hideProBanner;
        if ((0x1e8L & dirtyFlags) != 0) {
            if (viewModelPremium) {
                hideBanner = true;
            }
            // With the trial false and premium false, a non-null banner gives hideBanner false and
            // hideProBanner true, and a null banner gives the opposite, so only one of the two is
            // shown.
            hideProBanner = (0x100L & dirtyFlags) != 0 && !hideBanner;
        }
        else {
            hideBanner = false;
            hideProBanner = false;
        }
        long proBannerFlags = 0xe9L & dirtyFlags;
        if (proBannerFlags != 0) {
            // A true trial hides the pro banner whatever was computed above.
            if (viewModelTrial) {
                hideProBanner = true;
            }
        }
        else {
            hideProBanner = false;
        }
        if ((0xe8L & dirtyFlags) != 0) {
            // Uses the same mask as the premium read that decides hideBanner.
            BindingAdapters.setGoneIf(this.bannerImage, hideBanner);
        }
        if (bannerImageFlags != 0) {
            ShapeableImageView bannerImage = this.bannerImage;
            // The placeholder drawable is passed on each URL update, including when the URL is
            // null.
            BindingAdapters.setUrl(bannerImage, bannerImageUrl, null, AppCompatResources.getDrawable(bannerImage.getContext(), R.drawable.banner_placeholder), null);
        }
        if ((0xa8L & dirtyFlags) != 0) {
            // Icons one to four are hidden for premium users; the fifth icon follows the
            // subscription value instead.
            BindingAdapters.setGoneIf(this.firstIcon, viewModelPremium);
            BindingAdapters.setGoneIf(this.secondIcon, viewModelPremium);
            BindingAdapters.setGoneIf(this.thirdIcon, viewModelPremium);
            BindingAdapters.setGoneIf(this.fourthIcon, viewModelPremium);
            // Passes the raw Boolean, which may be null, to the pro banner's own binding.
            this.proBannerBinding.setValue(viewModelPremiumValue);
        }
        if ((0xa4L & dirtyFlags) != 0) {
            BindingAdapters.setGoneIf(this.fifthIcon, viewModelSubscription);
        }
        if (proBannerFlags != 0) {
            BindingAdapters.setGoneIf(this.proBannerBinding.getRoot(), hideProBanner);
        }
        if ((0xa0L & dirtyFlags) != 0) {
            // The header only receives the view model on a full rebind or when a new view model is
            // set (0xa0).
            this.userLayoutBinding.setViewModel(viewModel);
        }
        // Runs the included layouts' pending bindings in the same pass, after their inputs were
        // updated above.
        executeBindingsOn(userLayoutBinding);
        executeBindingsOn(proBannerBinding);
    }
}
