/*
 * Sets a topic news toolbar's title from a topic string. setTopic (variable id 78) stores the
 * topic, sets bit 0x1 and requests a rebind. executeBindings then formats the topic_news_title
 * string resource with the topic as its argument and writes the result to the toolbar. The news
 * RecyclerView is only located and handed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.welmebex.android.R;
import com.welmebex.android.databinding.TopicNewsFragmentBinding;

public final class TopicNewsBinding extends TopicNewsFragmentBinding {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Only the RecyclerView is found by id, in slot 2; the root (slot 0) and the toolbar (slot
        // 1) are the other views, making 3 slots in all.
        viewIdMap.put(R.id.rv_news_items, 2);
    }
    public long dirtyFlags = -1;

    public TopicNewsBinding(final View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) viewIdMap));
    }

    private TopicNewsBinding(final View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The 0 means the superclass observes no fields, which is why onFieldChange always answers
        // false.
        super(bindingComponent, root, 0,
        ((RecyclerView) bindings[2]),
        ((MaterialToolbar) bindings[1])
        );
        ((LinearLayout) bindings[0]).setTag((String) null);
        this.toolbar.setTag((String) null);
        setRootTag(root);
        invalidateAll();

    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 and setTopic's bit 0x1 both fall within the 0x3 mask, so either a full
            // invalidate or a new topic rebuilds the title.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (78 == variableId) {
            setTopic((java.lang.String) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTopic(java.lang.String topic) {
        mTopic = topic;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String ticker = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxToolbarTitleStringBindingLambdaString = null;
        android.content.res.Resources toolbarResources = null;

        // mTopic is read even when no bit is set, but it is used only inside the 0x3 branch; for
        // example, a topic of "AAPL" becomes the one format argument of the title resource.
        ticker = mTopic;
        if ((dirtyFlags & 0x3L) != 0) {
            toolbarResources = this.toolbar.getResources();
            androidxDatabindingViewDataBindingSafeUnboxToolbarTitleStringBindingLambdaString = (java.lang.String) (toolbarResources.getString(R.string.topic_news_title, ticker));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbar.setTitle(androidxDatabindingViewDataBindingSafeUnboxToolbarTitleStringBindingLambdaString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ticker
        flag 1 (0x2L): null
    flag mapping end*/

}
