/*
 * Maps a JSON object of user details to LoginUserNewResponse.UserInfo and back, and reads the
 * nested payment provider entries as a list through another Moshi adapter. fromJson records in a
 * bit mask whether "userUid" was present. If it was, it calls the constructor with all eleven
 * values; otherwise it calls, by reflection, the Kotlin constructor that takes a default mask so
 * that userUid gets its declared default. That constructor is looked up on first need and cached
 * in a volatile field, while toJson needs no mask and writes every field.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.ProductPlan
import java.lang.reflect.Constructor
import java.time.LocalDateTime
import kotlin.jvm.Volatile

class LoginUserNewResponse_UserInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginUserNewResponse.UserInfo>() {
  /**
   * The position of each name drives the when in fromJson; position 9 is the JSON name
   * "paymentProvider", which fills paymentProviders, and position 8 "staticUserUid" fills
   * staticUserUId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("expertID", "firstName",
      "isTemporaryUser", "pictureURL", "productPlanID", "userEmail", "userID", "userUid",
      "staticUserUid", "paymentProvider", "planStartDate")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "expertID")

  /**
   * This single string adapter serves firstName, pictureURL, userEmail, userUid and staticUserUid,
   * just as the int adapter above serves both expertID and userID.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isTemporaryUser")

  private val nullableProductPlanAdapter: JsonAdapter<ProductPlan?> =
      moshi.adapter(ProductPlan::class.java, emptySet(), "productPlanID")

  private val nullableListOfPaymentProviderDataAdapter:
      JsonAdapter<List<LoginUserNewResponse.PaymentProviderData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      LoginUserNewResponse.PaymentProviderData::class.java), emptySet(), "paymentProviders")

  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "planStartDate")

  /**
   * Volatile makes the cached constructor visible to other threads; if two threads miss at once,
   * each looks it up, which only repeats the reflection.
   */
  @Volatile
  private var constructorRef: Constructor<LoginUserNewResponse.UserInfo>? = null

  override fun fromJson(reader: JsonReader): LoginUserNewResponse.UserInfo {
    var expertID: Int? = null
    var firstName: String? = null
    var isTemporaryUser: Boolean? = null
    var pictureURL: String? = null
    var productPlanID: ProductPlan? = null
    var userEmail: String? = null
    var userID: Int? = null
    var userUid: String? = null
    var staticUserUid: String? = null
    var paymentProviders: List<LoginUserNewResponse.PaymentProviderData>? = null
    var planStartDate: LocalDateTime? = null
    // All 32 bits start set, and each set bit asks the reflected constructor to use the default
    // for the parameter at that position.
    var mask0 = -1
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
        7 -> {
          userUid = nullableStringAdapter.fromJson(reader)
          // Bit 7 (0x80) matches the eighth constructor parameter, userUid, and clearing it
          // records that a value was read, even a JSON null. Example: -1 and not 0x80 gives
          // 0xFFFFFF7F, which is -129.
          mask0 = mask0 and (0x80).inv()
        }
        8 -> staticUserUid = nullableStringAdapter.fromJson(reader)
        9 -> paymentProviders = nullableListOfPaymentProviderDataAdapter.fromJson(reader)
        10 -> planStartDate = nullableLocalDateTimeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bit 7 is ever cleared, so mask0 is either -1 or -129 here; -129 means userUid was
    // present and the plain constructor can be called without reflection.
    if (mask0 == (-129)) {
      return LoginUserNewResponse.UserInfo(
          expertID = expertID,
          firstName = firstName,
          isTemporaryUser = isTemporaryUser,
          pictureURL = pictureURL,
          productPlanID = productPlanID,
          userEmail = userEmail,
          userID = userID,
          userUid = userUid,
          staticUserUId = staticUserUid,
          paymentProviders = paymentProviders,
          planStartDate = planStartDate
      )
    } else {
      // Reached only when userUid was absent. The parameter list mirrors the Kotlin
      // default-argument constructor: the eleven values in declaration order with boxed types,
      // then the int mask and the DefaultConstructorMarker.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LoginUserNewResponse.UserInfo> =
          this.constructorRef ?: LoginUserNewResponse.UserInfo::class.java.getDeclaredConstructor(
              java.lang.Integer::class.java, String::class.java, java.lang.Boolean::class.java,
              String::class.java, ProductPlan::class.java, String::class.java,
              java.lang.Integer::class.java, String::class.java, String::class.java, List::class.java,
              LocalDateTime::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also {
            this.constructorRef = it
          }
      // userUid is passed as null here, but the set bit 7 in mask0 asks the constructor for its
      // default instead; the final null fills the marker slot.
      return localConstructor.newInstance(
          expertID,
          firstName,
          isTemporaryUser,
          pictureURL,
          productPlanID,
          userEmail,
          userID,
          userUid,
          staticUserUid,
          paymentProviders,
          planStartDate,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LoginUserNewResponse.UserInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("expertID")
    nullableIntAdapter.toJson(writer, value_.expertID)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("isTemporaryUser")
    nullableBooleanAdapter.toJson(writer, value_.isTemporaryUser)
    writer.name("pictureURL")
    nullableStringAdapter.toJson(writer, value_.pictureURL)
    writer.name("productPlanID")
    nullableProductPlanAdapter.toJson(writer, value_.productPlanID)
    writer.name("userEmail")
    nullableStringAdapter.toJson(writer, value_.userEmail)
    writer.name("userID")
    nullableIntAdapter.toJson(writer, value_.userID)
    writer.name("userUid")
    nullableStringAdapter.toJson(writer, value_.userUid)
    writer.name("staticUserUid")
    nullableStringAdapter.toJson(writer, value_.staticUserUId)
    // Written under "paymentProvider", the same name fromJson reads at position 9, so the output
    // can be read back by this adapter.
    writer.name("paymentProvider")
    nullableListOfPaymentProviderDataAdapter.toJson(writer, value_.paymentProviders)
    writer.name("planStartDate")
    nullableLocalDateTimeAdapter.toJson(writer, value_.planStartDate)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(")
      append("LoginUserNewResponse.UserInfo")
      append(')')
    }
}
