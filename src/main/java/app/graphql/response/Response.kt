/*
 * Holds one operation's result without change after construction. It is built from a
 * ResponseBuilder and turned back into one by toBuilder. Null key sets and extensions from the
 * builder become empty collections, so those two properties are never null.
 */
package app.graphql.response

class Response(builder: ResponseBuilder) {
    val operation: Operation
    val data: Any?
    val errors: List<Any?>?
    val dependentKeys: Set<String>
    val isFromCache: Boolean
    val extensions: Map<String, Any?>
    val executionContext: ExecutionContext

    /**
     * Whether the response has errors
     */
    val hasErrors: Boolean
        get() {
            // Null errors and an empty list both count as having no errors.
            return errors?.isNotEmpty() ?: false
        }

    init {
        data = builder.data
        errors = builder.errors
        // Because null becomes empty here, toBuilder returns empty collections, not null, yet a
        // Response rebuilt from them still equals this one.
        dependentKeys = builder.dependentKeys ?: emptySet()
        isFromCache = builder.isFromCache
        extensions = builder.extensions ?: emptyMap()
        executionContext = builder.executionContext
        operation = builder.operation
    }

    fun toBuilder(): ResponseBuilder {
        val builder = ResponseBuilder(operation)
        builder.data = data
        builder.errors = errors
        builder.dependentKeys = dependentKeys
        builder.isFromCache = isFromCache
        builder.extensions = extensions
        builder.executionContext = executionContext
        return builder
    }

    /**
     * Compares all seven properties, including executionContext.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Response) return false

        if (operation != other.operation) return false
        if (data != other.data) return false
        if (errors != other.errors) return false
        if (dependentKeys != other.dependentKeys) return false
        if (isFromCache != other.isFromCache) return false
        if (extensions != other.extensions) return false
        if (executionContext != other.executionContext) return false

        return true
    }

    /**
     * executionContext is left out of the hash. Equal responses still hash alike, since equals
     * checks every field used here.
     */
    override fun hashCode(): Int {
        var result = operation.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (errors?.hashCode() ?: 0)
        result = 31 * result + dependentKeys.hashCode()
        result = 31 * result + isFromCache.hashCode()
        result = 31 * result + extensions.hashCode()
        return result
    }

    override fun toString(): String {
        return "Response(operation=$operation, data=$data, errors=$errors, dependentKeys=$dependentKeys, isFromCache=$isFromCache, extensions=$extensions, executionContext=$executionContext)"
    }
}
