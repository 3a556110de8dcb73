/*
 * Runs one of several tasks picked by the integer a, casting b to the type that task needs. The
 * tasks reload a cached login token and profile from preferences, flush marked pending values to a
 * MetadataStore, and read settings from a private file as JSON. The flush tasks take the value and
 * clear its mark while holding a lock, then write to the store after the lock is released. Tasks
 * that only act return null, and the rest return the value their call produces.
 */
package androidx.work.impl.utils

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.BaseBundle
import android.os.Bundle
import android.util.Log
import com.airbnb.lottie.i_2
import com.airbnb.lottie.z_2
import com.facebook.appevents.FlushReason
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.f
import events.AsyncExecutors
import events.EventLogger
import inapp.InAppProduct
import app.ipc.ComposeUtils
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.Callable
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import app.login.AccessToken
import login.AccessTokenUtils
import login.ColumnSpacers
import app.login.CrashlyticsReporter
import login.LoggingSettings
import login.ProfileData
import login.TokenManager
import login.UserProfile
import metadata.ComponentContainer
import org.json.JSONException
import org.json.JSONObject
import remote.RemoteSource
import settings.SettingsData
import settings.SettingsStore
import storage.KeyValues
import storage.MetadataStore
import visitor.VisitorDataSync

/** Runs one of several tasks on [b], chosen by [a]. */
class a_2(val b: Any, val a: Int) : Callable<Any?> {
  /**
   * b must have the type that the chosen branch casts to, or the cast throws ClassCastException;
   * any a outside 0 to 8 goes to the last branch.
   */
  override fun call(): Any? = when (a) {
      0 -> IdGenerator.b(b as IdGenerator)
      1 -> z_2(b as i_2)
      2 -> {
        ComposeUtils.checkIsNull(b)
        // restore the cached access token
        val tokenManager = TokenManager.getInstance()
        val tokenPrefs: SharedPreferences = tokenManager.cache.prefs
        // The token stays null when the key is absent, its stored value is null, or the JSON
        // cannot be parsed, and only a parsed token is applied below.
        val accessToken: AccessToken? =
          if (tokenPrefs.contains("com.facebook.AccessTokenManager.CachedAccessToken")) {
            val tokenJson = tokenPrefs.getString("com.facebook.AccessTokenManager.CachedAccessToken", null)
            if (tokenJson != null) {
              try {
                AccessTokenUtils.fromJson(JSONObject(tokenJson))
              } catch (e: JSONException) {
                null
              }
            } else {
              null
            }
          } else {
            null
          }
        accessToken?.let { tokenManager.setAccessToken(accessToken, false) }
        // restore the cached profile
        val userProfile = UserProfile.getInstance()
        val profileJson = userProfile.cache.prefs.getString("com.facebook.ProfileManager.CachedProfile", null)
        // A malformed profile JSON is swallowed and leaves the current profile as it was.
        val profile: ProfileData? = if (profileJson != null) {
          try {
            ProfileData(JSONObject(profileJson))
          } catch (e: JSONException) {
            null
          }
        } else {
          null
        }
        profile?.let { userProfile.setProfile(profile, false) }
        // Runs only when a token is active and still no profile is set after the restore above.
        if (AccessTokenUtils.isTokenActive() && UserProfile.getInstance().currentProfile == null) {
          CrashlyticsReporter.reportPendingCrash()
        }
        val context: Context = ColumnSpacers.appContext()
        val appId = ColumnSpacers.appId
        if (LoggingSettings.isLoggingEnabled()) {
          val logger = EventLogger(context, appId)
          // The executor must already exist, since checkNotNull throws IllegalStateException on
          // null.
          val executor: ScheduledThreadPoolExecutor = checkNotNull(EventLogger.executor)
          executor.execute(androidx.browser.trusted.c(21, context, logger))
        }
        // Only a missing package entry is caught, and it skips the app-link check.
        try {
          val ctx = ColumnSpacers.appContext()
          val applicationInfo: ApplicationInfo =
            ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
          val metaData: BaseBundle? = applicationInfo.metaData
          // Missing meta-data or a false or absent flag skips the whole check.
          if (metaData != null && metaData.getBoolean("com.facebook.sdk.AutoAppLinkEnabled", false)) {
            val logger = EventLogger(ctx, null)
            val params = Bundle()
            if (!f.T()) {
              params.putString(
                "SchemeWarning",
                "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest"
              )
              Log.w("k1.x1", "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest")
            }
            // The event is sent only when logging is enabled, but the warning above reaches the
            // log either way.
            if (LoggingSettings.isLoggingEnabled()) {
              logger.log(params, "fb_auto_applink")
            }
          }
        } catch (e: PackageManager.NameNotFoundException) {
          // no meta-data to read, skip the app link check
        }
        val applicationContext = ColumnSpacers.appContext().applicationContext
        EventLogger(applicationContext, null)
        // This is queued only after the token, profile and app-link steps above have run.
        AsyncExecutors.executor.execute(androidx.compose.material.ripple.a_2(FlushReason.EXPLICIT, 15))
        null
      }
      3 -> {
        val container = b as ComponentContainer
        val pending = container.pendingValue as AtomicMarkableReference<String?>
        var changed = false
        var reference: String? = null
        // The value is read and its mark cleared under one lock, so each marking is taken once;
        // for example, marked "x" gives reference "x", the mark becomes false, and "x" is written
        // once.
        synchronized(pending) {
          if (pending.isMarked) {
            reference = pending.reference
            pending.set(reference, false)
            changed = true
          }
        }
        // The store write runs after the lock is released, so the lock is not held during I/O.
        if (changed) {
          (container.store as MetadataStore).writeValue(container.id as String, reference)
        }
        null
      }
      4 -> {
        val keys = b as com.bumptech.glide.k_2
        (keys.c as AtomicReference<Any?>).set(null)
        var map: Map<*, *>? = null
        // The outer lock guards the mark and the inner lock guards the entries while they are
        // copied; the mark is cleared only after the copy is made.
        synchronized(keys) {
          val marked = keys.b as AtomicMarkableReference<KeyValues>
          if (marked.isMarked) {
            val current = marked.reference
            synchronized(current) {
              map = Collections.unmodifiableMap(HashMap(current.entries))
            }
            marked.set(marked.reference, false)
          }
        }
        // map stays null when nothing was marked, and then no write happens.
        map?.let {
          val container = keys.d_2 as ComponentContainer
          (container.store as MetadataStore).writeKeys(it, container.id as String, keys.a)
        }
        null
      }
      5 -> (b as InAppProduct).value
      6 -> {
        (b as TaskCompletionSource<Void?>).setResult(null)
        null
      }
      7 -> (b as RemoteSource).get("firebase")
      8 -> {
        val store = b as SettingsStore
        // Holding the store's lock keeps this read from interleaving with other code that locks
        // the same store.
        synchronized(store) {
          var stream: FileInputStream? = null
          try {
            stream = store.context.openFileInput(store.fileName)
            val available = stream.available()
            val bytes = ByteArray(available)
            stream.read(bytes, 0, available)
            // The bytes are decoded as UTF-8 and parsed as one JSON object.
            SettingsData.fromJson(JSONObject(String(bytes, Charsets.UTF_8)))
          } catch (e: JSONException) {
            null
          } catch (e: FileNotFoundException) {
            null
          } finally {
            stream?.close()
          }
        }
      }
      else -> {
        // Reached for every a other than 0 to 8.
        val sync = b as VisitorDataSync
        sync.api.sendGetVisitorData(sync.lastSyncTime)
      }
  }
}
