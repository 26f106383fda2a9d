/*
 * Validates component specs, rejecting two single providers of one type and throwing
 * CycleException when direct dependencies loop. Each spec becomes one GraphNode, shared across
 * every type it provides. Edges run from a node to the providers of its dependencies. Nodes that
 * nothing depends on are then peeled away repeatedly, and whatever remains is checked for a cycle.
 */
package app.viewmodel;

import app.components.ComponentSpec;
import app.components.CycleException;
import app.components.DependencySpec;
import app.components.GraphNode;
import app.components.ProvidedKey;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class ComponentGraphValidator {
    public static void validateGraph(ArrayList list) {
        int size = list.size();
        HashMap providers = new HashMap<>(size);
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            ComponentSpec spec = (ComponentSpec) iterator.next();
            GraphNode node = new GraphNode(spec);
            for (Class type : (Set<Class>) spec.interfaces) {
                // Any spec.type other than 0 registers under the set-provider key, so single and
                // set providers of the same class use different keys and never clash.
                boolean multiple = !(spec.type == 0);
                ProvidedKey key = new ProvidedKey(type, multiple);
                if (!providers.containsKey(key)) {
                    providers.put(key, new HashSet<>());
                }
                Set nodes = (Set) providers.get(key);
                // For example, with two type-0 specs listing the same interface, the first fills
                // the set and the second finds it non-empty and throws.
                if (!nodes.isEmpty() && !multiple) {
                    String message = String.format("Multiple components provide %s.", type);
                    throw new IllegalArgumentException(message);
                }
                nodes.add(node);
            }
        }

        // link every node with the nodes that provide its directly injected dependencies
        Iterator values = providers.values().iterator();
        while (values.hasNext()) {
            for (GraphNode node : (Set<GraphNode>) values.next()) {
                for (DependencySpec dependency : (Set<DependencySpec>) node.component.dependencies) {
                    // Only dependencies with injection 0 form edges. A kind of 2 looks up the
                    // set-provider key, and a dependency with no provider is skipped here rather
                    // than reported.
                    if (dependency.injection != 0) {
                        continue;
                    }
                    boolean multiple = dependency.kind == 2;
                    Set nodes = (Set) providers.get(new ProvidedKey(dependency.target, multiple));
                    if (nodes == null) {
                        continue;
                    }
                    for (GraphNode provider : (Set<GraphNode>) nodes) {
                        node.dependencies.add(provider);
                        provider.dependents.add(node);
                    }
                }
            }
        }

        // all removes duplicate nodes, since a node sits in one set for each type it provides.
        HashSet all = new HashSet<>();
        for (Set nodes : (Collection<Set>) providers.values()) {
            all.addAll(nodes);
        }

        HashSet roots = new HashSet<>();
        for (GraphNode node : (HashSet<GraphNode>) all) {
            if (node.dependents.isEmpty()) {
                roots.add(node);
            }
        }

        // peel off nodes nothing depends on; whatever stays behind is part of a cycle
        int processed = 0;
        while (!roots.isEmpty()) {
            GraphNode node = (GraphNode) roots.iterator().next();
            roots.remove(node);
            processed++;
            for (GraphNode dependency : (HashSet<GraphNode>) node.dependencies) {
                dependency.dependents.remove(node);
                if (dependency.dependents.isEmpty()) {
                    roots.add(dependency);
                }
            }
        }

        // For example, if A depends on B and B on C, only A starts as a root. Peeling A empties
        // B.dependents and peeling B empties C's, so processed reaches 3, which equals the spec
        // count.
        if (processed == list.size()) {
            return;
        }

        ArrayList cyclic = new ArrayList<>();
        for (GraphNode node : (HashSet<GraphNode>) all) {
            // dependencies sets are never cleared, so a leftover node is reported when both sets
            // are non-empty. With A and B depending on each other, neither ever becomes a root and
            // both are listed.
            if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                cyclic.add(node.component);
            }
        }
        throw new CycleException(cyclic);
    }
}
