/*
 * Keeps the user's vehicles as one JSON array under "vehicle_list" in the "vehicles" store. Each
 * write reads the whole list, changes it and writes it back, and each lookup scans the parsed
 * list.
 */
package app.preferences

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velrano.reefmobile.presentation.account.vehicle.VehiclePresentation
import app.parking2.LocalStoreEditor
import app.store.VehicleStore
import java.util.ArrayList

class VehiclePreferences(
    context: Context,
    private val gson: Gson
) : LocalStoreEditor(
    context,
    "vehicles"
), VehicleStore {

    override fun getGson(): Gson = gson

    val vehicleListType = object : TypeToken<ArrayList<VehiclePresentation>>() {}.type

    /**
     * Appends without checking for an existing entry with the same id or plate.
     */
    override fun saveVehicle(vehicle: VehiclePresentation) {
        val vehicles = getVehicles()
        vehicles.add(vehicle)
        super.putString("vehicle_list", gson.toJson(vehicles))
    }

    override fun getVehicles(): ArrayList<VehiclePresentation> {
        // A missing key yields null from Gson, so callers get a new empty list and never null.
        return gson
            .fromJson(getString("vehicle_list"), vehicleListType) ?: arrayListOf()
    }

    override fun getVehicleNameByLicensePlate(licensePlate: String): String? {
        val vehicles = getVehicles()
        // The plate match ignores case and the first match wins. Returns null when no vehicle
        // matches.
        return vehicles.firstOrNull { it.licensePlate.equals(licensePlate, ignoreCase = true) }?.name
    }

    override fun getVehicleById(vehicleId: String): VehiclePresentation? {
        val vehicles = getVehicles()
        // Ids are compared ignoring case, and the first match is returned.
        return vehicles.firstOrNull { it.vehicleId.equals(vehicleId, ignoreCase = true) }
    }
}
