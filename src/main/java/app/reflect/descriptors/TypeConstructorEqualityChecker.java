/*
 * TypeConstructorEquality that rejects null arguments and otherwise leaves the decision to the
 * first constructor's own equals.
 */
package app.reflect.descriptors;

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker;

public final class TypeConstructorEqualityChecker
        implements KotlinTypeChecker.TypeConstructorEquality {

    @Override
    public boolean equals(TypeConstructor first,
                          TypeConstructor second) {
        // reportNull always throws IllegalArgumentException, so for a null argument the throw null
        // after it is never reached.
        if (first == null) {
            reportNull(0);
            throw null;
        }

        if (second == null) {
            reportNull(1);
            throw null;
        }

        // Equality is decided wholly by first.equals(second); second's equals is never consulted.
        return first.equals(second);
    }

    /**
     * i selects the argument position, 0 for first and 1 for second.
     */
    public static void reportNull(int i) {
        Object[] args = new Object[3];

        if (i == 1) {
            args[0] = "";
        } else {
            args[0] = "";
        }

        args[1] = "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil$1";
        args[2] = "equals";

        // The three entries of args fill the three %s slots in order: parameter name, class path,
        // method name.
        String message = String.format(
                "Argument for @NotNull parameter '%s' of %s.%s must not be null",
                args);

        throw new IllegalArgumentException(message);
    }
}
