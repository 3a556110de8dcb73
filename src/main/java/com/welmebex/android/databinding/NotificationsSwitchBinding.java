/*
 * Declares the abstract data binding for the notifications_switch layout: a SwitchCompat, a
 * description TextView, and one bindable MutableLiveData<Boolean> whose setter subclasses
 * implement. The static inflate and bind overloads all hand the notifications_switch layout id to
 * ViewDataBinding. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.R;

public abstract class NotificationsSwitchBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchNotificationActivation;

  @NonNull
  public final TextView tvPushNotificationsDescription;

  /**
   * Null until assigned; getAreNotificationsEnabled returns this field as is.
   */
  @Bindable
  protected MutableLiveData<Boolean> mAreNotificationsEnabled;

  protected NotificationsSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchNotificationActivation, TextView tvPushNotificationsDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchNotificationActivation = switchNotificationActivation;
    this.tvPushNotificationsDescription = tvPushNotificationsDescription;
  }

  /**
   * getAreNotificationsEnabled reads only mAreNotificationsEnabled, so an implementation that does
   * not assign that field leaves the getter returning null.
   */
  public abstract void setAreNotificationsEnabled(MutableLiveData<Boolean> AreNotificationsEnabled);

  public MutableLiveData<Boolean> getAreNotificationsEnabled() {
    return mAreNotificationsEnabled;
  }

  @NonNull
  public static NotificationsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag, and returns the
    // binding object that the data-binding library associates with that layout id.
    return ViewDataBinding.<NotificationsSwitchBinding>inflateInternal(inflater, R.layout.notifications_switch, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationsSwitchBinding>inflateInternal(inflater, R.layout.notifications_switch, null, false, component);
  }

  public static NotificationsSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationsSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning a NotificationsSwitchBinding for the
    // notifications_switch layout id, so the view must have been inflated from that layout.
    return (NotificationsSwitchBinding)bind(component, view, R.layout.notifications_switch);
  }
}
