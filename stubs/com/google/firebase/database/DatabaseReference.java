// Stand-in for Firebase Realtime Database's reference to a node of the in-memory database of
// FirebaseDatabase (this folder).
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class DatabaseReference extends Query {

    DatabaseReference(String key, JsonElement node) {
        super(key, node, null, null, null, null, Integer.MAX_VALUE);
    }

    /** The child at a path of keys split by '/'; a missing child is an empty node. */
    public DatabaseReference child(String path) {
        JsonElement node = this.node;
        String key = this.key;
        for (String part : path.split("/")) {
            if (part.isEmpty()) continue;
            node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(part) : null;
            key = part;
        }
        return new DatabaseReference(key, node == null ? new JsonObject() : node);
    }
}
