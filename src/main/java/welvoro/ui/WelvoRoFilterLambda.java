/*
 * Three-argument suspend lambda that filters its first argument, a stock list, through two
 * view-model predicates and sorts the stocks that pass. invoke builds a fresh instance for every
 * call and runs it at once, ignoring the second argument.
 */
package welvoro.ui;

import com.welmebex.android.ui.welvoro.WelvoRoViewModel;
import dornero.DorneRoComparator;
import java.util.List;
import kotlin.Unit;

public final class WelvoRoFilterLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final WelvoRoViewModel viewModel;
    public List stocks;

    public WelvoRoFilterLambda(WelvoRoViewModel welvoRoViewModel, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.viewModel = welvoRoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        List list = this.stocks;
        if (list == null) {
            return null;
        }
        // The sequence is lazy: StockClickHandler tests each stock, and TrendingStockClickHandler
        // sees only the ones it kept. For example, from [a, b, c], if a fails the first test and c
        // fails the second, only b remains.
        List items = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.filter(kotlin.sequences.SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence(list), (kotlin.jvm.functions.Function1) new StockClickHandler(this.viewModel)), (kotlin.jvm.functions.Function1) new TrendingStockClickHandler(this.viewModel)));
        if (items != null) {
            return kotlin.collections.CollectionsKt.sortedWith(items, new DorneRoComparator(7));
        }
        return null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        WelvoRoFilterLambda welvoRoFilterLambda = new WelvoRoFilterLambda(this.viewModel, (kotlin.coroutines.Continuation) obj3);
        welvoRoFilterLambda.stocks = (List) obj;
        return welvoRoFilterLambda.invokeSuspend(Unit.INSTANCE);
    }
}
