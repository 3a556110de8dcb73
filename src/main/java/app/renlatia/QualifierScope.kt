package app.renlatia

/**
 * The builder that a predefined signature's enhancement step fills (kotlin-reflect's steps that R8
 * merged into app.portfolio.ActionLambda, kinds 27, 28 and its default): each type of the
 * signature in order, with the qualifiers given for its parts.
 */
class QualifierScope {
    val types = mutableListOf<Pair<String, List<Qualifiers>>>()

    fun add(type: String, vararg qualifiers: Qualifiers) {
        types += type to qualifiers.toList()
    }
}

/** The qualifier those steps give a type's part: its nullability is known (not a platform type). */
enum class Qualifiers { TICKER }
