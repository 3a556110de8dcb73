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
import compare.CompareHelper;

// One comparator class serving many sort orders, selected by kind.
public final class SortComparator implements Comparator {

    /**
     * Fixed at construction and selects the case in compare. Any value outside 0–28 falls to the
     * default branch, which expects CyraToActivityListItem.
     */
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    /**
     * Both arguments must be of the type the chosen case casts to, or a ClassCastException is
     * thrown. The order of arguments sets the direction: a case passing t2 first sorts the reverse
     * of one passing t first. For example, case 0 orders dates opposite to case 9.
     */
    @Override
    public final int compare(Object t, Object t2) {
        int i = this.kind;
        // Stays null when t is null, so cases 13 and 14 then compare against a null date.
        LocalDateTime localDateTime = null;
        switch (i) {
            case 0:
                return CompareHelper.compare(((ValteZoTradingModel) t2).date, ((ValteZoTradingModel) t).date);
            case 1:
                return CompareHelper.compare(((EtfExposuresResponse.EtfSmartScoresExposure) t).getSmartScore(), ((EtfExposuresResponse.EtfSmartScoresExposure) t2).getSmartScore());
            case 2:
                return CompareHelper.compare(((EtfExposuresResponse.EtfCountriesExposure) t2).getExposure(), ((EtfExposuresResponse.EtfCountriesExposure) t).getExposure());
            case 3:
                return CompareHelper.compare(((EtfExposuresResponse.EtfSectorsExposure) t2).getExposure(), ((EtfExposuresResponse.EtfSectorsExposure) t).getExposure());
            case 4:
                return CompareHelper.compare(((TopEtfHolding) t2).percent, ((TopEtfHolding) t).percent);
            case 5:
                return CompareHelper.compare(((WelraRioItem) t).rank, ((WelraRioItem) t2).rank);
            case 6:
                return CompareHelper.compare(((WelraRioItem) t).rank, ((WelraRioItem) t2).rank);
            case 7:
                return CompareHelper.compare(((WelraRioItem) t2).successRate, ((WelraRioItem) t).successRate);
            case 8:
                return CompareHelper.compare(((PieSection) t2).value, ((PieSection) t).value);
            case 9:
                return CompareHelper.compare(((ExpertEntryData.AnalystBloggerMarkerData) t).date, ((ExpertEntryData.AnalystBloggerMarkerData) t2).date);
            case 10:
                return CompareHelper.compare(((ExpertEntryData.CyraToMarkerData) t).date, ((ExpertEntryData.CyraToMarkerData) t2).date);
            case 11:
                return CompareHelper.compare(((ExpertEntryData.InsiderMarkerData) t).date, ((ExpertEntryData.InsiderMarkerData) t2).date);
            case 12:
                return CompareHelper.compare(((ExpertEntryData.InvestorMarkerData) t).date, ((ExpertEntryData.InvestorMarkerData) t2).date);
            case 13: {
                // The reports may be null here. A null report gives a null end date instead of
                // throwing.
                Report report = (Report) t2;
                LocalDateTime endDate = report != null ? report.getFiscalPeriodEndDate() : null;
                Report otherReport = (Report) t;
                if (otherReport != null) {
                    localDateTime = otherReport.getFiscalPeriodEndDate();
                }
                return CompareHelper.compare(endDate, localDateTime);
            }
            case 14: {
                Report report = (Report) t2;
                LocalDateTime endDate = report != null ? report.getFiscalPeriodEndDate() : null;
                Report otherReport = (Report) t;
                if (otherReport != null) {
                    localDateTime = otherReport.getFiscalPeriodEndDate();
                }
                return CompareHelper.compare(endDate, localDateTime);
            }
            case 15:
                return CompareHelper.compare(((InsidersStock) t2).date, ((InsidersStock) t).date);
            case 16:
                return CompareHelper.compare(((DividendsCalendarModel) t).date, ((DividendsCalendarModel) t2).date);
            case 17:
                return CompareHelper.compare(((EconomicCalendarModel) t).releaseTime, ((EconomicCalendarModel) t2).releaseTime);
            case 18:
                return CompareHelper.compare(((MostRecommendedStocksResponse.Stock) t2).getMktCap(), ((MostRecommendedStocksResponse.Stock) t).getMktCap());
            case 19:
                return CompareHelper.compare(((IPOCalendarModel) t).date, ((IPOCalendarModel) t2).date);
            case 20:
                return CompareHelper.compare(((ReadingListEntity) t2).bookmarkDate, ((ReadingListEntity) t).bookmarkDate);
            case 21:
                // Compares the flags' current values read as Boolean at compare time. Passing t2
                // first reverses the order.
                return CompareHelper.compare((Boolean) ((TickerWithAlert) t2).sendsAlerts.getValue(), (Boolean) ((TickerWithAlert) t).sendsAlerts.getValue());
            case 22:
                return CompareHelper.compare(((SimpleStockRow) t2).sortValue, ((SimpleStockRow) t).sortValue);
            case 23:
                return CompareHelper.compare(((SimpleStockRow) t).sortValue, ((SimpleStockRow) t2).sortValue);
            case 24:
                return CompareHelper.compare(((SimpleStockRow) t).sortValue, ((SimpleStockRow) t2).sortValue);
            case 25:
                return CompareHelper.compare(((SimpleStockRow) t2).sortValue, ((SimpleStockRow) t).sortValue);
            case 26:
                // Orders by the portfolio type's sorting order, not by any field of the portfolio
                // itself.
                return CompareHelper.compare(((PortfolioModel) t).portfolioType.getSortingOrder(), ((PortfolioModel) t2).portfolioType.getSortingOrder());
            case 27:
                return CompareHelper.compare(((PopularComparisonsItem) t).name, ((PopularComparisonsItem) t2).name);
            case 28:
                return CompareHelper.compare(((ExpertListItemEntity) t2).date, ((ExpertListItemEntity) t).date);
            // Catches every kind not listed above, including negative values and anything above
            // 28.
            default:
                return CompareHelper.compare(((CyraToActivityListItem) t2).holdingChange, ((CyraToActivityListItem) t).holdingChange);
        }
    }
}
