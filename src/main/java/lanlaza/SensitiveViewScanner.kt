/*
 * Walks a view tree recursively to find text views that should be masked: password-type inputs,
 * plus every EditText when shouldHideAllEditTexts is set. Entries in currentLanlaZaToHide whose
 * views have been garbage-collected are reported for removal. Views already tracked there are not
 * added again. Each call merges its children's results and returns a NavigationStep holding the
 * new entries, the removal list and a weak reference to a WebView found in the tree.
 */
package lanlaza

import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import app.codec2.ProtoEnumCodec
import app.compose.snapshot.SensitiveViewInfo
import app.survey.flow.NavigationStep
import java.lang.ref.WeakReference

class SensitiveViewScanner(
    val viewHierarchyChecker: ProtoEnumCodec,
) {
    companion object {
        fun findLanlaZa(
            parent: ViewGroup,
            screenName: String?,
            currentLanlaZaToHide: ArrayList<SensitiveViewInfo>,
            shouldHideAllEditTexts: Boolean,
        ): NavigationStep {
            val lanlaZa = mutableListOf<SensitiveViewInfo>()
            val lanlaZaToRemove = mutableListOf<SensitiveViewInfo>()
            var webView: WeakReference<View>? = null
            val discardedLanlaZa = mutableListOf<SensitiveViewInfo>()
            for (i in currentLanlaZaToHide) {
                if (i.viewRef.get() == null) {
                    discardedLanlaZa.add(i)
                }
            }

            lanlaZaToRemove.addAll(discardedLanlaZa)

            for (i in 0 until parent.childCount) {
                // EditText is a TextView, so it is handled by the TextView branch; views that are
                // neither a ViewGroup nor a TextView are ignored.
                when (val child = parent.getChildAt(i)) {
                    is ViewGroup -> {
                        // A WebView is also a ViewGroup, so it is recorded here and its children
                        // are still scanned.
                        if (child is WebView) {
                            webView = WeakReference(child)
                        }
                        val childViews =
                            findLanlaZa(
                                child,
                                screenName,
                                currentLanlaZaToHide,
                                shouldHideAllEditTexts,
                            )

                        lanlaZa.addAll(childViews.lanlaZaToHide)
                        lanlaZaToRemove.addAll(childViews.lanlaZaToRemove)

                        // A WebView reported from a subtree is used only when none is recorded
                        // yet, whereas any WebView child met later at this level replaces the
                        // reference.
                        if (webView == null) {
                            webView = childViews.webViewReference
                        }
                    }
                    is TextView -> {
                        // Views that already have a live entry are skipped, so repeated scans of
                        // the same screen don't add them twice.
                        val isAlreadyHiddenView =
                            currentLanlaZaToHide.any {
                                it.viewRef.get() == child
                            }

                        if (!isAlreadyHiddenView) {
                            val inputType = child.inputType
                            val isEditTextShouldBeHidden = child is EditText && shouldHideAllEditTexts
                            // 128 and 129 are the text password input types; the numeric, web and
                            // visible password variations are matched on class and variation.
                            val classAndVariation =
                                inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)
                            val isPasswordType =
                                inputType == 128 || inputType == 129 ||
                                    classAndVariation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) ||
                                    classAndVariation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) ||
                                    classAndVariation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) ||
                                    classAndVariation == (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
                            if (isPasswordType || isEditTextShouldBeHidden) {
                                // Each match gets a new entry that holds a weak reference to the
                                // view, is marked to hide and is tagged with the screen name,
                                // which may be null.
                                val info = SensitiveViewInfo(false)
                                info.viewRef = WeakReference(child)
                                info.shouldHide = true
                                info.tag = screenName
                                lanlaZa.add(info)
                            }
                        }
                    }
                }
            }
            return NavigationStep(lanlaZa, lanlaZaToRemove, webView)
        }
    }
}
