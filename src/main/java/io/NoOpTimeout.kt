/*
 * A Timeout that ignores every timeout and deadline setting and never signals expiry.
 */
package io

import java.util.concurrent.TimeUnit

class NoOpTimeout : Timeout() {
    override fun timeout(timeout: Long, unit: TimeUnit): Timeout = this
    
    override fun deadline(deadlineNanoTime: Long): Timeout = this
    
    override fun throwIfReached() = Unit
}
