/*
 * Mutable holder of the inputs for Response; only operation must be given, and every other field
 * has a default.
 */
package app.graphql.response

class ResponseBuilder(val operation: Operation) {
    var data: Any? = null
    var errors: List<Any?>? = null
    var dependentKeys: Set<String>? = null
    var isFromCache: Boolean = false
    var extensions: Map<String, Any?>? = null
    var executionContext : ExecutionContext = EmptyExecutionContext
}
