/*
 * Holds typed references to the views of the main_fragment layout: a ConstraintLayout root, a
 * bottom navigation bar and a ViewPager2. Both inflate overloads end in bind, which looks up each
 * child by id and throws before building the object if either lookup fails. As a result, any
 * binding it returns has non-null fields. The root is cast, not looked up, and is exposed both
 * through getRoot and as the public container field.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welmebex.android.R;

public final class MainFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bnvMain;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ViewPager2 vpMainTabs;

  private MainFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bnvMain, @NonNull ConstraintLayout container,
      @NonNull ViewPager2 vpMainTabs) {
    this.rootView = rootView;
    this.bnvMain = bnvMain;
    this.container = container;
    this.vpMainTabs = vpMainTabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater builds layout params from the
    // parent, and the add happens only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing from the layout.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path below, leaving id
    // set to the view that was not found.
    missingId: {
      id = R.id.bnv_main;
      BottomNavigationView bnvMain = rootView.findViewById(id);
      if (bnvMain == null) {
        break missingId;
      }

      // The container is the root view itself, so no lookup is needed; a root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than the missing-view
      // message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.vpMainTabs;
      ViewPager2 vpMainTabs = rootView.findViewById(id);
      if (vpMainTabs == null) {
        break missingId;
      }

      return new MainFragmentBinding((ConstraintLayout) rootView, bnvMain, container, vpMainTabs);
    }
    // id still holds the last id tried, so the message names the view that failed; for example, if
    // bnv_main is found but vpMainTabs is not, the message names vpMainTabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
