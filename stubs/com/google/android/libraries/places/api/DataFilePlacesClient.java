// Stand-in for the Places service (it can't be reached here): autocomplete and place details
// answered from places.tsv beside this file, a dozen places around downtown Miami.
package com.google.android.libraries.places.api;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class DataFilePlacesClient implements PlacesClient {
    private static final int MAX_PREDICTIONS = 5;
    private static final Pattern WORD = Pattern.compile("[\\p{L}\\p{N}]+");

    /** One line of places.tsv: id, type, country, lat, lng, name, address. */
    private static final class Row {
        final String id, type, country, name, address;
        final LatLng latLng;

        Row(String[] f) {
            id = f[0];
            type = f[1];
            country = f[2];
            latLng = new LatLng(Double.parseDouble(f[3]), Double.parseDouble(f[4]));
            name = f[5];
            address = f[6];
        }
    }

    private static List<Row> rows;

    private static synchronized List<Row> rows() {
        if (rows == null) {
            List<Row> read = new ArrayList<>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    DataFilePlacesClient.class.getResourceAsStream("places.tsv"), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    if (!line.isEmpty() && !line.startsWith("#")) read.add(new Row(line.split("\t")));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            rows = read;
        }
        return rows;
    }

    /** Places whose name and address hold a word starting with each word of the query, in file order, five at most. */
    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        List<AutocompletePrediction> found = new ArrayList<>();
        List<String> queryWords = words(request.getQuery() == null ? "" : request.getQuery());
        // Only the query, countries and type filter of the request are read here, so a location
        // bias or restriction changes nothing, unlike the Places service, which uses them to pick
        // and rank predictions.
        for (Row row : rows()) {
            if (queryWords.isEmpty() || found.size() == MAX_PREDICTIONS) break;
            if (!request.getCountries().isEmpty() && !request.getCountries().contains(row.country)) continue;
            if (request.getTypeFilter() != null && !request.getTypeFilter().name().equalsIgnoreCase(row.type)) continue;
            String fullText = row.name + ", " + row.address;
            // A row is kept, in file order, when each query word begins some word of its name and
            // address; for example "ma st" against "Main St, Miami" gives spans 0-2 and 5-7. The
            // Places service ranks predictions by its own relevance instead.
            int[] matches = match(fullText, queryWords);
            if (matches != null) found.add(new AutocompletePrediction(row.id, fullText, matches));
        }
        return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(found));
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        for (Matcher m = WORD.matcher(text.toLowerCase(Locale.US)); m.find(); ) words.add(m.group());
        return words;
    }

    /** Start, end pairs of the text's words that each query word begins, or null when one begins none. */
    private static int[] match(String text, List<String> queryWords) {
        int[] matches = new int[queryWords.size() * 2];
        for (int q = 0; q < queryWords.size(); q++) {
            boolean hit = false;
            for (Matcher m = WORD.matcher(text.toLowerCase(Locale.US)); m.find() && !hit; ) {
                if (m.group().startsWith(queryWords.get(q))) {
                    matches[2 * q] = m.start();
                    matches[2 * q + 1] = m.start() + queryWords.get(q).length();
                    hit = true;
                }
            }
            if (!hit) return null;
        }
        return matches;
    }

    /** The place with the request's id, holding the requested fields only; fails when no place has that id. */
    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        for (Row row : rows()) {
            if (!row.id.equals(request.getPlaceId())) continue;
            List<Place.Field> fields = request.getPlaceFields();
            Place place = Place.builder()
                    .setId(fields.contains(Place.Field.ID) ? row.id : null)
                    .setName(fields.contains(Place.Field.NAME) ? row.name : null)
                    .setAddress(fields.contains(Place.Field.ADDRESS) ? row.address : null)
                    .setLatLng(fields.contains(Place.Field.LAT_LNG) ? row.latLng : null)
                    .build();
            return Tasks.forResult(FetchPlaceResponse.newInstance(place));
        }
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "NOT_FOUND: no place with id " + request.getPlaceId())));
    }
}
