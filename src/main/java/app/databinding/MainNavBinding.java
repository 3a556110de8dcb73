/*
 * Abstract base binding for the main navigation layout, with final references to the drawer, the
 * included drawer-content binding, the navigation view, the menu button, the tab layout and the
 * view pager. It also keeps the view model field that subclasses fill through setViewModel, and
 * bind attaches a binding to an already inflated main_fragment view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.welmebex.android.ui.main.MainNavViewModel;

public abstract class MainNavBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final DrawerLayout drawerLayout;

  public final NavDrawerBindingBase contentInclude;

  public final NavigationView navigationView;

  public final MaterialButton menuButton;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public MainNavViewModel mViewModel;

  public MainNavBinding(Object _bindingComponent, View _root,
      DrawerLayout drawerLayout, NavDrawerBindingBase contentInclude,
      NavigationView navigationView, MaterialButton menuButton, TabLayout tabLayout,
      ViewPager2 viewPager) {
    // Two local observable slots are reserved; which values use them is left to the implementing
    // subclass.
    super(_bindingComponent, _root, 2);
    this.drawerLayout = drawerLayout;
    this.contentInclude = contentInclude;
    this.navigationView = navigationView;
    this.menuButton = menuButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(MainNavViewModel viewModel);

  public static MainNavBinding bind(View view) {
    // Passes a null binding component and casts the result, so the view must come from the
    // main_fragment layout.
    return (MainNavBinding) bind(null, view, com.welmebex.android.R.layout.main_fragment);
  }
}
