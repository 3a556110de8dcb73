/*
 * A Moshi factory that gives SurveyPoint and CtaParams an adapter which reads the whole JSON
 * object first and looks at it to choose a concrete class. It then hands the object to the next
 * adapter Moshi has for that class. Writing goes to the adapter of the value's runtime class, so
 * the subclass fields are written too, including a point's own type field. Every other type gets
 * null, so Moshi moves on to its other factories.
 */
package com.talsano.surveys.infrastructure.serialization;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.talsano.surveys.entities.ButtonLinkCtaAnswer;
import com.talsano.surveys.entities.CtaParams;
import com.talsano.surveys.entities.SurveyCtaSurveyPoint;
import com.talsano.surveys.entities.SurveyFormSurveyPoint;
import com.talsano.surveys.entities.SurveyNpsSurveyPoint;
import com.talsano.surveys.entities.SurveyPoint;
import com.talsano.surveys.entities.SurveyQuestionSurveyPoint;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

/**
 * Reads a survey point as the subclass its "type" names (question, form, cta, nps), and a call to
 * action's button as a link button when it has a "link".
 */
public final class TalsanoJsonAdapterFactory implements JsonAdapter.Factory {

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        // Annotated uses, such as one with a qualifier, are left to other adapters.
        if (!annotations.isEmpty()) return null;
        Class<?> raw = Types.getRawType(type);
        // Only SurveyPoint itself matches; its subclasses fall through to null here.
        if (raw == SurveyPoint.class) {
            return new PolymorphicAdapter<SurveyPoint>(this, moshi) {
                @Override
                Class<? extends SurveyPoint> subclass(Map<?, ?> json) throws IOException {
                    Object kind = json.get("type");
                    if ("form".equals(kind)) return SurveyFormSurveyPoint.class;
                    if ("cta".equals(kind)) return SurveyCtaSurveyPoint.class;
                    if ("nps".equals(kind)) return SurveyNpsSurveyPoint.class;
                    if ("question".equals(kind)) return SurveyQuestionSurveyPoint.class;
                    // A missing "type" reads as null, so the message then ends in "null".
                    throw new IOException("Unknown survey point type: " + kind);
                }
            };
        }
        if (raw == CtaParams.class) {
            return new PolymorphicAdapter<CtaParams>(this, moshi) {
                @Override
                Class<? extends CtaParams> subclass(Map<?, ?> json) {
                    // Only the key's presence counts, so "link": null still gives
                    // ButtonLinkCtaAnswer.
                    return json.containsKey("link") ? ButtonLinkCtaAnswer.class : CtaParams.class;
                }
            };
        }
        return null;
    }

    private abstract static class PolymorphicAdapter<T> extends JsonAdapter<T> {
        private final JsonAdapter.Factory factory;
        private final Moshi moshi;

        PolymorphicAdapter(JsonAdapter.Factory factory, Moshi moshi) {
            this.factory = factory;
            this.moshi = moshi;
        }

        abstract Class<? extends T> subclass(Map<?, ?> json) throws IOException;

        private JsonAdapter<T> delegate(Class<? extends T> type) {
            // nextAdapter skips this factory, so the subclass gets its ordinary class adapter and
            // the lookup never comes back here.
            return (JsonAdapter<T>) moshi.nextAdapter(factory, type, java.util.Collections.emptySet());
        }

        @Override
        public T fromJson(JsonReader reader) throws IOException {
            // The value is read as a tree of maps, lists and scalars, so the choice can look at
            // any key before the fields are bound. JSON null gives null, and anything other than
            // an object fails the cast.
            Object value = reader.readJsonValue();
            if (value == null) return null;
            Map<?, ?> json = (Map<?, ?>) value;
            return delegate(subclass(json)).fromJsonValue(json);
        }

        @Override
        public void toJson(JsonWriter writer, T value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            delegate((Class<? extends T>) value.getClass()).toJson(writer, value);
        }
    }
}
