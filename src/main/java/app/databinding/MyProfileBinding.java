/*
 * Renders a MainNavViewModel's combined LiveData of MyProfileModel into the avatar, greeting,
 * email, account badge and the guest and sign-in entries. setViewModel and LiveData emissions set
 * bits in mDirtyFlags and request a rebind; executeBindings then snapshots and clears those bits,
 * re-registers the LiveData, reads the current model and applies every view in one pass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.imageview.ShapeableImageView;
import com.welmebex.android.R;
import com.welmebex.android.models.MyProfileModel;
import com.welmebex.android.ui.BindingAdapters;
import com.welmebex.android.ui.main.MainNavViewModel;

public final class MyProfileBinding extends BaseProfileBinding {
  /**
   * Bit 0x1 marks a LiveData emission, 0x2 a new view model and 0x4 a full invalidation; the
   * constructor's invalidateAll replaces the -1 start value.
   */
  public long mDirtyFlags = -1L;

  public MyProfileBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // mapBindings collects the layout's eight tagged views into an array indexed by tag, from 0
    // for the ConstraintLayout root up to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
  }

  private MyProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ShapeableImageView) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    // Clears the tags that mapBindings matched on, then setRootTag stores this binding on the root
    // so it can be found from the view.
    this.avatarImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.signedInLabel.setTag(null);
    this.guestLabel.setTag(null);
    this.signedInAction.setTag(null);
    this.emailText.setTag(null);
    this.greetingText.setTag(null);
    this.accountBadge.setTag(null);
    setRootTag(root);
    // Starts with only bit 0x4 set, so the first executeBindings applies every view.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 84 is the variable ID this layout declares for its view model; any other ID returns false,
    // so the caller knows nothing was set.
    if (84 == variableId) {
      setViewModel((MainNavViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable MainNavViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Slot 0 is the combined LiveData registered in executeBindings.
      case 0 :
        return onChangeViewModelCombinedLiveData((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCombinedLiveData(LiveData ViewModelCombinedLiveData, int fieldId) {
    // Only fieldId 0, a change of the whole value, sets bit 0x1 and returns true to schedule a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags under the lock means a change that arrives mid-pass sets fresh
    // bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int ViewModelCombinedLiveDataAccountTypeGetColor = 0;
    int ViewModelCombinedLiveDataAccountTypeGetText = 0;
    MainNavViewModel viewModel = mViewModel;
    MyProfileModel viewModelCombinedLiveDataValue = null;
    String viewModelCombinedLiveDataAvatarUrl = null;
    String viewModelCombinedLiveDataUserName = null;
    MyProfileModel.AccountType viewModelCombinedLiveDataAccountType = null;
    LiveData viewModelCombinedLiveData = null;
    String viewModelCombinedLiveDataEmail = null;
    boolean viewModelCombinedLiveDataIsGuest = false;
    boolean viewModelIsSignedIn = false;

    if ((dirtyFlags & 0x7L) != 0) {

        // read viewModel.combinedLiveData
        viewModelCombinedLiveData = (viewModel != null) ? viewModel.getCombinedLiveData() : null;

        // Re-registers slot 0 on every pass, so a new view model's LiveData replaces the old one,
        // and a null LiveData stops observation.
        updateLiveDataRegistration(0, viewModelCombinedLiveData);

        // read viewModel.combinedLiveData.getValue()
        viewModelCombinedLiveDataValue = (viewModelCombinedLiveData != null) ? (MyProfileModel) viewModelCombinedLiveData.getValue() : null;

        // With a null model every value keeps its default, e.g. isGuest false, so the screen
        // renders as signed in with null texts.
        if (viewModelCombinedLiveDataValue != null) {
            viewModelCombinedLiveDataAvatarUrl = viewModelCombinedLiveDataValue.getProfilePicUrl();
            viewModelCombinedLiveDataUserName = viewModelCombinedLiveDataValue.getUserName();
            viewModelCombinedLiveDataAccountType = viewModelCombinedLiveDataValue.getAccountType();
            viewModelCombinedLiveDataIsGuest = viewModelCombinedLiveDataValue.isTemporaryUser();
            viewModelCombinedLiveDataEmail = viewModelCombinedLiveDataValue.getUserEmail();
        }

        // read @string/hello_user
        viewModelCombinedLiveDataUserName = this.greetingText.getResources().getString(R.string.hello_user, viewModelCombinedLiveDataUserName);
        // read !(viewModel.combinedLiveData.value.isGuest)
        viewModelIsSignedIn = !(viewModelCombinedLiveDataIsGuest);

        // With no account type the color and text IDs stay 0, and those zeros are still passed to
        // the badge adapters below.
        if (viewModelCombinedLiveDataAccountType != null) {
            // read viewModel.combinedLiveData.value.accountType.getColor()
            ViewModelCombinedLiveDataAccountTypeGetColor = viewModelCombinedLiveDataAccountType.getColor();
            // read viewModel.combinedLiveData.value.accountType.getText()
            ViewModelCombinedLiveDataAccountTypeGetText = viewModelCombinedLiveDataAccountType.getText();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // The user_placeholder drawable is passed on every pass, including when the URL is null.
        BindingAdapters.setUrl(this.avatarImage, viewModelCombinedLiveDataAvatarUrl, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.user_placeholder), null, null);
        // signedInLabel and signedInAction (the sign-in entries) are gone once signed in; guestLabel,
        // emailText and accountBadge (the account's) are gone for a guest.
        BindingAdapters.setGoneIf(this.signedInLabel, viewModelIsSignedIn);
        BindingAdapters.setGoneIf(this.guestLabel, viewModelCombinedLiveDataIsGuest);
        BindingAdapters.setGoneIf(this.signedInAction, viewModelIsSignedIn);
        BindingAdapters.setGoneIf(this.emailText, viewModelCombinedLiveDataIsGuest);
        TextViewBindingAdapter.setText(this.emailText, viewModelCombinedLiveDataEmail);
        TextViewBindingAdapter.setText(this.greetingText, viewModelCombinedLiveDataUserName);
        BindingAdapters.setTextColorRes(this.accountBadge, ViewModelCombinedLiveDataAccountTypeGetColor);
        BindingAdapters.setGoneIf(this.accountBadge, viewModelCombinedLiveDataIsGuest);
        com.welmebex.android.ui.BindingAdaptersUtilsKt.setTextRes(this.accountBadge, ViewModelCombinedLiveDataAccountTypeGetText);
    }
  }
}
