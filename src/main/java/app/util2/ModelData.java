/*
 * Gathers static helpers: precondition checks that throw only on failure, a US-locale date-time
 * pattern builder, level-gated logging under one fixed tag, and resolution of server-value
 * placeholders in a node tree. resolveTree walks each pending write, resolveNode handles leaves
 * and branches, and resolveServerValue replaces a placeholder map using the map from serverValues
 * or the node currently stored at the sub-range.
 */
package app.util2;

import android.util.Log;

import androidx.appcompat.widget.g0_2;
import app.base.BaseContract;
import app.sync.ChildValueResolver;
import app.sync.DataPath;
import app.sync.PathSubRange;
import app.sync.PendingWrites;
import app.sync.WriteSource;
import app.time.Clock;
import app.tree.BranchNode;
import app.tree.NodeKey;
import app.tree.TreeNode;
import app.viewmodel.CompoundButtonBindingAdapters;
import app.viewmodel.Priorities;
import app.viewmodel.SubRange;
import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ReceiptUtils;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public abstract class ModelData implements BaseContract {

    /**
     * Builds the message for an index already known to be out of range: a negative index is
     * reported first, otherwise the index is reported as over the size. A negative size throws
     * IllegalArgumentException instead. It does not recheck the index, so index 3 with size 5
     * still gets the over-size text.
     */
    public static String outOfBoundsMessage(int index, int size, String name) {
        if (index < 0) {
            return CompoundButtonBindingAdapters.format("%s (%s) must not be negative", name, index);
        }
        if (size >= 0) {
            return CompoundButtonBindingAdapters.format("%s (%s) must not be greater than size (%s)", name, index, size);
        }
        throw new IllegalArgumentException(ReceiptUtils.concatWithInt("negative size: ", size));
    }

    /**
     * The message comes before the condition here, unlike the other checkArgument variants, and it
     * is used as given with no formatting.
     */
    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * The template is formatted only when the check fails, so a passing call does no string work.
     */
    public static void checkArgumentInt(boolean z, String str, int value) {
        if (!z) {
            throw new IllegalArgumentException(CompoundButtonBindingAdapters.format(str, Integer.valueOf(value)));
        }
    }

    /**
     * Same as the int form, but the condition is the last parameter, and the long is boxed only on
     * failure.
     */
    public static void checkArgumentLong(String str, long j, boolean z) {
        if (!z) {
            throw new IllegalArgumentException(CompoundButtonBindingAdapters.format(str, Long.valueOf(j)));
        }
    }

    public static void checkArgumentObject(boolean z, String str, Object obj) {
        if (!z) {
            throw new IllegalArgumentException(CompoundButtonBindingAdapters.format(str, obj));
        }
    }

    public static void checkArgumentObjects(boolean z, String str, Object obj, Object obj2) {
        if (!z) {
            throw new IllegalArgumentException(CompoundButtonBindingAdapters.format(str, obj, obj2));
        }
    }

    /**
     * Accepts 0 <= i < i2, so an index equal to the size fails: i = 5 with i2 = 5 gives the
     * less-than-size message. A non-negative index with a negative size throws
     * IllegalArgumentException rather than IndexOutOfBoundsException.
     */
    public static void checkElementIndex(int i, int i2) {
        String str;
        if (i >= 0 && i < i2) {
            return;
        }
        if (i >= 0) {
            if (i2 >= 0) {
                str = CompoundButtonBindingAdapters.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(i), Integer.valueOf(i2));
            } else {
                throw new IllegalArgumentException(ReceiptUtils.concatWithInt("negative size: ", i2));
            }
        } else {
            str = CompoundButtonBindingAdapters.format("%s (%s) must not be negative", "index", Integer.valueOf(i));
        }
        throw new IndexOutOfBoundsException(str);
    }

    /**
     * The message comes from String.valueOf, so a null second argument yields the text "null".
     * Only the first argument is tested.
     */
    public static void checkNotNullValue(Object obj, Object obj2) {
        if (obj == null) {
            throw new NullPointerException(String.valueOf(obj2));
        }
    }

    public static void checkNotNullMessage(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * Unlike checkElementIndex, this allows index == size: 5 with size 5 passes.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index, size, "index"));
        }
    }

    /**
     * Passes only when 0 <= start <= end <= size. A bad start is reported first, then an end
     * outside 0..size, and only then end below start. For example, start 3, end 2, size 5 gives
     * the end-less-than-start message.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        String outOfBoundsMessage;
        if (start < 0 || end < start || end > size) {
            if (start >= 0 && start <= size) {
                if (end < 0 || end > size) {
                    outOfBoundsMessage = outOfBoundsMessage(end, size, "end index");
                } else {
                    outOfBoundsMessage = CompoundButtonBindingAdapters.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
                }
            } else {
                outOfBoundsMessage = outOfBoundsMessage(start, size, "start index");
            }
            throw new IndexOutOfBoundsException(outOfBoundsMessage);
        }
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    public static void checkStateObject(boolean z, String str, Object obj) {
        if (!z) {
            throw new IllegalStateException(CompoundButtonBindingAdapters.format(str, obj));
        }
    }

    /**
     * Returns a mutable map with one entry, "timestamp" mapped to the clock's current millis.
     * resolveServerValue looks up this key for a timestamp placeholder.
     */
    public static HashMap serverValues(Clock clock) {
        HashMap map = new HashMap<>();
        map.put("timestamp", clock.millis());
        return map;
    }

    /**
     * The styles follow the java.text.DateFormat numbering 0 to 3 (full, long, medium, short),
     * date first and then time, and any other value throws IllegalArgumentException. Time styles 0
     * and 1 share "h:mm:ss a z". For example, (2, 3) yields "MMM d, yyyy h:mm a".
     */
    public static SimpleDateFormat dateTimeFormat(int i, int i2) {
        StringBuilder builder = new StringBuilder();
        if (i != 0) {
            String str = "MMMM d, yyyy";
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        throw new IllegalArgumentException(ReceiptUtils.concatWithInt("Unknown DateFormat style: ", i));
                    }
                    str = "M/d/yy";
                } else {
                    str = "MMM d, yyyy";
                }
            }
            builder.append(str);
        } else {
            builder.append("EEEE, MMMM d, yyyy");
        }
        builder.append(" ");
        String str2 = "h:mm a";
        if (i2 != 0 && i2 != 1) {
            if (i2 == 2) {
                builder.append("h:mm:ss a");
            } else if (i2 == 3) {
                builder.append(str2);
            } else {
                throw new IllegalArgumentException(ReceiptUtils.concatWithInt("Unknown DateFormat style: ", i2));
            }
        } else {
            builder.append("h:mm:ss a z");
        }
        String sb = builder.toString();
        return new SimpleDateFormat(sb, Locale.US);
    }

    public static void logDebug(String str) {
        if (Log.isLoggable("FIAM.Headless", 3)) {
            Log.d("FIAM.Headless", str);
        }
    }

    public static void logInfo(String str) {
        if (Log.isLoggable("FIAM.Headless", 4)) {
            Log.i("FIAM.Headless", str);
        }
    }

    public static void logWarning(String str) {
        Log.w("FIAM.Headless", str);
    }

    /**
     * Only a Map containing ".sv" counts as a placeholder, and anything else returns unchanged.
     * "timestamp" takes its value from map. {"increment": n} adds n to the numeric leaf at
     * subRange, so stored 5 plus 3 gives 8L. If the stored node is not a numeric leaf, n itself
     * becomes the value. An unrecognized placeholder keeps the original map.
     */
    public static Object resolveServerValue(Object obj, SubRange subRange, Map map) {
        if (!(obj instanceof Map)) {
            return obj;
        }
        Map map2 = (Map) obj;
        if (!map2.containsKey(".sv")) {
            return obj;
        }
        Object obj2 = map2.get(".sv");
        Object resolved;
        if (obj2 instanceof String) {
            String str = (String) obj2;
            if ("timestamp".equals(str) && map.containsKey(str)) {
                resolved = map.get(str);
            } else {
                resolved = null;
            }
        } else {
            Map map3;
            Object obj3;
            if (obj2 instanceof Map && (map3 = (Map) obj2).containsKey("increment")
                    && (obj3 = map3.get("increment")) instanceof Number) {
                Number number = (Number) obj3;
                TreeNode current = subRange.getNode();
                if (current.isLeafNode() && current.getValue() instanceof Number) {
                    Number number2 = (Number) current.getValue();
                    // Any Double or Float operand sends the sum through double arithmetic: stored
                    // 1.5 plus increment 2 gives 3.5.
                    if (!(number instanceof Double) && !(number instanceof Float)
                            && !(number2 instanceof Double) && !(number2 instanceof Float)) {
                        long longValue = number.longValue();
                        long longValue2 = number2.longValue();
                        // Long.MAX_VALUE plus 1 wraps to Long.MIN_VALUE. Both XORs then carry the
                        // sign bit, so the result falls back to the double sum.
                        long sum = longValue + longValue2;
                        // a sign change of the sum against both operands means the long addition overflowed
                        if (((longValue ^ sum) & (longValue2 ^ sum)) >= 0L) {
                            resolved = Long.valueOf(sum);
                        } else {
                            resolved = Double.valueOf(number2.doubleValue() + number.doubleValue());
                        }
                    } else {
                        resolved = Double.valueOf(number2.doubleValue() + number.doubleValue());
                    }
                } else {
                    resolved = number;
                }
            } else {
                resolved = null;
            }
        }
        if (resolved == null) {
            return obj;
        }
        return resolved;
    }

    /**
     * Starts from PendingWrites.EMPTY. Each write's node is resolved against a PathSubRange at
     * path.child of its key and stored under the same key. An empty input yields EMPTY.
     */
    public static PendingWrites resolveTree(PendingWrites writes, WriteSource source, DataPath path, HashMap map) {
        PendingWrites resolved = PendingWrites.EMPTY;
        for (Map.Entry entry : (Iterable<Map.Entry>) writes) {
            PathSubRange range = new PathSubRange(source, path.child((DataPath) entry.getKey()));
            resolved = resolved.with((DataPath) entry.getKey(), resolveNode((TreeNode) entry.getValue(), range, map));
        }
        return resolved;
    }

    /**
     * The priority is resolved as a child named ".priority". A leaf whose value and priority both
     * resolve unchanged is returned as the same instance; otherwise a new node is built.
     * Priorities match when they are the same reference or equal, so a null on only one side
     * counts as a change.
     */
    public static TreeNode resolveNode(TreeNode node, SubRange subRange, Map map) {
        Object value = node.getPriority().getValue();
        Object priority = resolveServerValue(value, subRange.child(NodeKey.fromName(".priority")), map);
        boolean isLeaf = node.isLeafNode();
        boolean unchanged = false;
        if (isLeaf) {
            Object resolvedValue = resolveServerValue(node.getValue(), subRange, map);
            if (resolvedValue.equals(node.getValue())) {
                if (priority == value) {
                    unchanged = true;
                } else if (priority != null && value != null) {
                    unchanged = priority.equals(value);
                }
                if (unchanged) {
                    return node;
                }
            }
            return NodeFactory.create(resolvedValue, Priorities.from(priority));
        }
        // An empty non-leaf is returned as is, with its priority left unresolved.
        if (node.isEmpty()) {
            return node;
        }
        BranchNode branch = (BranchNode) node;
        g0_2 holder = new g0_2(branch, 21);
        // Each child is passed through ChildValueResolver with the same subRange and map. The node
        // is then read back from the holder, and the resolved priority is applied only when it
        // differs.
        branch.forEachChild(new ChildValueResolver(subRange, map, holder), false);
        if (!((TreeNode) holder.Q).getPriority().equals(priority)) {
            return ((TreeNode) holder.Q).withPriority(Priorities.from(priority));
        }
        return (TreeNode) holder.Q;
    }
}
