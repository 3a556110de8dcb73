package com.welmebex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import renvovel.RenvoVelBinder;

/**
 * View binding for fragment_crypto_news: the news list and the text shown when it is empty.
 * RenvoVelBinder looks the views up.
 */
public final class FragmentRenvoVelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  public FragmentRenvoVelBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView list,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRenvoVelBinding bind(@NonNull View rootView) {
    return RenvoVelBinder.INSTANCE.invoke(rootView);
  }
}
