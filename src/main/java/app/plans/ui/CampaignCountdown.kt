package app.plans.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.Duration
import java.time.LocalDateTime

/**
 * The time left until a campaign's end date as two digits each for days, hours, minutes and
 * seconds (one box per digit, mainModifier sizing each box), counting down once a second with
 * countdownTimer; a date already past shows zeros.
 */
@Composable
fun campaignCountdown(date: LocalDateTime, mainModifier: Modifier, modifier: Modifier = Modifier) {
    val secondsLeft = remember(date) {
        mutableLongStateOf(Duration.between(LocalDateTime.now(), date).seconds.coerceAtLeast(0))
    }
    LaunchedEffect(secondsLeft.longValue) { countdownTimer(secondsLeft) }

    val total = secondsLeft.longValue
    val parts = listOf(total / 86_400, total % 86_400 / 3_600, total % 3_600 / 60, total % 60)
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally)) {
        parts.forEach { part ->
            listOf(part / 10 % 10, part % 10).forEach { digit ->
                Surface(mainModifier, color = MaterialTheme.colors.primary) {
                    Box(contentAlignment = Alignment.Center) {
                        Text(digit.toString(), color = MaterialTheme.colors.onPrimary)
                    }
                }
            }
        }
    }
}
