/*
 * Takes the saved-state handle through the ViewModelComponentBuilder calls, then creates a
 * SignInComponent from it and the two parent components given at construction. savedStateHandle
 * must be called before build, or the component receives null. The lifecycle argument is accepted
 * but not kept.
 */
package app.binding2;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view-model component (SignInComponent) for one view model, with its saved state.
 */
public final class SignInComponentBuilder implements ViewModelComponentBuilder {
    private final AppComponent singletonComponent;
    private final ActivityRetainedComponentImpl activityRetainedComponent;
    private SavedStateHandle savedStateHandle;

    public SignInComponentBuilder(AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        // Returning this keeps the calls chainable even though the lifecycle is not stored.
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Each call creates a new component that shares the same parent components.
        return new SignInComponent(singletonComponent, activityRetainedComponent, savedStateHandle);
    }
}
