package app.chart2

import androidx.compose.ui.text.AnnotatedString

// Handles clicks on annotated string
class AnnotationClickHandler(
    private val annotatedString: AnnotatedString,
    private val onClick: (String) -> Unit
) : (Int) -> Unit {

    override operator fun invoke(offset: Int) {
        // Only the first annotation overlapping offset to end is checked; if its tag differs,
        // later clickTicker spans are ignored.
        annotatedString.getStringAnnotations(offset, annotatedString.length).firstOrNull()
            ?.also { span ->
                if (span.tag == "clickTicker") {
                    onClick.invoke(span.item)
                }
            }
    }

}
