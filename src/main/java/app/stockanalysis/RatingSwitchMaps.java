/*
 * Builds four lookup tables, one per rating enum, that turn a constant's ordinal into a small case
 * number for switch statements. Each table is sized to its enum's value count and filled once in
 * the static initializer, so indexing it with any constant's ordinal stays in range. A constant
 * with no listed case, or one whose field is missing at runtime, maps to 0, which matches none of
 * the numbered cases.
 */
package app.stockanalysis;

import com.welmebex.android.entities.BloggerConsensus;
import com.welmebex.android.entities.ConsensusRating;
import com.welmebex.android.entities.IxnoZa;
import com.welmebex.android.entities.SentimentRating;

public abstract class RatingSwitchMaps {
	public static final int[] $SwitchMap$com$welmebex$android$entities$ConsensusRating;
	public static final int[] $SwitchMap$com$welmebex$android$entities$SentimentRating;
	public static final int[] $SwitchMap$com$welmebex$android$entities$IxnoZa;
	public static final int[] $SwitchMap$com$welmebex$android$entities$BloggerConsensus;

	static {
		// ConsensusRating cases run in the order written, from NONE at 1 to STRONG_BUY at 6. For
		// example, STRONG_SELL looks up as 2 whatever its declared ordinal is.
		int[] consensus = new int[ConsensusRating.values().length];
		// Each assignment has its own try block, so a constant missing from the enum only leaves
		// its own slot at 0 and the rest of the table still fills.
		try {
			consensus[ConsensusRating.NONE.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			consensus[ConsensusRating.STRONG_SELL.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			consensus[ConsensusRating.SELL.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			consensus[ConsensusRating.NEUTRAL.ordinal()] = 4;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			consensus[ConsensusRating.BUY.ordinal()] = 5;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			consensus[ConsensusRating.STRONG_BUY.ordinal()] = 6;
		} catch (NoSuchFieldError ignored) {
		}
		$SwitchMap$com$welmebex$android$entities$ConsensusRating = consensus;

		// SentimentRating uses 1 to 4. NEUTRAL here is 2, unrelated to ConsensusRating.NEUTRAL at
		// 4, because each table numbers its cases on its own.
		int[] sentiment = new int[SentimentRating.values().length];
		try {
			sentiment[SentimentRating.BULLISH.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			sentiment[SentimentRating.NEUTRAL.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			sentiment[SentimentRating.BEARISH.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			sentiment[SentimentRating.NONE.ordinal()] = 4;
		} catch (NoSuchFieldError ignored) {
		}
		$SwitchMap$com$welmebex$android$entities$SentimentRating = sentiment;

		// IxnoZa uses cases 1 to 7. Any constant not listed keeps 0.
		int[] investor = new int[IxnoZa.values().length];
		try {
			investor[IxnoZa.NA.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			investor[IxnoZa.UNKNOWN.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			investor[IxnoZa.VERY_NEGATIVE.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			investor[IxnoZa.NEGATIVE.ordinal()] = 4;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			investor[IxnoZa.NEUTRAL.ordinal()] = 5;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			investor[IxnoZa.POSITIVE.ordinal()] = 6;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			investor[IxnoZa.VERY_POSITIVE.ordinal()] = 7;
		} catch (NoSuchFieldError ignored) {
		}
		$SwitchMap$com$welmebex$android$entities$IxnoZa = investor;

		// BloggerConsensus also uses cases 1 to 7, independent of the IxnoZa numbering
		// above.
		int[] blogger = new int[BloggerConsensus.values().length];
		try {
			blogger[BloggerConsensus.NA.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			blogger[BloggerConsensus.UNKNOWN.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			blogger[BloggerConsensus.VERY_BEARISH.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			blogger[BloggerConsensus.BEARISH.ordinal()] = 4;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			blogger[BloggerConsensus.NEUTRAL.ordinal()] = 5;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			blogger[BloggerConsensus.BULLISH.ordinal()] = 6;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			blogger[BloggerConsensus.VERY_BULLISH.ordinal()] = 7;
		} catch (NoSuchFieldError ignored) {
		}
		$SwitchMap$com$welmebex$android$entities$BloggerConsensus = blogger;
	}
}
