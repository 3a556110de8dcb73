package e0

import com.google.android.gms.internal.firebase_auth_api.zzag
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import com.talsano.surveys.infrastructure.network.TalsanoApi
import java.io.File
import java.io.IOException
import java.util.HashMap
import app.meta.holder.ComponentsContext
import app.meta.holder.TypeResolver
import app.executors.AppConfig
import observable.Logger
import jn.DispatcherProvider
import jn.MainContext
import kotlin.reflect.jvm.internal.impl.storage.t_2
import app.compose.runtime.BundleBuilder
import app.compose.runtime.ContentWriter
import app.compose.runtime.FileEntry
import n7.TokenContinuation
import o6.RecaptchaContinuation
import org.json.JSONException
import pk.LazyValue
import pn.IoDispatcher
import ql.DeclarationProvider
import si.FileUtils
import app.util.CaptureSession
import app.util.ExceptionModel
import app.util.ReportException
import app.util.StackFrameModel
import app.multi.TaggedHolder
import yl.DelegateValue
import i9.ValueStore
import a0.PrimaryParams
import a0.SecondaryParams
import on.AppCoroutines

/**
 * The rest of the R8-merged ServiceHolder: the variants that are not the survey kit's network client,
 * moved out of ServiceHolder.kt so that the kit's client can build alone. They are a Kotlin-reflect
 * resolver context, Firebase Auth's reCAPTCHA token cache, a file bundle writer and two crash-report
 * builders; nothing outside this file builds or calls them. The file stays out of the build (README).
 */
class ServiceHolderOtherVariants {
    var primary: Any? = null
    var secondary: Any? = null
    var tertiary: Any? = null
    var quaternary: Any? = null
    var extra: Any? = null

    // Only mode 3 clears the slots explicitly; they start out null either way.
    constructor(mode: Int) {
        if (mode != 3) {
            return
        }
        this.primary = null
        this.secondary = null
        this.tertiary = null
        this.quaternary = null
        this.extra = null
    }

    constructor(params1: PrimaryParams, params2: SecondaryParams, params3: SecondaryParams, params4: SecondaryParams, params5: SecondaryParams
    ) {
        this.primary = params1
        this.secondary = params2
        this.tertiary = params3
        this.quaternary = params4
        this.extra = params5
    }


    constructor(components: ComponentsContext, typeParameterResolver: TypeResolver, delegateForDefaultRenlaTia: LazyValue<*>
    ) {
        this.primary = components
        this.secondary = typeParameterResolver
        // The same delegate fills both slots, and getDelegateValue reads it from quaternary.
        this.tertiary = delegateForDefaultRenlaTia
        this.quaternary = delegateForDefaultRenlaTia
        this.extra = TaggedHolder(this, typeParameterResolver)
    }

    /**
     * secondary stays null for this holder; only primary, tertiary, quaternary and extra are used.
     */
    constructor(app: AppConfig, auth: FirebaseAuth) {
        val store = ValueStore(23)
        this.primary = HashMap<Any?, Any?>()
        this.tertiary = app
        this.quaternary = auth
        this.extra = store
    }

    constructor(file: File) {
        this.primary = File(file, "data.zip")
        // Both entries and the writer share this one FileEntry.
        val shared = FileEntry(4)
        val firstEntry = FileEntry(file, shared, 2)
        this.secondary = firstEntry
        val secondEntry = FileEntry(file, shared, 3)
        this.tertiary = secondEntry
        val writer = ContentWriter(file, shared)
        this.quaternary = writer
        // Every kind of entry keeps its backing file in the same slot.
        val firstDir: File = when (firstEntry.kind) {
            2 -> firstEntry.file as File
            else -> firstEntry.file as File
        }
        val secondDir: File = when (secondEntry.kind) {
            2 -> secondEntry.file as File
            else -> secondEntry.file as File
        }
        val thirdDir = writer.dir as File
        this.extra = BundleBuilder(file, firstDir, secondDir, thirdDir)
    }


    /**
     * Requires the File constructor, since secondary must be a FileEntry. The status is saved at
     * once.
     */
    fun setStatus(status: String?) {
        val metadata = secondary as FileEntry
        metadata.value = status
        metadata.save()
    }


    /**
     * type, frames and overflowCount are required, while secondary and quaternary may stay null.
     * With primary and extra both null the message reads "Missing required properties: type
     * overflowCount".
     */
    fun buildException(): ExceptionModel {
        val missing = (if (this.primary == null) " type" else "") +
                (if (this.tertiary == null) " frames" else "") +
                (if (this.extra == null) " overflowCount" else "")

        check(missing.isEmpty()) { "Missing required properties:$missing" }

        return ExceptionModel(
            this.primary as String?,
            this.secondary as String?,
            this.tertiary as List<*>?,
            this.quaternary as ReportException?,
            this.extra as Int?
        )
    }


    /**
     * Only tertiary may be null here; pc, symbol, offset and importance must all be set.
     */
    fun buildStackFrame(): StackFrameModel {
        val missing = (if (this.primary == null) " pc" else "") +
                (if (this.secondary == null) " symbol" else "") +
                (if (this.quaternary == null) " offset" else "") +
                (if (this.extra == null) " importance" else "")

        check(missing.isEmpty()) { "Missing required properties:$missing" }

        return StackFrameModel(
            this.primary as Long?,
            this.secondary as String?,
            this.tertiary as String?,
            this.quaternary as Long?,
            this.extra as Int?
        )
    }


    /**
     * The contents are written before the bundle is built, and the three entry directories and
     * data.zip are deleted only after a successful build. JSONException and IOException come out
     * as unchecked RuntimeException.
     */
    fun complete(): File {
        try {
            (this.quaternary as ContentWriter).write()
            (this.extra as BundleBuilder).build()
            val builder = this.extra as BundleBuilder
            FileUtils.delete(builder.firstDir as File)
            FileUtils.delete(builder.secondDir as File)
            FileUtils.delete(builder.thirdDir as File)
            FileUtils.delete(this.primary as File)
            return (this.extra as BundleBuilder).output as File
        } catch (e: JSONException) {
            throw RuntimeException(e)
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }

    fun fetchRecaptchaToken(
        actionName: String?,
        forceRefresh: Boolean?,
        action: RecaptchaAction?
    ): Task<String?> {
        var actionName = actionName
        if (zzag.zzc(actionName)) {
            actionName = "*"
        }

        // Token tasks are cached per action name; an empty action uses the wildcard key.
        var tokenTask =
            (this.primary as Map<*, *>)[actionName] as Task<String?>?
        if (forceRefresh!! || tokenTask == null) {
            val cacheKey = if (zzag.zzc(actionName)) "*" else actionName
            if (!forceRefresh) {
                tokenTask =
                    (this.primary as Map<*, *>)[cacheKey] as Task<String?>?
            }

            // With forceRefresh set, a new token task is always requested and any cached one is
            // ignored.
            if (forceRefresh || tokenTask == null) {
                val auth = this.quaternary as FirebaseAuth
                tokenTask =
                    auth.e.zza(auth.i, "RECAPTCHA_ENTERPRISE")
                        .continueWithTask(TokenContinuation(this, cacheKey))
            }
        }

        // Every path, cached or fresh, is wrapped with the given action before it is returned.
        return tokenTask!!.continueWithTask(RecaptchaContinuation(action))
    }

    fun getDeclarationProvider(): DeclarationProvider {
        return (primary as ComponentsContext).declarationProvider
    }

    fun getDelegateValue(): DelegateValue {
        return (quaternary as LazyValue<*>).value as DelegateValue
    }

    fun getStorage(): t_2 {
        return (primary as ComponentsContext).storage
    }

}

