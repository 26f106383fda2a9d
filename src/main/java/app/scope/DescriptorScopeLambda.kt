/*
 * Wraps a Function0 and, by kind, reshapes what it returns; the function is called anew on every
 * invoke, with nothing cached.
 */
package app.scope

import app.collections.CollectionUtils
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.resolve.scopes.AbstractScopeAdapter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import javax.net.ssl.SSLPeerUnverifiedException

// several lambdas share this class; kind selects the body
internal final class DescriptorScopeLambda(
    @JvmField val function: Function0<*>,
    @JvmField val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Kind 0: an AbstractScopeAdapter is replaced by what its h() returns, while any
                // other scope, or null, passes through.
                val workingMemberScope = function.invoke() as MemberScope?
                return if (workingMemberScope is AbstractScopeAdapter) workingMemberScope.h() else workingMemberScope
            }
            1 -> return CollectionUtils.collect(function.invoke() as Iterable<*>)
            else -> return try {
                // Any other kind gives the result cast to a list, or an empty list on
                // SSLPeerUnverifiedException.
                function.invoke() as List<*>?
            } catch (e: SSLPeerUnverifiedException) {
                emptyList<Any>()
            }
        }
    }
}
