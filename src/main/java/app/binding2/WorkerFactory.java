/*
 * Creates WorkManager workers by id and takes their dependencies from the component held by the
 * ServiceProvider module: id 0 yields a MoversFetchWorker, and any other id a NewsFetchWorker.
 */
package app.binding2;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.api.WelmeBexApi;
import app.movers.WidgetMoversRepository;

import com.welmebex.android.ui.widgets.movers.MoversFetchWorker;
import com.welmebex.android.ui.widgets.news.NewsFetchWorker;

public final class WorkerFactory implements WorkerAssistedFactory {
    public final ServiceProvider module;

    public final int id;

    public WorkerFactory(ServiceProvider module, int id) {
        this.id = id;
        this.module = module;
    }

    @Override
    public final ListenableWorker create(Context context, WorkerParameters workerParams) {
        int id = this.id;
        ServiceProvider module = this.module;
        switch (id) {
            case 0:  {
            // Each dependency comes from a get() on the component's provider at create time. The
            // cast fixes the type the worker's constructor needs.
            return new MoversFetchWorker(context, workerParams, (WidgetMoversRepository) module.component.moversRepositoryProvider.get());
        }

            // This is a default, not a case 1: ids 1, 2 or -5 all produce a NewsFetchWorker, so no
            // id fails here.
            default: {
            return new NewsFetchWorker(context, workerParams, (DataStore) module.component.preferencesDataStoreProvider.get(), (WelmeBexApi) module.component.apiServiceProvider.get());
        }

        }
    }
}
