package analytics

class AnalyticsEventBuilder {

    private var eventName: String? = null
    private var location: String? = null
    private var elementName: String? = null
    /** The action as free text (`eventAction = "click"`, or `action = "view"`). */
    var eventAction: String? = null
    var action: String?
        get() = eventAction
        set(value) {
            eventAction = value
        }
    private var customDimens: Map<String, Any?>? = null
    private var afEventValues: Map<String, Any?>? = null

    /**
     * Each setter copies the provider's value at call time and gives the builder back, for chained
     * calls.
     */
    fun setEvent(event: LabelProvider) = apply {
        eventName = event.value
    }

    fun setLocation(location: DescriptionProvider) = apply {
        this.location = location.value
    }

    fun setElement(element: NameProvider) = apply {
        this.elementName = element.value
    }

    fun setAction(action: TitleProvider) {
        eventAction = action.value
    }

    fun setCustomDimens(dimens: Map<String, Any?>?) {
        customDimens = dimens
    }

    fun setAfEventValues(values: Map<String, Any?>?) {
        afEventValues = values
    }

    /**
     * Throws NullPointerException if setEvent was never called.
     */
    fun build(): AnalyticsEvent {
        return AnalyticsEvent(
                gaEventName = eventName!!,
                gaLocation = location,
                gaElementName = elementName,
                gaEventAction = eventAction,
                customDimens = customDimens,
                afEventValues = afEventValues
        )
    }

}
