package com.talsano.surveys.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;
import com.talsano.surveys.infrastructure.serialization.MoshiTalsanoSerializer;

import app.survey.flow.SurveyController;
import app.survey.flow.SurveyPointHandler;

/**
 * One step of a survey. The "type" field picks the subclass; answerType picks the screen. A point
 * goes into a fragment's arguments as its JSON.
 */
public abstract class SurveyPoint implements Parcelable {
    public long id;
    public String type;
    @Json(name = "answer_type")
    public String answerType;
    public String title;
    public String introduction;
    @Json(name = "max_path")
    public int maxPath;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroduction() {
        return introduction;
    }

    /** The handler that shows this point and takes its answer. */
    public abstract SurveyPointHandler getDisplayer(SurveyController controller);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(MoshiTalsanoSerializer.pointToJson(this));
    }

    public static final Parcelable.Creator<SurveyPoint> CREATOR = new Parcelable.Creator<SurveyPoint>() {
        @Override
        public SurveyPoint createFromParcel(Parcel source) {
            return MoshiTalsanoSerializer.pointFromJson(source.readString());
        }

        @Override
        public SurveyPoint[] newArray(int size) {
            return new SurveyPoint[size];
        }
    };
}
