/*
 * Builds the Apollo ResponseField declarations that the GraphQL model classes and
 * ResponseFieldMapper use, and carries the module number that AppComponent receives. Each builder
 * passes null as the condition list, so no field built here has conditions. The aliases (string,
 * integer, obj, id and the rest) only forward to a for* method, so an alias and its for* method
 * return equal declarations.
 */
package app.util2

import app.graphql.type.CustomType
import com.apollographql.apollo.api.ResponseField

/**
 * The app module handed to AppComponent (built with its module number), and the short factory
 * methods the GraphQL model classes use to declare their response fields. Custom-type fields are
 * the schema's ID scalar; fields declared without arguments or optional flag are required.
 */
class ResponseFieldFactory(@JvmField val id: Int) {
    companion object {
        /**
         * The arguments map and optional flag go through unchanged; ResponseFieldMapper calls this
         * with null arguments and optional true for amenities and restrictions.
         */
        @JvmStatic fun forString(responseName: String, fieldName: String, arguments: Map<String, Any?>?, optional: Boolean): ResponseField =
            ResponseField.forString(responseName, fieldName, arguments, optional, null)
        @JvmStatic fun string(responseName: String, fieldName: String, arguments: Map<String, Any?>?, optional: Boolean) = forString(responseName, fieldName, arguments, optional)
        @JvmStatic fun stringField(responseName: String, fieldName: String, arguments: Map<String, Any?>?, optional: Boolean) = forString(responseName, fieldName, arguments, optional)

        /**
         * Int fields always get null arguments and optional false, so every int field built here
         * is required.
         */
        @JvmStatic fun forInt(responseName: String, fieldName: String): ResponseField =
            ResponseField.forInt(responseName, fieldName, null, false, null)
        @JvmStatic fun integer(responseName: String, fieldName: String) = forInt(responseName, fieldName)

        /**
         * Double fields have the same fixed shape as forInt: no arguments, never optional.
         */
        @JvmStatic fun forDouble(responseName: String, fieldName: String): ResponseField =
            ResponseField.forDouble(responseName, fieldName, null, false, null)
        @JvmStatic fun double(responseName: String, fieldName: String) = forDouble(responseName, fieldName)
        @JvmStatic fun doubleField(responseName: String, fieldName: String) = forDouble(responseName, fieldName)

        @JvmStatic fun forBoolean(responseName: String, fieldName: String, arguments: Map<String, Any?>?, optional: Boolean): ResponseField =
            ResponseField.forBoolean(responseName, fieldName, arguments, optional, null)
        @JvmStatic fun bool(responseName: String, fieldName: String, arguments: Map<String, Any?>?, optional: Boolean) = forBoolean(responseName, fieldName, arguments, optional)
        @JvmStatic fun booleanField(responseName: String, fieldName: String, arguments: Map<String, Any?>?, optional: Boolean) = forBoolean(responseName, fieldName, arguments, optional)

        /**
         * Enum fields take an optional flag but never an arguments map.
         */
        @JvmStatic fun forEnum(responseName: String, fieldName: String, optional: Boolean): ResponseField =
            ResponseField.forEnum(responseName, fieldName, null, optional, null)
        @JvmStatic fun enumField(responseName: String, fieldName: String, optional: Boolean) = forEnum(responseName, fieldName, optional)

        /**
         * The scalar type is fixed to CustomType.ID, and the result is typed CustomTypeField,
         * which readCustomType takes; ResponseFieldMapper casts its id fields to that type before
         * reading them.
         */
        @JvmStatic fun forCustomType(responseName: String, fieldName: String, optional: Boolean): ResponseField.CustomTypeField =
            ResponseField.forCustomType(responseName, fieldName, null, optional, CustomType.ID, null)
        @JvmStatic fun forId(responseName: String, fieldName: String, optional: Boolean) = forCustomType(responseName, fieldName, optional)
        @JvmStatic fun id(responseName: String, fieldName: String, optional: Boolean) = forCustomType(responseName, fieldName, optional)

        /**
         * Only the field itself is declared; its nested selection is read by the block the caller
         * hands to readObject.
         */
        @JvmStatic fun forObject(responseName: String, fieldName: String, arguments: Map<String, Any?>?, optional: Boolean): ResponseField =
            ResponseField.forObject(responseName, fieldName, arguments, optional, null)
        @JvmStatic fun obj(responseName: String, fieldName: String, arguments: Map<String, Any?>?, optional: Boolean) = forObject(responseName, fieldName, arguments, optional)

        /**
         * Only the outer field is declared; each element is read by the block given to readList.
         */
        @JvmStatic fun forList(responseName: String, fieldName: String, arguments: Map<String, Any?>?, optional: Boolean): ResponseField =
            ResponseField.forList(responseName, fieldName, arguments, optional, null)
        @JvmStatic fun list(responseName: String, fieldName: String, arguments: Map<String, Any?>?, optional: Boolean) = forList(responseName, fieldName, arguments, optional)
        @JvmStatic fun listField(responseName: String, fieldName: String, arguments: Map<String, Any?>?, optional: Boolean) = forList(responseName, fieldName, arguments, optional)
    }
}
