/*
 * Attaches a lot id to a MapItem and adds nothing else.
 */
package app.map2

class LotClusterItem(
    val lotId: String
) : MapItem()
