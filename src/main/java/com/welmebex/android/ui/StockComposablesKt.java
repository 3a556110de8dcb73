/*
 * Builds the styled price-change text for a stock in Compose. stockChangeString picks a layout by
 * the DynamicStockChange subtype, formatChange renders each price, change and percent section as
 * text, and changeSectionSpanStyle picks a negative, positive or neutral theme style from the sign
 * of a change. Each composable opens and closes matching replaceable groups on the composer, and
 * trace events bracket the work only while a trace is in progress. A null change gives a plain
 * dash.
 */
package com.welmebex.android.ui;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;

import com.welmebex.android.R;
import com.welmebex.android.entities.CurrencyType;
import com.welmebex.android.models.DynamicStockChange;

import app.ui.elements.TextFieldsKt;
import stdlib.NoWhenBranchMatchedException;
import app.theme.AppThemeKt;

public 

abstract class StockComposablesKt {
    

    /**
     * Returns the palette style for a change by its sign: -1.2 gives negativeStyle and 0.5 gives
     * positiveStyle. A value of 0.0, -0.0 or NaN fails both comparisons and gives neutralStyle.
     * Each branch wraps its palette read in its own group with its own key, and the trace end
     * comes before the outer group is closed.
     */
    public static final SpanStyle changeSectionSpanStyle(double change, Composer composer) {
        composer.startReplaceableGroup(1168169409);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1168169409, 0, -1, "com.welmebex.android.ui.stockChangeString.changeSectionSpanStyle (StockComposables.kt:45)");
        }
        SpanStyle spanStyle;
        if (change < 0.0d) {
            composer.startReplaceableGroup(110551291);
            spanStyle = AppThemeKt.getCustomColorsPalette(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable).negativeStyle;
            composer.endReplaceableGroup();
        } else if (change > 0.0d) {
            composer.startReplaceableGroup(110551363);
            spanStyle = AppThemeKt.getCustomColorsPalette(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable).positiveStyle;
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(110551435);
            spanStyle = AppThemeKt.getCustomColorsPalette(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable).neutralStyle;
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return spanStyle;
    }

    
    /**
     * Returns the annotated text for a change. A live price gives one section styled by its
     * change. After-market and pre-market changes give the close prefix and regular section, then
     * " | ", then the post or pre label and the extended section, with each section styled by the
     * sign of its own change. Any other subtype throws NoWhenBranchMatchedException.
     */
    public static final AnnotatedString stockChangeString(DynamicStockChange change, Composer composer) {
        String text;
        AnnotatedString annotatedStringResult;
        composer.startReplaceableGroup(1325266841);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1325266841, 48, -1, "com.welmebex.android.ui.stockChangeString (StockComposables.kt:23)");
        }
        if (change != null) {
            composer.startReplaceableGroup(-1035434546);
            if (change instanceof DynamicStockChange.LivePriceChange) {
                composer.startReplaceableGroup(-1035434462);
                final DynamicStockChange.LivePriceChange livePrice = (DynamicStockChange.LivePriceChange) change;
                final SpanStyle style = changeSectionSpanStyle(livePrice.change, composer);
                final CurrencyType currencyType = livePrice.currency;
                String price = formatChange(livePrice.price, livePrice.change, livePrice.changePercent, currencyType);
                AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
                final AnnotatedString.Builder builder2 = builder;
                builder2.append(price);
                String text2 = price;
                // The section is passed as both the part and the whole text, because the
                // live-price text is only this section.
                TextFieldsKt.addSpanStyle(builder2, text2, text2, style, 0);
                annotatedStringResult = builder2.toAnnotatedString();
                composer.endReplaceableGroup();
            } else if (change instanceof DynamicStockChange.AfterMarketChange) {
                composer.startReplaceableGroup(-1035433986);
                final DynamicStockChange.AfterMarketChange afterMarket = (DynamicStockChange.AfterMarketChange) change;
                final SpanStyle changeSpanStyle = changeSectionSpanStyle(afterMarket.change, composer);
                String closePrefix = StringResources_androidKt.stringResource(R.string.close_prefix, composer, 0);
                final CurrencyType currencyType2 = afterMarket.currency;
                String text3 = formatChange(afterMarket.price, afterMarket.change, afterMarket.changePercent, currencyType2);
                String text4 = text3;
                final SpanStyle secondChangeSpanStyle = changeSectionSpanStyle(afterMarket.extendedChange, composer);
                String post = StringResources_androidKt.stringResource(R.string.post, composer, 0);
                final CurrencyType currencyType3 = afterMarket.currency;
                String text5 = formatChange(afterMarket.price, afterMarket.extendedChange, afterMarket.extendedChangePercent, currencyType3);
                StringBuilder sb = new StringBuilder();
                // Both sections use the same price. Their arrows follow their own percent, so
                // changePercent 2.0 with extendedChangePercent -0.5 gives close prefix, ▲…(▲…), "
                // | ", post label, ▼…(▼…).
                sb.append(closePrefix).append(text4).append(" | ").append(post).append(text5);
                String text6 = sb.toString();
                AnnotatedString.Builder builder3 = new AnnotatedString.Builder(0, 1, null);
                final AnnotatedString.Builder builder4 = builder3;
                builder4.append(text6);
                // Each section is styled with the style taken from its own change, so the regular
                // and extended parts can show different colors within the one string.
                TextFieldsKt.addSpanStyle(builder4, text4, text6, changeSpanStyle, 0);
                TextFieldsKt.addSpanStyle(builder4, text5, text6, secondChangeSpanStyle, 0);
                annotatedStringResult = builder4.toAnnotatedString();
                composer.endReplaceableGroup();
            } else if (change instanceof DynamicStockChange.PreMarketChange) {
                composer.startReplaceableGroup(-1035432951);
                final DynamicStockChange.PreMarketChange preMarket = (DynamicStockChange.PreMarketChange) change;
                final SpanStyle changeSpanStyle2 = changeSectionSpanStyle(preMarket.change, composer);
                String closePrefix2 = StringResources_androidKt.stringResource(R.string.close_prefix, composer, 0);
                final CurrencyType currencyType4 = preMarket.currency;
                String text7 = formatChange(preMarket.price, preMarket.change, preMarket.changePercent, currencyType4);
                String text8 = text7;
                final SpanStyle secondChangeSpanStyle2 = changeSectionSpanStyle(preMarket.extendedChange, composer);
                String pre = StringResources_androidKt.stringResource(R.string.pre, composer, 0);
                final CurrencyType currencyType5 = preMarket.currency;
                String text9 = formatChange(preMarket.price, preMarket.extendedChange, preMarket.extendedChangePercent, currencyType5);
                StringBuilder sb2 = new StringBuilder();
                // This uses the same layout as the after-market branch, with the pre label in
                // place of the post label.
                sb2.append(closePrefix2).append(text8).append(" | ").append(pre).append(text9);
                String text10 = sb2.toString();
                AnnotatedString.Builder builder5 = new AnnotatedString.Builder(0, 1, null);
                final AnnotatedString.Builder builder6 = builder5;
                builder6.append(text10);
                TextFieldsKt.addSpanStyle(builder6, text8, text10, changeSpanStyle2, 0);
                TextFieldsKt.addSpanStyle(builder6, text9, text10, secondChangeSpanStyle2, 0);
                annotatedStringResult = builder6.toAnnotatedString();
                composer.endReplaceableGroup();
            } else {
                // The branch group is opened and closed before the exception is thrown, so the
                // branch's own start and end stay paired.
                composer.startReplaceableGroup(-1035437874);
                composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
            }
            composer.endReplaceableGroup();
        } else {
            // With a null change the text is a single unstyled dash and no palette style is read.
            composer.startReplaceableGroup(-1035431968);
            composer.endReplaceableGroup();
            StringBuilder sb3 = new StringBuilder();
            sb3.append("-");
            text = sb3.toString();
            AnnotatedString.Builder builder7 = new AnnotatedString.Builder(0, 1, null);
            final AnnotatedString.Builder builder8 = builder7;
            builder8.append(text);
            annotatedStringResult = builder8.toAnnotatedString();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return annotatedStringResult;
    }

    
    

    /**
     * Formats one section as arrow, amount, " (", arrow, absolute percent, ")". A zero price
     * returns "-" before any formatting, so price 0 with change 5 still gives "-". The arrow
     * follows changePercent, not change: -3.1 gives ▼, 2 gives ▲, and 0 gives no arrow.
     */
    public static final String formatChange(double price, double change, double changePercent, CurrencyType currencyType) {
        if (price == 0.0d) {
            return "-";
        }
        String arrow = "";
        if (changePercent < 0.0d) {
            arrow = "▼";
        } else if (changePercent > 0.0d) {
            arrow = "▲";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(arrow);
        sb.append(UiUtilsKt.formatChangeAmountDefault(change, price, currencyType, 8));
        sb.append(" (");
        sb.append(arrow);
        // The absolute percent is passed because the arrow already shows the sign, so -3.1 is
        // formatted as 3.1 after ▼.
        sb.append(UiUtilsKt.formatPercentChange(Math.abs(changePercent), false, null, null, false, 31));
        sb.append(')');
        return sb.toString();
    }
}
