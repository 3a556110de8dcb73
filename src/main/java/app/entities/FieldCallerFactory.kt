package app.entities

import app.deferred.ViewActionLambda
import callers.BoundInstanceFieldGetter
import callers.BoundInstanceFieldSetter
import callers.BoundStaticFieldGetter
import callers.BoundStaticFieldSetter
import callers.FieldCaller
import callers.FieldGetter
import callers.FieldSetter
import com.google.firebase.crashlytics.internal.common.f
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.ui.billing.promoribbon.PlusRibbonViewModel
import com.welmebex.android.ui.billing.promoribbon.ProRibbonViewModel
import deserialized.DeserializedPropertyDescriptor
import descriptorimpl.DescriptorBase
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import propertyimpl.PropertyAccessor
import propertyimpl.PropertyCheck
import protoflags.ProtoFlags
import resolve.DescriptorUtils

class ProRibbonVisibilityHandler(
    private val target: ProRibbonViewModel,
    private val trackEvent: Boolean,
    private val location: GaLocationEnum,
    private val callback: (Boolean) -> Unit
) : Function1<Boolean, Unit> {
    /**
     * The suppression check overrides the incoming value. Tracking and callback both get the
     * overridden value, so a suppressed ribbon is never logged as viewed.
     */
    override fun invoke(p1: Boolean) {
        var visible = p1
        // the ribbon is forced hidden while the view model says so
        if (target.ribbonSuppression.isActive()) {
            visible = false
        }
        if (trackEvent) {
            target.trackViewOnce(visible, location)
        }
        callback(visible)
    }
}

/**
 * Picks the caller used to read or write a property's backing field,
 * depending on whether the field is static and whether the accessor is bound.
 */
class FieldCallerFactory(
    private val accessor: PropertyAccessor,
    private val isGetter: Boolean,
    private val isNotNull: PropertyCheck,
    private val isJvmStatic: PropertyCheck
) : Function1<Field, FieldCaller> {
    override fun invoke(field: Field): FieldCaller {
        val descriptor = accessor.property.descriptor
        // Throws ClassCastException if the descriptor is not a DescriptorBase.
        val containingDeclaration = (descriptor as DescriptorBase).containingDeclaration
        // a static field of a companion object that is treated like an instance field
        val tracksViewEvent = if (DescriptorUtils.isCompanionObject(containingDeclaration)) {
            val outerDeclaration = containingDeclaration.containingDeclaration
            // && binds tighter than ||. A companion inside a class that is neither an interface
            // nor an annotation class qualifies. A deserialized property with the proto field flag
            // qualifies whatever the outer kind.
            !DescriptorUtils.isKind(outerDeclaration, ClassKind.INTERFACE) &&
                    !DescriptorUtils.isKind(outerDeclaration, ClassKind.ANNOTATION_CLASS)
                    || descriptor is DeserializedPropertyDescriptor && ProtoFlags.isFieldFlagSet(descriptor.proto)
        } else {
            false
        }

        // A qualifying companion field is routed to the instance branch even when the JVM field
        // itself is static.
        val isStatic = !tracksViewEvent && Modifier.isStatic(field.modifiers)
        return when {
            // The unbound FieldGetter and FieldSetter differ across branches only by the int
            // argument: 1 here, 2 for other static fields, 0 for instance fields.
            isStatic && isJvmStatic.test() -> {
                if (isGetter) {
                    if (accessor.isBound) {
                        BoundStaticFieldGetter(field)
                    } else FieldGetter(
                        field,
                        1
                    )
                } else {
                    // isNotNull is tested once, when the caller is created, not on each write.
                    if (accessor.isBound) {
                        BoundStaticFieldSetter(
                            field,
                            isNotNull.test()
                        )
                    } else {
                        FieldSetter(
                            field,
                            isNotNull.test(),
                            1
                        )
                    }
                }
            }
            // This branch has no bound variant, so bound and unbound accessors get the same
            // caller.
            isStatic -> {
                if (isGetter) {
                    FieldGetter(
                        field,
                        2
                    )
                } else {
                    FieldSetter(
                        field,
                        isNotNull.test(),
                        2
                    )
                }
            }
            else -> {
                // Bound instance callers also receive f.z(accessor) alongside the field.
                if (isGetter) {
                    if (accessor.isBound) {
                        BoundInstanceFieldGetter(
                            field,
                            f.z(accessor)
                        )
                    } else {
                        FieldGetter(
                            field,
                            0
                        )
                    }
                } else {
                    if (accessor.isBound) {
                        BoundInstanceFieldSetter(
                            field,
                            isNotNull.test(),
                            f.z(accessor)
                        )
                    } else {
                        FieldSetter(
                            field,
                            isNotNull.test(),
                            0
                        )
                    }
                }
            }
        }
    }
}
