package app.binding2;

import providers.StringLookup;

/**
 * Holds the singleton component and 23 providers that are all built once, in the constructor.
 */
public final class ActivityRetainedComponentImpl implements kj.a_2, dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.f, pj.a_2 {
    public final AppComponent singletonComponent;

    /**
     * Always refers to this same instance.
     */
    public final ActivityRetainedComponentImpl selfRef = this;

    /**
     * These fields are public and not final, so they can be replaced after construction.
     */
    public ok.a_2 provider0;

    public ok.a_2 provider1;

    public ok.a_2 provider2;

    public ok.a_2 provider3;

    public ok.a_2 provider4;

    public ok.a_2 provider5;

    public ok.a_2 provider6;

    public ok.a_2 provider7;

    public ok.a_2 provider8;

    public ok.a_2 provider9;

    public ok.a_2 provider10;

    public ok.a_2 provider11;

    public ok.a_2 provider12;

    public ok.a_2 provider13;

    public ok.a_2 provider14;

    public ok.a_2 provider15;

    public ok.a_2 provider16;

    public ok.a_2 provider17;

    public ok.a_2 provider18;

    public ok.a_2 provider19;

    public ok.a_2 provider20;

    public ok.a_2 provider21;

    public ok.a_2 provider22;

    public ActivityRetainedComponentImpl(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // Field providerN is always built from index N, for N from 0 to 22. When adding or
        // reordering entries, keep the field number equal to the index, or code reading providerN
        // gets the object for another index.
        provider0 = StringLookup.provider(singletonComponent, 0);
        provider1 = StringLookup.provider(singletonComponent, 1);
        provider2 = StringLookup.provider(singletonComponent, 2);
        provider3 = StringLookup.provider(singletonComponent, 3);
        provider4 = StringLookup.provider(singletonComponent, 4);
        provider5 = StringLookup.provider(singletonComponent, 5);
        provider6 = StringLookup.provider(singletonComponent, 6);
        provider7 = StringLookup.provider(singletonComponent, 7);
        provider8 = StringLookup.provider(singletonComponent, 8);
        provider9 = StringLookup.provider(singletonComponent, 9);
        provider10 = StringLookup.provider(singletonComponent, 10);
        provider11 = StringLookup.provider(singletonComponent, 11);
        provider12 = StringLookup.provider(singletonComponent, 12);
        provider13 = StringLookup.provider(singletonComponent, 13);
        provider14 = StringLookup.provider(singletonComponent, 14);
        provider15 = StringLookup.provider(singletonComponent, 15);
        provider16 = StringLookup.provider(singletonComponent, 16);
        provider17 = StringLookup.provider(singletonComponent, 17);
        provider18 = StringLookup.provider(singletonComponent, 18);
        provider19 = StringLookup.provider(singletonComponent, 19);
        provider20 = StringLookup.provider(singletonComponent, 20);
        provider21 = StringLookup.provider(singletonComponent, 21);
        provider22 = StringLookup.provider(singletonComponent, 22);
    }
}
