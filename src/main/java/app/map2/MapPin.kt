/*
 * Holds the display data for one lot pin, with its coordinates kept as separate doubles. A
 * companion helper rebuilds a pin with new selection and open-lot flags.
 */
package app.map2

/**
 * UI model for rendering a lot pin on the map.
 */
data class MapPin(
    val lotId: String,
    val title: String,
    val address: String,
    val priceLabel: String,
    val price: Double,
    val latitude: Double,
    val longitude: Double,
    val isSelected: Boolean,
    val isPlace: Boolean,
    val isGatedLot: Boolean?,
    val isActiveSession: Boolean,
    val isOpenLot: Boolean,
) : MapElement()
{

    companion object {
        @JvmStatic
        fun copyWithSelection(mapPin: MapPin, isSelected: Boolean,isOpenLot: Boolean): MapPin {
            // Every field is copied from mapPin unchanged except isSelected and isOpenLot, which
            // take the passed values; the result equals mapPin.copy with those two arguments.
            return MapPin(
                price=mapPin.price,
                latitude = mapPin.latitude,
                longitude = mapPin.longitude,
                isPlace = mapPin.isPlace,
                isGatedLot = mapPin.isGatedLot,
                isActiveSession = mapPin.isActiveSession,
                lotId=mapPin.lotId,
                title = mapPin.title,
                address = mapPin.address,
                priceLabel = mapPin.priceLabel,
                isSelected=isSelected,
                isOpenLot=isOpenLot
            )

        }
    }

}
