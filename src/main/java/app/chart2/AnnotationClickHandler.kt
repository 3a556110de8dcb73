package app.chart2

import androidx.compose.ui.text.AnnotatedString

// Handles clicks on annotated string
class AnnotationClickHandler(
    private val annotatedString: AnnotatedString,
    private val onClick: (String) -> Unit
) : (Int) -> Unit {

    override operator fun invoke(offset: Int) {
        // Only the first annotation covering offset is checked; if its tag differs, nothing
        // happens.
        annotatedString.getStringAnnotations(offset, offset).firstOrNull()
            ?.also { span ->
                if (span.tag == "clickTicker") {
                    onClick.invoke(span.item)
                }
            }
    }

}
