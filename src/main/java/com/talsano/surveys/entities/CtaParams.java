package com.talsano.surveys.entities;

import com.squareup.moshi.Json;

/** A call to action's button; a ButtonLinkCtaAnswer also opens a link. */
public class CtaParams {
    @Json(name = "button_text")
    public String buttonText;

    public String getButtonText() {
        return buttonText;
    }
}
