/*
 * Declares the store of vehicles saved on this device: raw editor and string writes, the Gson the
 * vehicles are serialised with, and saving, listing and lookup by plate or id.
 */
package app.store;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import com.velrano.reefmobile.presentation.account.vehicle.VehiclePresentation;

import java.util.ArrayList;

/**
 * The vehicles the user saved on this device.
 */
public interface VehicleStore {
    SharedPreferences.Editor getEditor();

    void removeKey(String key);

    void putString(String key, String value);

    Gson getGson();

    void saveVehicle(VehiclePresentation vehicle);

    ArrayList<VehiclePresentation> getVehicles();

    String getVehicleNameByLicensePlate(String licensePlate);

    VehiclePresentation getVehicleById(String vehicleId);
}
