/*
 * Renders circular avatars with Compose. ExpertAvatar chooses between a remote image loaded by
 * Glide, initials drawn by TickerInitialsImage, or the vector figure from ExpertPlaceholder. It
 * can also overlay a rank badge from ExpertRankIcon. ExpertPlaceholder builds its vector on the
 * first call and keeps it in the shared IconHolder.icon field, so later calls reuse it.
 * TaldaDorResImage shows a drawable resource or falls back to initials, and ImageLoading draws an
 * accent-coloured spinner.
 */
package app.ui.elements

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.IconHolder
import app.strings.formatInitialsText
import app.theme.AppTextStyles
import app.theme.ContactUsButtonColors
import app.theme.Dimens
import app.theme.colorFor
import app.util.AppUtils
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.welmebex.android.R
import java.util.Locale

/**
 * Shows the avatar at a fixed square size. Glide loads the image only when imageUrl has non-blank
 * text. The rank badge is drawn after the image inside the same Box, so it sits on top of it.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ExpertAvatar(
    imageUrl: String?,
    rankNumber: Int?,
    modifier: Modifier = Modifier,
    size: Dp = 80.dp,
    initials: String? = null,
    textStyle: TextStyle = AppTextStyles.heading3Bold,
) {
    Box(
        modifier = modifier.size(size),
    ) {
        // All three branches share this modifier, so the image, initials and placeholder fill the
        // same area and carry the same accent ring.
        val placeholderModifier = Modifier
            .matchParentSize()
            .border(Dimens.borderWidth, AppUtils.accentColor(), CircleShape)

        when {
            // A null or blank URL never reaches Glide. If initials are given they are shown,
            // otherwise the vector figure is drawn.
            imageUrl.isNullOrBlank() -> {
                if (initials != null) {
                    // Uppercasing with Locale.ROOT keeps the result the same whatever the device
                    // locale is. trimAfterColor is false, so the whole text is formatted,
                    // including any part before a colon.
                    TickerInitialsImage(
                        text = initials.uppercase(Locale.ROOT),
                        modifier = placeholderModifier,
                        trimAfterColor = false,
                        textStyle = textStyle,
                    )
                } else {
                    ExpertPlaceholder(placeholderModifier)
                }
            }
            else -> {
                // While the image loads, the placeholder figure is shown. If loading fails, the
                // initials are shown instead, using the default trimming and without uppercasing.
                // A null initials value becomes an empty string here.
                GlideImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = placeholderModifier.clip(CircleShape),
                    failure = placeholder {
                        TickerInitialsImage(
                            text = initials.orEmpty(),
                            modifier = placeholderModifier,
                            textStyle = textStyle,
                        )
                    },
                    loading = placeholder { ExpertPlaceholder(placeholderModifier) },
                )
            }
        }

        // Only the upper bound is checked, so rank 3 shows a badge and rank 26 does not. Zero and
        // negative ranks would also show one.
        if (rankNumber != null && rankNumber <= 25) {
            ExpertRankIcon(rankNumber, Modifier
                .align(Alignment.BottomEnd)
                .size(24.dp))
        }
    }
}

@Composable
fun ExpertPlaceholder(modifier: Modifier) {
    // The vector is built once and cached for later calls
    var placeholderVector = IconHolder.icon
    // The vector is built only while the shared field is still null. Every call after that skips
    // the builder.
    if (placeholderVector == null) {
        // The 412.1 by 455 viewport is scaled into a default size of 16 by 18 dp.
        placeholderVector = ImageVector.Builder(
            name = "expert_placeholder",
            defaultWidth = 16.dp,
            defaultHeight = 18.dp,
            viewportWidth = 412.1f,
            viewportHeight = 455.0f,
        ).apply {
            path(
                fill = SolidColor(Color.White),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // These three commands draw a full circle of radius 105 centred at (206, 105). It
                // spans y 0 to 210 near the top of the viewport. The large arc goes from (311,
                // 105) to (206, 0), and the quarter arc returns to the start.
                moveTo(311.0f, 105.0f)
                arcTo(105.0f, 105.0f, 0.0f, true, true, 206.0f, 0.0f)
                arcToRelative(105.0f, 105.0f, 0.0f, false, true, 105.0f, 105.0f)
            }
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // This is the outline of the body. It runs left along the bottom edge at y 455 and
                // turns through small 53-unit corner arcs. It then climbs a wide series of
                // 211-radius shoulder arcs and comes back down the right side.
                moveTo(360.0f, 455.0f)
                horizontalLineTo(53.0f)
                arcToRelative(53.0f, 53.0f, 0.0f, false, true, -12.0f, -1.0f)
                arcToRelative(53.0f, 53.0f, 0.0f, false, true, -11.0f, -4.0f)
                arcToRelative(53.0f, 53.0f, 0.0f, false, true, -10.0f, -6.0f)
                arcToRelative(53.0f, 53.0f, 0.0f, false, true, -9.0f, -9.0f)
                arcToRelative(53.0f, 53.0f, 0.0f, false, true, -6.0f, -10.0f)
                arcToRelative(53.0f, 53.0f, 0.0f, false, true, -4.0f, -11.0f)
                arcToRelative(54.0f, 54.0f, 0.0f, false, true, -1.0f, -12.0f)
                arcToRelative(53.0f, 53.0f, 0.0f, false, true, 1.0f, -12.0f)
                arcToRelative(211.0f, 211.0f, 0.0f, false, true, 11.0f, -33.0f)
                arcToRelative(211.0f, 211.0f, 0.0f, false, true, 16.0f, -32.0f)
                arcToRelative(211.0f, 211.0f, 0.0f, false, true, 21.0f, -28.0f)
                arcToRelative(211.0f, 211.0f, 0.0f, false, true, 26.0f, -24.0f)
                arcToRelative(211.0f, 211.0f, 0.0f, false, true, 30.0f, -20.0f)
                arcToRelative(211.0f, 211.0f, 0.0f, false, true, 32.0f, -14.0f)
                arcToRelative(211.0f, 211.0f, 0.0f, false, true, 34.0f, -9.0f)
                arcToRelative(211.0f, 211.0f, 0.0f, false, true, 35.0f, -3.0f)
                arcToRelative(211.0f, 211.0f, 0.0f, false, true, 35.0f, 3.0f)
                arcToRelative(211.0f, 211.0f, 0.0f, false, true, 34.0f, 9.0f)
                arcToRelative(211.0f, 211.0f, 0.0f, false, true, 33.0f, 14.0f)
                arcToRelative(211.0f, 211.0f, 0.0f, false, true, 29.0f, 20.0f)
                arcToRelative(211.0f, 211.0f, 0.0f, false, true, 26.0f, 24.0f)
                arcToRelative(211.0f, 211.0f, 0.0f, false, true, 21.0f, 28.0f)
                arcToRelative(211.0f, 211.0f, 0.0f, false, true, 16.0f, 32.0f)
                arcToRelative(211.0f, 211.0f, 0.0f, false, true, 11.0f, 33.0f)
                arcToRelative(54.0f, 54.0f, 0.0f, false, true, 1.0f, 12.0f)
                arcToRelative(54.0f, 54.0f, 0.0f, false, true, -1.0f, 12.0f)
                arcToRelative(53.0f, 53.0f, 0.0f, false, true, -4.0f, 11.0f)
                arcToRelative(53.0f, 53.0f, 0.0f, false, true, -6.0f, 10.0f)
                arcToRelative(53.0f, 53.0f, 0.0f, false, true, -9.0f, 9.0f)
                arcToRelative(53.0f, 53.0f, 0.0f, false, true, -10.0f, 6.0f)
                arcToRelative(53.0f, 53.0f, 0.0f, false, true, -11.0f, 4.0f)
                arcToRelative(53.0f, 53.0f, 0.0f, false, true, -11.0f, 1.0f)
                close()
                // This second subpath starts at (210, 239) inside the body. It traces a small
                // diamond, then a long point reaching y 424, and returns to its start.
                moveTo(210.0f, 239.0f)
                lineToRelative(-25.0f, 25.0f)
                lineToRelative(19.0f, 19.0f)
                lineToRelative(-19.0f, 19.0f)
                lineToRelative(25.0f, 122.0f)
                lineToRelative(26.0f, -122.0f)
                lineToRelative(-19.0f, -19.0f)
                lineToRelative(18.0f, -19.0f)
                lineToRelative(-25.0f, -25.0f)
                close()
            }
        }.build()
        // Stores the finished vector so every later composition reuses the same instance.
        IconHolder.icon = placeholderVector
    }
    // remember keeps the randomly chosen background colour stable across recompositions at this
    // call site. Separate avatars may still get different colours.
    Image(
        imageVector = placeholderVector,
        contentDescription = "expert_image",
        modifier = modifier
            .background(remember { ContactUsButtonColors.avatarColors.random() }, shape = CircleShape)
            .padding(Dimens.placeholderPadding)
    )
}

/**
 * Draws the ic_top_expert drawable tinted with the accent colour so that it fills the box. The
 * rank number is centred over it.
 */
@Composable
fun ExpertRankIcon(rank: Int, modifier: Modifier) {
    Box(
        modifier,
        contentAlignment = Alignment.Center
    ) {

        Icon(painter = painterResource(id = R.drawable.ic_top_expert), null,
            modifier = Modifier.matchParentSize(),
            tint = AppUtils.accentColor())

        // The text size is fixed at 9 sp whatever the box size is. Through ExpertAvatar, the box
        // is 24 dp and the rank is at most 25.
        Text(text = rank.toString(), color = Color.White, fontSize = 9.sp, textAlign = TextAlign.Center)
    }

}


@Composable
fun ImageLoading(modifier: Modifier) {
    // The padding insets the spinner from the edges of the area the caller supplies.
    CircularProgressIndicator(
        modifier = modifier.padding(Dimens.progressPadding),
        color = AppUtils.accentColor(),
    )

}


/**
 * Draws formatted initials in white on a circle coloured by the text.
 */
@Composable
fun TickerInitialsImage(
    text: String,
    modifier: Modifier,
    trimAfterColor: Boolean = true,
    textStyle: TextStyle = AppTextStyles.bodySmallBold,
) {
    // The colour comes from the full, untrimmed text. The same input therefore always gives the
    // same background colour, even when the part before a colon is removed.
    Box(
        modifier
            .clip(CircleShape)
            .background(ContactUsButtonColors.avatarColors.colorFor(text), shape = CircleShape),
        contentAlignment = Alignment.Center
    ) {

        val initials = when {
            // For example, "NYSE:AAPL" has its colon at index 4. The inclusive range 0..4 removes
            // "NYSE:", leaving "AAPL" to format. Text with no colon is formatted whole.
            trimAfterColor -> {
                // Keep only the part after the first colon
                val index = text.indexOf(":")
                formatInitialsText(if (index == -1) text else text.removeRange(0..index))
            }

            else -> formatInitialsText(text)
        }

        Text(
            text = initials,
            color = Color.White,
            style = textStyle,
        )
    }
}

@Composable
fun TaldaDorResImage(logoResId: Int?, ticker: String, modifier: Modifier) {
    // A resource id of 0 is treated the same as null. In both cases the ticker initials are drawn
    // instead, with the default colon trimming.
    if (logoResId != null && logoResId != 0) {
        // The ticker doubles as the accessibility description of the logo.
        Image(
            painter = painterResource(logoResId),
            contentDescription = ticker,
            modifier = modifier
                .clip(CircleShape)
        )
    } else {
        TickerInitialsImage(ticker, modifier)
    }
}
