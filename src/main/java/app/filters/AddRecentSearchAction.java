/*
 * Suspend lambda that takes a RecentSearchesModel and returns a new model with searchItem added as
 * the most recent entry, holding at most four entries. invoke builds a fresh instance through
 * create, which stores the incoming model in the model field, and then runs invokeSuspend on it.
 * invokeSuspend logs the titles before and after the change under the repository's name. Existing
 * items without a key are dropped from the rebuilt list. If the new item has no key, the input
 * model is returned unchanged and nothing is rebuilt.
 */
package app.filters;

import kotlin.collections.CollectionsKt;
import android.util.Log;

import androidx.collection.LruCache;

import com.welmebex.android.models.RecentSearchesModel;
import com.welmebex.android.models.SearchItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class AddRecentSearchAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled by create before invokeSuspend reads it; an instance built only through the
     * constructor leaves it null.
     */
    public Object model;
    public final DataStoreRepository repository;
    public final SearchItem searchItem;

    public AddRecentSearchAction(DataStoreRepository dataStoreRepository, SearchItem searchItem, Continuation continuation) {
        super(2, continuation);
        this.repository = dataStoreRepository;
        this.searchItem = searchItem;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AddRecentSearchAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        AddRecentSearchAction addRecentSearchAction = new AddRecentSearchAction(this.repository, this.searchItem, continuation);
        addRecentSearchAction.model = obj;
        return addRecentSearchAction;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The first argument given to invoke must be a RecentSearchesModel, or this cast throws
        // ClassCastException.
        RecentSearchesModel recentSearchesModel = (RecentSearchesModel) this.model;
        DataStoreRepository dataStoreRepository = this.repository;
        String tag = dataStoreRepository.getName();
        List<SearchItem> recentSearchItems = (List<SearchItem>) recentSearchesModel.items;
        ArrayList initialTitles = new ArrayList(CollectionsKt.collectionSizeOrDefault(recentSearchItems, 10));
        Iterator<SearchItem> it = recentSearchItems.iterator();
        while (it.hasNext()) {
            initialTitles.add(it.next().getTitle());
        }
        Log.d(tag, "addRecentSearchItem: initial items= " + initialTitles);
        SearchItem searchItem = this.searchItem;
        // Checked before any put, because androidx LruCache rejects a null key with
        // NullPointerException.
        if (searchItem.getKey() == null) {
            return recentSearchesModel;
        }
        // Keeps at most four entries; the least recently used one is evicted.
        LruCache lruCache = new LruCache(4);
        // Items go in list order, so the first ones are treated as least recently used and are
        // evicted first. An item whose key appears again later in the list is replaced and moved
        // to the newer end.
        for (SearchItem recentSearchItem : (List<SearchItem>) recentSearchesModel.items) {
            String key = recentSearchItem.getKey();
            if (key != null) {
                lruCache.put(key, recentSearchItem);
            }
        }
        // Put last so it counts as most recently used and is never the one evicted. For example,
        // with keys a, b, c, d already present, adding e evicts a, leaving b, c, d, e. Adding b
        // instead keeps four entries, ordered a, c, d, b.
        lruCache.put(searchItem.getKey(), searchItem);
        String tag2 = dataStoreRepository.getName();
        Collection values = lruCache.snapshot().values();
        ArrayList finalTitles = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
        Iterator valueIterator = values.iterator();
        while (valueIterator.hasNext()) {
            finalTitles.add(((SearchItem) valueIterator.next()).getTitle());
        }
        Log.d(tag2, "addRecentSearchItem: after adding item= " + finalTitles);
        // snapshot lists entries from least to most recently used, so the new item ends up last in
        // the returned list.
        return new RecentSearchesModel(CollectionsKt.toList(lruCache.snapshot().values()));
    }
}
