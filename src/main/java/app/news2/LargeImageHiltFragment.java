package app.news2;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.welmebex.android.R;
import com.welmebex.android.ui.news.article.LargeImageFragment;


/**
 * Base for LargeImageFragment; the component is resolved once, on the first onAttach.
 */
public abstract class LargeImageHiltFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock;
    public boolean injected;

    public LargeImageHiltFragment() {
        super(R.layout.large_image_fagment);
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Built at most once, and only after super.getContext() is set; disableGetContextFix is fixed at
     * that moment.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the lock is taken only while componentHolder is null, so at most one
        // holder is created.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    // Returns the Hilt context wrapper instead of the plain host context.
    @Override
    public final Context getContext() {
        // Null before attach; once disableGetContextFix is true, the manager is returned even after
        // super.getContext() turns null.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initializeComponentContext, so it holds any earlier attach's manager; a new
        // fragment has null here and passes.
        ContextWrapper currentContext = this.componentContext;
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads share this flag, so the component is resolved once even when
        // both run.
        if (!this.injected) {
            this.injected = true;
            // The fragment has no injected members; the component is only resolved.
            LargeImageEntryPoint entryPoint = (LargeImageEntryPoint) generatedComponent();
            LargeImageFragment fragment = (LargeImageFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Must stay in step with the block in onAttach(Activity), which sets the same flag.
        if (!this.injected) {
            this.injected = true;
            // The fragment has no injected members; the component is only resolved.
            LargeImageEntryPoint entryPoint = (LargeImageEntryPoint) generatedComponent();
            LargeImageFragment fragment = (LargeImageFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
