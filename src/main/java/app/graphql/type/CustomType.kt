package app.graphql.type

import com.apollographql.apollo.api.ScalarType

/** The schema's custom scalars, each read through the adapter registered for its class name. */
enum class CustomType(private val typeName: String, private val className: String) : ScalarType {
    ID("ID", "kotlin.String");

    override fun typeName(): String = typeName

    override fun className(): String = className
}
