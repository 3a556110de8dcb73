/*
 * Compares two items by one field chosen through kind, handing every comparison to Kotlin's
 * compareValues, which ranks null below any non-null value. Passing the arguments as (t2, t) gives
 * descending order, and (t, t2) gives ascending. In descending cases, items with a null key
 * therefore go last; in ascending cases they go first. Each case casts both arguments to its own
 * type, so sorting a list of any other type throws ClassCastException.
 */
package app.valtezo;

import com.welmebex.android.models.ValteZoTradingModel;
import com.welmebex.android.models.DividendsCalendarModel;
import com.welmebex.android.models.EconomicCalendarModel;
import com.welmebex.android.models.WelraRioItem;
import com.welmebex.android.models.ExpertEntryData;
import com.welmebex.android.models.ExpertListItemEntity;
import com.welmebex.android.models.CyraToActivityListItem;
import com.welmebex.android.models.IPOCalendarModel;
import com.welmebex.android.models.InsidersStock;
import com.welmebex.android.models.PopularComparisonsItem;
import com.welmebex.android.models.PortfolioModel;
import com.welmebex.android.models.SimpleStockRow;
import com.welmebex.android.models.TickerWithAlert;
import com.welmebex.android.models.TopEtfHolding;
import com.welmebex.android.network.responses.MostRecommendedStocksResponse;
import com.welmebex.android.network.responses.etf.EtfExposuresResponse;
import com.welmebex.android.network.responses.financials.Report;

import java.time.LocalDateTime;
import java.util.Comparator;

import app.readinglist.ReadingListEntity;
import app.ui.elements.PieSection;
import kotlin.comparisons.ComparisonsKt;

// One comparator class serving many sort orders, selected by kind.
public final class SortComparator implements Comparator {

    /**
     * Fixed at construction and selects the case in compare. Any value outside 0–28 falls to the
     * default branch, which expects CyraToActivityListItem.
     */
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object t, Object t2) {
        int i = this.kind;
        // Only cases 13 and 14 assign this, holding the end date of t.
        LocalDateTime localDateTime = null;
        switch (i) {
            case 0:
                // Descending by timestamp: with t at 5 and t2 at 9 the call is compareValues(9,
                // 5), which is positive, so the later item sorts first.
                return ComparisonsKt.compareValues(((ValteZoTradingModel) t2).getTimestamp(), ((ValteZoTradingModel) t).getTimestamp());
            case 1:
                // Ascending by smart score; a null score sorts before any number.
                return ComparisonsKt.compareValues(((EtfExposuresResponse.EtfSmartScoresExposure) t).getSmartScore(), ((EtfExposuresResponse.EtfSmartScoresExposure) t2).getSmartScore());
            case 2:
                // Descending by country exposure, with null exposures last.
                return ComparisonsKt.compareValues(((EtfExposuresResponse.EtfCountriesExposure) t2).getExposure(), ((EtfExposuresResponse.EtfCountriesExposure) t).getExposure());
            case 3:
                return ComparisonsKt.compareValues(((EtfExposuresResponse.EtfSectorsExposure) t2).getExposure(), ((EtfExposuresResponse.EtfSectorsExposure) t).getExposure());
            case 4:
                // Descending by holding percent.
                return ComparisonsKt.compareValues(((TopEtfHolding) t2).getPercent(), ((TopEtfHolding) t).getPercent());
            case 5:
                // Ascending by rank, so rank 1 comes before rank 2; case 6 orders the same way.
                return ComparisonsKt.compareValues(((WelraRioItem) t).getRank(), ((WelraRioItem) t2).getRank());
            case 6:
                return ComparisonsKt.compareValues(((WelraRioItem) t).getRank(), ((WelraRioItem) t2).getRank());
            case 7:
                // Descending by success rate.
                return ComparisonsKt.compareValues(((WelraRioItem) t2).getSuccessRate(), ((WelraRioItem) t).getSuccessRate());
            case 8:
                return ComparisonsKt.compareValues(((PieSection) t2).getValue(), ((PieSection) t).getValue());
            case 9:
                // Cases 9 to 12 each sort their marker type ascending by date, earliest first.
                return ComparisonsKt.compareValues(((ExpertEntryData.AnalystBloggerMarkerData) t).getDate(), ((ExpertEntryData.AnalystBloggerMarkerData) t2).getDate());
            case 10:
                return ComparisonsKt.compareValues(((ExpertEntryData.CyraToMarkerData) t).getDate(), ((ExpertEntryData.CyraToMarkerData) t2).getDate());
            case 11:
                return ComparisonsKt.compareValues(((ExpertEntryData.InsiderMarkerData) t).getDate(), ((ExpertEntryData.InsiderMarkerData) t2).getDate());
            case 12:
                return ComparisonsKt.compareValues(((ExpertEntryData.InvestorMarkerData) t).getDate(), ((ExpertEntryData.InvestorMarkerData) t2).getDate());
            // Cases 13 and 14 accept null reports: a null report gives a null date, and in this
            // descending comparison null dates go last; with t null and t2 dated,
            // compareValues(date, null) is positive, placing t after t2.
            case 13: {
                Report report = (Report) t2;
                LocalDateTime endDate = report != null ? report.getFiscalPeriodEndDate() : null;
                Report otherReport = (Report) t;
                if (otherReport != null) {
                    localDateTime = otherReport.getFiscalPeriodEndDate();
                }
                return ComparisonsKt.compareValues(endDate, localDateTime);
            }
            case 14: {
                Report report = (Report) t2;
                LocalDateTime endDate = report != null ? report.getFiscalPeriodEndDate() : null;
                Report otherReport = (Report) t;
                if (otherReport != null) {
                    localDateTime = otherReport.getFiscalPeriodEndDate();
                }
                return ComparisonsKt.compareValues(endDate, localDateTime);
            }
            case 15:
                // Descending by date, newest insider entry first.
                return ComparisonsKt.compareValues(((InsidersStock) t2).getDate(), ((InsidersStock) t).getDate());
            case 16:
                // Cases 16, 17 and 19 sort calendar entries ascending by date or release time.
                return ComparisonsKt.compareValues(((DividendsCalendarModel) t).getDate(), ((DividendsCalendarModel) t2).getDate());
            case 17:
                return ComparisonsKt.compareValues(((EconomicCalendarModel) t).getReleaseTime(), ((EconomicCalendarModel) t2).getReleaseTime());
            case 18:
                // Descending by market cap, largest first.
                return ComparisonsKt.compareValues(((MostRecommendedStocksResponse.Stock) t2).getMktCap(), ((MostRecommendedStocksResponse.Stock) t).getMktCap());
            case 19:
                return ComparisonsKt.compareValues(((IPOCalendarModel) t).getDate(), ((IPOCalendarModel) t2).getDate());
            case 20:
                // Descending by bookmark date, read from the field directly.
                return ComparisonsKt.compareValues(((ReadingListEntity) t2).bookmarkDate, ((ReadingListEntity) t).bookmarkDate);
            case 21:
                // Reads each item's current sendsAlerts value; Boolean order puts false before
                // true, so with swapped arguments true comes first and null last.
                return ComparisonsKt.compareValues((Boolean) ((TickerWithAlert) t2).getSendsAlerts().getValue(), (Boolean) ((TickerWithAlert) t).getSendsAlerts().getValue());
            case 22:
                // Cases 22 and 25 sort by change percent descending, cases 23 and 24 ascending.
                return ComparisonsKt.compareValues(((SimpleStockRow) t2).getChangePercent(), ((SimpleStockRow) t).getChangePercent());
            case 23:
                return ComparisonsKt.compareValues(((SimpleStockRow) t).getChangePercent(), ((SimpleStockRow) t2).getChangePercent());
            case 24:
                return ComparisonsKt.compareValues(((SimpleStockRow) t).getChangePercent(), ((SimpleStockRow) t2).getChangePercent());
            case 25:
                return ComparisonsKt.compareValues(((SimpleStockRow) t2).getChangePercent(), ((SimpleStockRow) t).getChangePercent());
            case 26:
                // Ascending by the portfolio type's sortingOrder; a null portfolio type throws
                // NullPointerException.
                return ComparisonsKt.compareValues(((PortfolioModel) t).getPortfolioType().getSortingOrder(), ((PortfolioModel) t2).getPortfolioType().getSortingOrder());
            case 27:
                // Ascending by name.
                return ComparisonsKt.compareValues(((PopularComparisonsItem) t).getName(), ((PopularComparisonsItem) t2).getName());
            case 28:
                // Descending by date, newest expert entry first.
                return ComparisonsKt.compareValues(((ExpertListItemEntity) t2).getDate(), ((ExpertListItemEntity) t).getDate());
            default:
                // Reached for any kind below 0 or above 28; descending by holding change.
                return ComparisonsKt.compareValues(((CyraToActivityListItem) t2).getHoldingChange(), ((CyraToActivityListItem) t).getHoldingChange());
        }
    }
}
