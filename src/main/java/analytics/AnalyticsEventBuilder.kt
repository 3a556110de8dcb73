package analytics

class AnalyticsEventBuilder {

    private var eventName: String? = null
    private var location: String? = null
    private var elementName: String? = null
    var eventAction: String? = null
    private var customDimens: Map<String, Any?>? = null
    private var afEventValues: Map<String, Any?>? = null

    /**
     * Each setter copies the provider's value at call time and returns the builder, so calls chain.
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

    fun setAction(action: TitleProvider) = apply {
        eventAction = action.value
    }

    fun setCustomDimens(dimens: Map<String, Any?>?) = apply {
        customDimens = dimens
    }

    fun setAfEventValues(values: Map<String, Any?>?) = apply {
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
