/*
 * Declares the abstract data-binding class for one upcoming-event list row: four TextViews from
 * R.layout.upcomming_event_item plus the bound UpcomingEventEntity held in mEvent. Creation goes
 * through the data binding runtime, via inflateInternal or ViewDataBinding.bind, which builds the
 * concrete subclass for the layout. Callers then call setEvent, which the subclass implements to
 * store the entity and schedule a rebind.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.models.UpcomingEventEntity;

public abstract class UpcommingEventItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUECompanyName;

  @NonNull
  public final TextView tvUEDate;

  @NonNull
  public final TextView tvUEEvenType;

  @NonNull
  public final TextView tvUETicker;

  @Bindable
  protected UpcomingEventEntity mEvent;

  protected UpcommingEventItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvUECompanyName, TextView tvUEDate, TextView tvUEEvenType, TextView tvUETicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUECompanyName = tvUECompanyName;
    this.tvUEDate = tvUEDate;
    this.tvUEEvenType = tvUEEvenType;
    this.tvUETicker = tvUETicker;
  }

  public abstract void setEvent(@Nullable UpcomingEventEntity event);

  @Nullable
  public UpcomingEventEntity getEvent() {
    return mEvent;
  }

  @NonNull
  public static UpcommingEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument pass DataBindingUtil.getDefaultComponent() and
    // forward to the deprecated variants, which do the actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpcommingEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns the binding the runtime built for it;
    // with attachToRoot false the root only supplies layout params.
    return ViewDataBinding.<UpcommingEventItemBinding>inflateInternal(inflater, R.layout.upcomming_event_item, root, attachToRoot, component);
  }

  @NonNull
  public static UpcommingEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpcommingEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UpcommingEventItemBinding>inflateInternal(inflater, R.layout.upcomming_event_item, null, false, component);
  }

  @NonNull
  public static UpcommingEventItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpcommingEventItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding created for this layout id, which is then cast to
    // this type, so the view must have been inflated from upcomming_event_item.
    return (UpcommingEventItemBinding)bind(component, view, R.layout.upcomming_event_item);
  }
}
