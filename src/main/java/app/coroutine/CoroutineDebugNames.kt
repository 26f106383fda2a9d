/*
 * Builds, once at class initialization, a synthetic stack frame named "_COROUTINE." plus the
 * simple name of CoroutineBoundary, and two class-name strings that fall back to fixed literals
 * when reading the name throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import core.CoroutineBoundary
import kotlin.coroutines.jvm.internal.BaseContinuationImpl

abstract class CoroutineDebugNames {

    companion object {
        const val DEFAULT: Int = 0

        private val DISABLED = Exception().let {
            val name = CoroutineBoundary::class.java.simpleName
            // Frame 0 of a fresh Exception is this initializer, which supplies the file name and
            // line.
            val stackTraceElement = it.stackTrace[0]
            StackTraceElement("_COROUTINE.$name", "_", stackTraceElement.fileName, stackTraceElement.lineNumber)
        }

        private val RECOVERY_ANCHOR = runCatching { BaseContinuationImpl::class.java.canonicalName }.getOrElse { "kotlin.coroutines.jvm.internal.BaseContinuationImpl" }

        private val COROUTINES_ANCHOR = runCatching {
            CoroutineDebugNames::class.java.canonicalName
        }.getOrElse { "kotlinx.coroutines.internal.StackTraceRecoveryKt" }
    }
}
