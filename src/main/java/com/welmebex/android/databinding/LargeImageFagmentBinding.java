/*
 * Declares the typed handle for the large-image screen layout, with a close-button ImageView and a
 * bindable url string. The inflate overloads all reach inflateInternal with large_image_fagment,
 * and the bind overloads wrap an existing view of that layout. Overloads without a component use
 * DataBindingUtil's default one.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

public abstract class LargeImageFagmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @Bindable
  protected String mUrl;

  /**
   * Only the close button is exposed as a field; the view that shows the url is held by the
   * concrete class.
   */
  protected LargeImageFagmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
  }

  /**
   * The concrete class stores the url and schedules a rebind. getUrl returns whatever was last
   * stored, which is null before any set.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static LargeImageFagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LargeImageFagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LargeImageFagmentBinding>inflateInternal(inflater, R.layout.large_image_fagment, root, attachToRoot, component);
  }

  @NonNull
  public static LargeImageFagmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LargeImageFagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<LargeImageFagmentBinding>inflateInternal(inflater, R.layout.large_image_fagment, null, false, component);
  }

  @NonNull
  public static LargeImageFagmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LargeImageFagmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LargeImageFagmentBinding)bind(component, view, R.layout.large_image_fagment);
  }
}
