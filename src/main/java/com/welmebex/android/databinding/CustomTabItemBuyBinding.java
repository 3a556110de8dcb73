/*
 * Gives typed access to the custom_tab_item_buy layout, whose root is a single TextView and the
 * only view held. Both inflate overloads inflate the view detached, add it to the parent only when
 * asked, and finish in bind, which rejects a null view and casts it to TextView.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmebex.android.R;

public final class CustomTabItemBuyBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;



    private CustomTabItemBuyBinding(@NonNull TextView rootView) {
        this.rootView = rootView;


    }

    @Override
    @NonNull
    public TextView getRoot()  {
        return rootView;
    }

    @NonNull
    public static CustomTabItemBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomTabItemBuyBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which is what bind needs.
        View root = inflater.inflate(R.layout.custom_tab_item_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomTabItemBuyBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }


        return new CustomTabItemBuyBinding((TextView) rootView);
    }


}
