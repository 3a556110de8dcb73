package util

/** A smart score in its range (1 to 10); null otherwise. */
fun Int.scoreOrNull(): Int? = takeIf { it in 1..10 }

/** A trend value the analysis can show (a finite number); null otherwise. */
fun Double.trendOrNull(): Double? = takeIf { it.isFinite() }
