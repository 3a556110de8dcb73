/*
 * Abstract data-binding base for one page of a how-ranked explanation. It exposes an icon, a title
 * and a description view plus a nullable PAGE variable, and declares no setter for it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.ui.welrario.gallery.howranked.PAGE;

public abstract class HowRankedBinding extends ViewDataBinding {

    // variables
    @Nullable
    public PAGE page;

    public HowRankedBinding(Object bindingComponent, View root, ImageView iconView, TextView titleView, TextView descriptionView) {
        // No observable local fields are reserved by this base.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }

    // viewProperties
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView descriptionView;
}
