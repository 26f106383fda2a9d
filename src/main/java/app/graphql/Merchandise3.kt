/*
 * Holds a merchandise item's optional description and its nested service merchandise, with the
 * field table used to read them.
 */
package app.graphql

import app.util2.ResponseFieldFactory

data class Merchandise3(
    val __typename: String,
    val description: String?,
    val serviceMerchandise: ServiceMerchandise
) {
    override fun toString(): String =
        "Merchandise1(__typename=$__typename, description=$description, serviceMerchandise=$serviceMerchandise)"

    companion object {
        /**
         * Only description is flagged true, which matches its nullable String? type.
         */
        val fields = arrayOf(
            ResponseFieldFactory.string("__typename", "__typename", null, false),
            ResponseFieldFactory.string("description", "description", null, true),
            ResponseFieldFactory.obj("serviceMerchandise", "serviceMerchandise", null, false),
        )
    }
}
