/*
 * Coroutine body run for each CombinedLoadStates value of the holdings list. While the refresh is
 * loading, it turns the list's loading state on. Otherwise it turns loading off, then puts the
 * empty-state adapter at the front of the concat adapter if the holdings adapter is empty, or
 * takes it out if not. It never suspends and returns Unit.
 */
package etf.holdings.view;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.recyclerview.widget.ConcatAdapter;

import app.databinding.EtfHoldingsBinding;

import app.etf.holdings.EtfHoldingsAdapter;

import com.welmebex.android.ui.BindingAdapters;

import kotlin.reflect.KProperty;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import notifications.NoDataAdapter;

public final class LoadStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final EtfHoldingsFragment fragment;
    public Object loadStates;
    public final EtfHoldingsAdapter adapter;
    public final ConcatAdapter concatAdapter;
    public final NoDataAdapter loadStateAdapter;

    public LoadStateCollector(ConcatAdapter concatAdapter, EtfHoldingsFragment etfHoldingsFragment, EtfHoldingsAdapter etfHoldingsAdapter, NoDataAdapter noDataAdapter, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        fragment = etfHoldingsFragment;
        adapter = etfHoldingsAdapter;
        this.concatAdapter = concatAdapter;
        loadStateAdapter = noDataAdapter;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        EtfHoldingsFragment etfHoldingsFragment = fragment;
        EtfHoldingsAdapter etfHoldingsAdapter = adapter;
        LoadStateCollector loadStateCollector2 = new LoadStateCollector(concatAdapter, etfHoldingsFragment, etfHoldingsAdapter, loadStateAdapter, continuation);
        // The emitted load states arrive as the create argument and are read later by
        // invokeSuspend.
        loadStateCollector2.loadStates = obj;
        return loadStateCollector2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance for the value and runs it at once.
        return ((LoadStateCollector) create((CombinedLoadStates) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Only the refresh state decides; append and prepend states are ignored.
        if (((CombinedLoadStates) loadStates).getRefresh() instanceof LoadState.Loading) {
            w_2[] kPropertyArr = EtfHoldingsFragment.binderProperties;
            // The binding can be null, in which case setLoading receives a null list.
            EtfHoldingsBinding binding = fragment.getBinding();
            BindingAdapters.setLoading(binding != null ? binding.holdingsList : null, true, null);
        } else {
            w_2[] kPropertyArr2 = EtfHoldingsFragment.binderProperties;
            EtfHoldingsBinding binding2 = fragment.getBinding();
            BindingAdapters.setLoading(binding2 != null ? binding2.holdingsList : null, false, null);
            // show the empty-state adapter only while there are no holdings
            if (adapter.getItemCount() == 0) {
                // Index 0 places the empty-state view ahead of the holdings rows.
                concatAdapter.addAdapter(0, loadStateAdapter);
            } else {
                // Runs on every non-loading update that has holdings.
                concatAdapter.removeAdapter(loadStateAdapter);
            }
        }
        return Unit.INSTANCE;
    }
}
