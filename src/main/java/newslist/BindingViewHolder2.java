/*
 * RecyclerView view holder whose item view is the root view of the supplied view binding.
 */
package newslist;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public abstract class BindingViewHolder2 extends RecyclerView.ViewHolder {
    public BindingViewHolder2(ViewBinding viewBinding) {
        super(viewBinding.getRoot());
    }
}
