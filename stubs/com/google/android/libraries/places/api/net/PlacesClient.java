// Stand-in for the Places SDK's PlacesClient (the Places service can't be reached here): the calls
// the app makes; Places.createClient gives one that searches the data file in stubs/.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;

public interface PlacesClient {
    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

    Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);
}
