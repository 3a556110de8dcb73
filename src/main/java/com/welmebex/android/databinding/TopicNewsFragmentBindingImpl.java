/*
 * Keeps the toolbar title in step with the topic string. setTopic stores the value, marks bit 0x1
 * dirty and requests a rebind, while invalidateAll marks bit 0x2. executeBindings later takes both
 * bits under the object lock. When either bit is set, it formats R.string.topic_news_title with
 * the topic and applies the result to the toolbar. No observable fields are tracked, so the title
 * changes only through setTopic or setVariable.
 */
package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

public class TopicNewsFragmentBindingImpl extends TopicNewsFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 2 of the bindings array is the RecyclerView, found by its id; slots 0 and 1, the root
    // and the toolbar, are found through layout tags.
    sViewsWithIds.put(R.id.rv_news_items, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so the binding reports pending work until the constructor's
   * invalidateAll narrows the flags to 0x2.
   */
  private long mDirtyFlags = -1L;

  public TopicNewsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has three slots: 0 is the root LinearLayout, 1 is the toolbar and 2 is the
    // RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TopicNewsFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2], (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags that were used to locate these views while mapping the bindings.
    this.mboundView0.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Uses plain assignment rather than OR, because the 0x3 mask in executeBindings treats 0x2
      // as covering everything.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 39 is the generated id of the "topic" variable
    if (39 == variableId) {
      setTopic((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTopic(@Nullable String Topic) {
    this.mTopic = Topic;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing in one locked step means a setTopic call during binding sets a fresh
    // bit and schedules another pass, so the change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String toolbarTitle = null;
    java.lang.String topic = mTopic;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null topic is passed to the format as a null argument, so a title is still built.
        toolbarTitle = toolbar.getResources().getString(R.string.topic_news_title, topic);
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // The title is only applied on API level 21 and above; on older builds the toolbar keeps
      // whatever title it already had.
      if (getBuildSdkInt() >= 21) {

        this.toolbar.setTitle(toolbarTitle);
      }
    }
  }
}
