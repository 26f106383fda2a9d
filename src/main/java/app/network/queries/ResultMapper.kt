/*
 * Converts values by mode: mode 1 turns a Result holding created vehicles into a Result for the
 * one whose licence plate equals prefix. Any other mode prepends prefix to a string.
 */
package app.network.queries

import android.content.res.Resources
import app.graphql.CreateVehicleForUser
import app.model2.Failure
import app.model2.Result
import app.model2.ResponseStatus
import app.model2.ServerError
import app.model2.Success
import app.model2.Vehicle
import kotlin.NoWhenBranchMatchedException

class ResultMapper(private val prefix:String, private val copy:Int):(Any?) -> Any {

    override fun invoke(p1: Any?):Any {
        when (copy) {
            1 -> {
                val result = p1 as Result

                when (result) {
                    is Success -> {
                        // The first match wins, and null elements never match because prefix is
                        // non-null.
                        val vehicle = (result.data as List<CreateVehicleForUser?>)
                            .find { it -> it?.licensePlate == prefix }
                            ?.let { Vehicle(vehicleDataCreation = it) }

                        // When nothing matches, this yields a Failure carrying a
                        // NotFoundException.
                        return (vehicle?.let { Success(it) } ?: Failure(Resources.NotFoundException()))
                    }

                    is ServerError -> {
                        val responseStatus = result.responseStatus
                        // A missing status becomes UNKNOWN_ERROR.
                        return (ServerError(responseStatus ?: ResponseStatus.UNKNOWN_ERROR))
                    }

                    is Failure -> {
                        val throwable = result.throwable
                        return (Failure(throwable))
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            else -> {
                // For example, prefix "ab" and input "cd" give "abcd", while a null or non-String
                // input throws at the cast.
                return (prefix + p1 as String)
            }
        }
    }
}
