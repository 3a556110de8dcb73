/*
 * Fills in defaulted arguments before calling the service. Each helper tests bits of mask,
 * overwrites the matching parameters with fixed values, then forwards all arguments to one service
 * method and returns its result unchanged. Bit 2 maps to the second parameter, bit 4 to the third,
 * and so on by powers of two. No helper tests bit 1, so the first argument always passes through
 * as given.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.welmebex.android.entities.BenchmarkType;
import com.welmebex.android.entities.PeriodType;

public abstract class ApiDefaults {
	
	/**
	 * Example: mask 0x06 sets page and pageSize to 0, while sortField, sortDir and
	 * expertTypesFilter keep the caller's values.
	 */
	public static Object requestPaged(WelmeBexApi service, String query, int page, int pageSize, int sortField, int sortDir, int expertTypesFilter, Continuation continuation, int mask) {
		if ((mask & 2) != 0) {
			page = 0;
		}
		if ((mask & 4) != 0) {
			pageSize = 0;
		}
		if ((mask & 8) != 0) {
			sortField = 0;
		}
		if ((mask & 0x10) != 0) {
			sortDir = 0;
		}
		if ((mask & 0x20) != 0) {
			expertTypesFilter = 0;
		}
		return service.searchAutocomplete(query, page, pageSize, sortField, sortDir, expertTypesFilter, continuation);
	}
	
	/**
	 * The defaults differ from requestPaged. Mask 0x3E gives page 1, 10 per page, periodFilter 26,
	 * sortByFilter 2 and a null showDetails.
	 */
	public static Object requestTrend(WelmeBexApi service, String ticker, int page, int pageSize, Integer periodFilter, Integer sortByFilter, Boolean showDetails, Continuation continuation, int mask) {
		if ((mask & 2) != 0) {
			page = 1;
		}
		if ((mask & 4) != 0) {
			pageSize = 10;
		}
		if ((mask & 8) != 0) {
			periodFilter = 26;
		}
		if ((mask & 0x10) != 0) {
			sortByFilter = 2;
		}
		if ((mask & 0x20) != 0) {
			showDetails = null;
		}
		return service.getEtfHoldings(ticker, page, pageSize, periodFilter, sortByFilter, showDetails, continuation);
	}
	
	public static Object requestRecommendations(WelmeBexApi service, String recent, String ratings, ContinuationImpl continuation, int mask) {
		// The count has no parameter of its own. It is 0 unless bit 2 asks for 300, and the first
		// service argument is always false.
		int count = 0;
		if ((mask & 2) != 0) {
			count = 300;
		}
		if ((mask & 4) != 0) {
			recent = "US";
		}
		if ((mask & 8) != 0) {
			ratings = "buy,hold,sell";
		}
		return service.getLatestAnalystRatings(false, count, recent, ratings, continuation);
	}
	
	public static Object requestNaiveYear(WelmeBexApi service, String ticker, Continuation continuation) {
		return service.getMostRecommendedStocks(BenchmarkType.NAIVE, PeriodType.YEAR, ticker, continuation);
	}
	
	public static Object requestIndicator(WelmeBexApi service, String ticker, String sector, String period, Integer numExperts, String instrumentTypes, Continuation continuation, int mask) {
		if ((mask & 2) != 0) {
			sector = "NAIVE";
		}
		if ((mask & 4) != 0) {
			period = "YEAR";
		}
		if ((mask & 0x10) != 0) {
			numExperts = 25;
		}
		if ((mask & 0x20) != 0) {
			instrumentTypes = null;
		}
		// The fourth service argument is always null, whatever the mask.
		return service.getTop25Experts(ticker, sector, period, null, numExperts, instrumentTypes, continuation);
	}
	
	public static Object requestSummary(WelmeBexApi service, int pageSize, int offset, String filerType, String ticker, String tag, Continuation continuation, int mask) {
		if ((mask & 4) != 0) {
			filerType = null;
		}
		if ((mask & 8) != 0) {
			ticker = null;
		}
		if ((mask & 0x10) != 0) {
			tag = null;
		}
		return service.getNewsPosts(pageSize, offset, filerType, ticker, tag, continuation);
	}
}
