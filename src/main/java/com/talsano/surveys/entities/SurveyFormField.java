package com.talsano.surveys.entities;

import com.squareup.moshi.Json;

/** One field of a form: email, phone, first_name, last_name, website, confirmation, security_info or plain text. */
public class SurveyFormField {
    @Json(name = "field_type")
    public String fieldType;
    public String label;
    public boolean required;

    public String getFieldType() {
        return fieldType;
    }
}
