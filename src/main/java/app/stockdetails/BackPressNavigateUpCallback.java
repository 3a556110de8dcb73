/*
 * Back-press callback, enabled from construction, that calls navigateUp on the stock detail
 * fragment's navigation controller.
 */
package app.stockdetails;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.fragment.FragmentKt;

import com.welmebex.android.ui.stockdetails.StockDetailFragemnt;

public final class BackPressNavigateUpCallback extends OnBackPressedCallback {
    public final StockDetailFragemnt fragment;

    public BackPressNavigateUpCallback(StockDetailFragemnt fragment) {
        // Passing true enables the callback as soon as it is created.
        super(true);
        this.fragment = fragment;
    }

    public final void handleOnBackPressed() {
        FragmentKt.findNavController(this.fragment).navigateUp();
    }

}
