/*
 * Abstract binding for a search bar layout exposing two icons, the text input, a results list and
 * a no-results text, plus an isDarkMode flag; bind builds it from an inflated view through the
 * data-binding mapper.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.welmebex.android.R;

public abstract class SearchBarBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final TextView noResults;

  /** The layout's isDarkMode variable, set once by the search bar's holder. */
  public boolean isDarkMode;

  static {
    NONE = 0;
  }

  public SearchBarBinding(Object _bindingComponent, View _root,
      @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
      @NonNull TextInputEditText searchInput, @NonNull RecyclerView resultsList,
      @NonNull TextView noResults) {
    // No observable local fields are registered, so nothing here triggers a rebind on its own.
    super(_bindingComponent, _root, 0);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.searchInput = searchInput;
    this.resultsList = resultsList;
    this.noResults = noResults;
  }

  /** The binding of an inflated search_news_fragment view, made through the data-binding mapper. */
  @NonNull
  public static SearchBarBinding bind(@NonNull View view) {
    // A null component uses the default binding component, and the layout id picks which binding
    // class is created; the result is cast to this type.
    return (SearchBarBinding) ViewDataBinding.bind(null, view, R.layout.search_news_fragment);
  }
}
