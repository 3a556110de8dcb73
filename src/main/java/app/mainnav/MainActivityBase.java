package app.mainnav;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.welmebex.android.ui.main.MainActivity;
import componentapi.ComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.binding2.ActivityComponentImpl;
import hiltsupport.EntryPointLookup;
import vmfactory.ActivityFactoryEntryPoint;
import vmfactory.FactoryInputs;
import vmfactory.InjectingViewModelFactory;

/**
 * Base for MainActivity. It owns the activity's component manager and registers the injection
 * listener in the constructor, before any context callback can fire.
 */
public abstract class MainActivityBase extends AppCompatActivity implements ComponentManager {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public MainActivityBase() {
        // This cast assumes every subclass is a MainActivity. Any other subclass throws
        // ClassCastException at construction.
        addOnContextAvailableListener(new MainActivityContextListener((MainActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field plus the lock ensure only one manager is
        // created, even when called from several threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        FactoryInputs factoryInputs = ((ActivityComponentImpl) EntryPointLookup.get(ActivityFactoryEntryPoint.class, this)).getFactoryInputs();
        // The getClass() call only forces a null check, so a null default factory throws here.
        defaultViewModelProviderFactory.getClass();
        return new InjectingViewModelFactory(factoryInputs.keySet, defaultViewModelProviderFactory, factoryInputs.componentBuilder);
    }
}
