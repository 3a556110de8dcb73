package app.strings

/**
 * The initials an avatar shows for a name or a ticker: the first letters of the first two words
 * ("Jane Doe" gives "JD"), or the first two letters of a single word ("AAPL" gives "AA").
 */
fun formatInitialsText(text: String): String {
    val words = text.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
    return when {
        words.isEmpty() -> ""
        words.size == 1 -> words[0].take(2)
        else -> "${words[0].first()}${words[1].first()}"
    }.uppercase()
}
