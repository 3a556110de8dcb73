package formatting

/** A count's share of a total as a fraction for a bar: 0 when there is no total (0 / 0). */
fun Float.toFraction(): Float = if (isNaN()) 0f else this
