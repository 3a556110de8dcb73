/*
 * On each get() call, builds a new holder chosen by id and hands it this HolderProvider as owner,
 * so the holder can reach the app-wide and activity-retained components through it. Caching is
 * left to the caller; ActivityComponentImpl wraps each instance in DoubleCheck.
 */
package app.binding2;

import javax.inject.Provider;

public final class HolderProvider implements Provider {
    public final AppComponent singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final int id;

    public HolderProvider(AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.id = id;
    }

    @Override
    public final Object get() {
        return get0();
    }

    private Object get0() {
        int id = this.id;
        // Id 0 gives a PlaidLinkHandler and ids 1 to 6 give the ProviderHolder of that number. Any
        // other id, such as 7, throws an AssertionError carrying the id.
        switch (id) {
            case 0:  {
            return new PlaidLinkHandler(this);
        }

            case 1:  {
            return new ProviderHolder1(this);
        }

            case 2:  {
            return new ProviderHolder2(this);
        }

            case 3:  {
            return new ProviderHolder3(this);
        }

            case 4:  {
            return new ProviderHolder4(this);
        }

            case 5:  {
            return new ProviderHolder5(this);
        }

            case 6:  {
            return new ProviderHolder6(this);
        }

            default: {
            throw new AssertionError(id);
        }

        }
    }
}
