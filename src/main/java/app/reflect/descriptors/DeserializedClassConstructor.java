/*
 * Constructor descriptor for a deserialized Kotlin class: it registers itself as a primary,
 * declared constructor of the given class descriptor, then sets up no type parameters of its own
 * and a visibility picked from the class kind and two DescriptorUtils checks.
 */
package app.reflect.descriptors;

import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassConstructorDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;

import app.visibility.MemberVisibility;

/**
 * <p>Deserialized class constructor.</p>
 */
public final class DeserializedClassConstructor extends ClassConstructorDescriptorImpl {
    public DeserializedClassConstructor(
            DeserializedClassDescriptor descriptor) {
        // Arguments are the containing class, a null original descriptor, the annotations, the
        // primary-constructor flag set to true, the DECLARATION kind and the source element.
        super(descriptor,
                null,
                Annotations.Companion.b,
                true,
                CallableMemberDescriptor.Kind.DECLARATION,
                SourceElement.a);

        // Collections.emptyList gives an immutable empty list, so this constructor declares no
        // type parameters.
        List declaredTypeParams = Collections.emptyList();
        // The ClassKind stored on the class descriptor decides which visibility branch below is
        // taken.
        ClassKind kind = descriptor.a0;
        MemberVisibility auxVisibility;
        // The default constructor visibility depends on the kind of the class.
        if (kind != ClassKind.ENUM_CLASS && !kind.b()) {
            // Order matters here: q is tested before k, and e is used only when neither holds;
            // enum classes and kinds where b() holds skip these tests and get the same value as a
            // q match.
            if (DescriptorUtils.q(descriptor)) {
                auxVisibility = DescriptorVisibilities.a;
            } else if (DescriptorUtils.k(descriptor)) {
                auxVisibility = DescriptorVisibilities.j;
            } else {
                auxVisibility = DescriptorVisibilities.e;
            }
        } else {
            auxVisibility = DescriptorVisibilities.a;
        }

        W0(declaredTypeParams, auxVisibility);
    }
}
