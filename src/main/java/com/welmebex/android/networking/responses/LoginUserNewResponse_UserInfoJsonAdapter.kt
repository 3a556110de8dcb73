/*
 * Converts a user-info JSON object to and from LoginUserNewResponse.UserInfo, with one Moshi
 * adapter per value type taken from the constructor's Moshi instance. fromJson reads keys in any
 * order into eight nullable locals and builds the object once the closing brace is consumed.
 * toJson writes the eight names in the fixed order of the name table.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.ProductPlan

public class LoginUserNewResponse_UserInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<LoginUserNewResponse.UserInfo>() {
  /**
   * Indices 0 to 7 of this table are the branch numbers in fromJson, so adding or reordering a
   * name means renumbering those branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("expertID",
      "firstName",
      "isTemporaryUser",
      "pictureURL",
      "productPlanID",
      "userEmail",
      "userID",
      "userUid")
  /**
   * One adapter per value type is shared by every field of that type: this Int adapter also reads
   * userID, and the String adapter below serves firstName, pictureURL, userEmail and userUid.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "expertID")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "firstName")
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isTemporaryUser")
  private val nullableProductPlanAdapter: JsonAdapter<ProductPlan?> =
      moshi.adapter(ProductPlan::class.java, emptySet(), "productPlanID")

  /**
   * 51 is the exact length of the result: 21 characters of prefix, 29 of class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("LoginUserNewResponse.UserInfo").append(')')
    }

  public override fun fromJson(reader: JsonReader): LoginUserNewResponse.UserInfo {
    // A key missing from the object leaves its local null, so an empty object gives a UserInfo
    // with all eight fields null; a key given twice keeps its last value.
    var expertID: Int? = null
    var firstName: String? = null
    var isTemporaryUser: Boolean? = null
    var pictureURL: String? = null
    var productPlanID: ProductPlan? = null
    var userEmail: String? = null
    var userID: Int? = null
    var userUid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> expertID = nullableIntAdapter.fromJson(reader)
        1 -> firstName = nullableStringAdapter.fromJson(reader)
        2 -> isTemporaryUser = nullableBooleanAdapter.fromJson(reader)
        3 -> pictureURL = nullableStringAdapter.fromJson(reader)
        4 -> productPlanID = nullableProductPlanAdapter.fromJson(reader)
        5 -> userEmail = nullableStringAdapter.fromJson(reader)
        6 -> userID = nullableIntAdapter.fromJson(reader)
        7 -> userUid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must come after the loop so the reader is left past this object's closing brace
    // for the next read.
    reader.endObject()
    return LoginUserNewResponse.UserInfo(
        expertID = expertID,
        firstName = firstName,
        isTemporaryUser = isTemporaryUser,
        pictureURL = pictureURL,
        productPlanID = productPlanID,
        userEmail = userEmail,
        userID = userID,
        userUid = userUid
    )
  }

  public override fun toJson(writer: JsonWriter, value: LoginUserNewResponse.UserInfo?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as the name table, whatever order the keys had when
    // read.
    writer.beginObject()
    writer.name("expertID")
    nullableIntAdapter.toJson(writer, value.expertID)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("isTemporaryUser")
    nullableBooleanAdapter.toJson(writer, value.isTemporaryUser)
    writer.name("pictureURL")
    nullableStringAdapter.toJson(writer, value.pictureURL)
    writer.name("productPlanID")
    nullableProductPlanAdapter.toJson(writer, value.productPlanID)
    writer.name("userEmail")
    nullableStringAdapter.toJson(writer, value.userEmail)
    writer.name("userID")
    nullableIntAdapter.toJson(writer, value.userID)
    writer.name("userUid")
    nullableStringAdapter.toJson(writer, value.userUid)
    writer.endObject()
  }
}
