// Stand-in for Firebase Realtime Database (a server that can't be reached here): one database in
// memory whose node "lots" holds the backend's lots (/backend/lots.json on the class path), each
// under its id, with the fields of the data file.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final JsonObject root = new JsonObject();

    private FirebaseDatabase() {
        try (Reader data = new InputStreamReader(FirebaseDatabase.class.getResourceAsStream("/backend/lots.json"),
                StandardCharsets.UTF_8)) {
            JsonObject lots = new JsonObject();
            for (JsonElement lot : JsonParser.parseReader(data).getAsJsonObject().getAsJsonArray("lots")) {
                // the name that a lot's record shows in the search is its hang tag's name
                lot.getAsJsonObject().add("hangTagName", lot.getAsJsonObject().get("name"));
                lots.add(lot.getAsJsonObject().get("id").getAsString(), lot);
            }
            root.add("lots", lots);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Cannot read /backend/lots.json", e);
        }
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    /** There is one database here, whatever the app and URL. */
    public static FirebaseDatabase getInstance(FirebaseApp app, String url) {
        return getInstance();
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(null, root);
    }
}
