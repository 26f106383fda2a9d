// Stand-in for Firebase Realtime Database's query over the children of a node of the in-memory
// database of FirebaseDatabase (this folder): ordered by a child's value, bounded, limited.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query {
    final String key;
    final JsonElement node;
    private final String orderBy, start, end, equal;
    private final int limit;

    Query(String key, JsonElement node, String orderBy, String start, String end, String equal, int limit) {
        this.key = key;
        this.node = node;
        this.orderBy = orderBy;
        this.start = start;
        this.end = end;
        this.equal = equal;
        this.limit = limit;
    }

    public Query orderByChild(String path) {
        return new Query(key, node, path, start, end, equal, limit);
    }

    public Query startAt(String value) {
        return new Query(key, node, orderBy, value, end, equal, limit);
    }

    public Query endAt(String value) {
        return new Query(key, node, orderBy, start, value, equal, limit);
    }

    public Query equalTo(String value) {
        return new Query(key, node, orderBy, start, end, value, limit);
    }

    public Query limitToFirst(int limit) {
        return new Query(key, node, orderBy, start, end, equal, limit);
    }

    /** The node as the query selects it: with an ordering child, only children whose string value
     *  lies in the bounds, in the order of that value, then of key; at most limit of them. */
    public Task<DataSnapshot> get() {
        if (orderBy == null || !node.isJsonObject()) return Tasks.forResult(new DataSnapshot(key, node));
        List<Map.Entry<String, JsonElement>> children = new ArrayList<>();
        for (Map.Entry<String, JsonElement> child : node.getAsJsonObject().entrySet()) {
            String value = valueOf(child.getValue());
            if (value == null || (equal != null && !value.equals(equal))
                    || (start != null && value.compareTo(start) < 0) || (end != null && value.compareTo(end) > 0)) continue;
            children.add(child);
        }
        children.sort(Comparator.comparing((Map.Entry<String, JsonElement> child) -> valueOf(child.getValue()))
                .thenComparing(Map.Entry::getKey));
        JsonObject selected = new JsonObject();
        for (Map.Entry<String, JsonElement> child : children.subList(0, Math.min(limit, children.size()))) {
            selected.add(child.getKey(), child.getValue());
        }
        return Tasks.forResult(new DataSnapshot(key, selected));
    }

    private String valueOf(JsonElement child) {
        JsonElement value = child.isJsonObject() ? child.getAsJsonObject().get(orderBy) : null;
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }
}
