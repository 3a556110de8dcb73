/*
 * Binds the expert center page from an inflated root. bind collects the toolbar, the ribbon
 * container, the expert tabs and the pager, and checks them together. It then hands the ribbon
 * view to SectionBinding.bindClose, whose result becomes the layoutRibbonProBanner field.
 */
package com.welmebex.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.welmebex.android.R;

import app.databinding.SectionBinding;

/**
 * View binding of expert_center_fragment, the older expert center page: its toolbar, the pro
 * ribbon (SectionBinding.bindClose), the expert-list tabs and their pager.
 */
public final class WelraRioFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar welraRioToolbar;

  @NonNull
  public final SectionBinding layoutRibbonProBanner;

  @NonNull
  public final TabLayout tabsExperts;

  @NonNull
  public final ViewPager2 vpExpertPager;

  private WelraRioFragmentBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar welraRioToolbar,
      @NonNull SectionBinding layoutRibbonProBanner, @NonNull TabLayout tabsExperts,
      @NonNull ViewPager2 vpExpertPager) {
    this.rootView = rootView;
    this.welraRioToolbar = welraRioToolbar;
    this.layoutRibbonProBanner = layoutRibbonProBanner;
    this.tabsExperts = tabsExperts;
    this.vpExpertPager = vpExpertPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelraRioFragmentBinding bind(@NonNull View rootView) {
    MaterialToolbar welraRioToolbar = ViewBindings.findChildViewById(rootView, R.id.welraRioToolbar);
    // Kept as a plain View because its field holds a nested SectionBinding, which is built from
    // this view only after every lookup succeeds.
    View ribbon = ViewBindings.findChildViewById(rootView, R.id.layoutRibbonProBanner);
    TabLayout tabsExperts = ViewBindings.findChildViewById(rootView, R.id.tabsExperts);
    ViewPager2 vpExpertPager = ViewBindings.findChildViewById(rootView, R.id.vpExpertPager);
    // One check covers all four lookups, and any null among them throws before the ribbon binding
    // is made. The message names the layout, not the view that was absent.
    if (welraRioToolbar == null || ribbon == null || tabsExperts == null || vpExpertPager == null) {
      throw new NullPointerException("Missing required view in expert_center_fragment");
    }
    // The root is cast to LinearLayout here, so a root of another type fails with
    // ClassCastException.
    return new WelraRioFragmentBinding((LinearLayout) rootView, welraRioToolbar,
        SectionBinding.bindClose(ribbon), tabsExperts, vpExpertPager);
  }
}
