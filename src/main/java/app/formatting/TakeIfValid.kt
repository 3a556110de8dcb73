package app.formatting

/** The number itself when it is a finite value, else null (no data). */
fun Double.takeIfValid(): Double? = takeIf { it.isFinite() }
