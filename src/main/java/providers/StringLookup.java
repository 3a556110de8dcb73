package providers;

import app.binding2.AppComponent;
import app.binding2.SwitchingProvider;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * The activity-retained component's providers: each id of SwitchingProvider, built once per
 * retained component.
 */
public final class StringLookup {
    private StringLookup() {
    }

    public static Provider provider(AppComponent singletonComponent, int id) {
        return DoubleCheck.provider(new SwitchingProvider(singletonComponent, id));
    }
}
