package nodes

/*
 * Stands in for the snapshot nodes of the Firebase Realtime Database client (not served), under the
 * package that app.util2.AppUtils imports, with the members its size estimate reads: a tree is empty,
 * a leaf value with a priority, or children under named keys with an optional priority child.
 */
interface ImmutableTree : Iterable<TreeEntry> {
    val isEmpty: Boolean
    fun isLeafNode(): Boolean
    fun getPriorityChild(): ImmutableTree
}

abstract class ValueNode(val value: Any?, val priority: ImmutableTree = LeafTree()) : ImmutableTree {
    override val isEmpty get() = false
    override fun isLeafNode() = true
    override fun getPriorityChild() = priority
    override fun iterator(): Iterator<TreeEntry> = emptyList<TreeEntry>().iterator()
}

class BooleanValue(value: Boolean, priority: ImmutableTree = LeafTree()) : ValueNode(value, priority)
class NullValue(priority: ImmutableTree = LeafTree()) : ValueNode(null, priority)
class NumberValue(value: Number, priority: ImmutableTree = LeafTree()) : ValueNode(value, priority)
class StringValue(value: String, priority: ImmutableTree = LeafTree()) : ValueNode(value, priority)

class ChildKey(val name: String)
class TreeEntry(val key: ChildKey, val value: ImmutableTree)

/** Children in key order; with no children and no priority the tree is empty. */
class LeafTree(children: Map<String, ImmutableTree> = emptyMap(), private val priority: ImmutableTree? = null) : ImmutableTree {
    private val children = children.toSortedMap()
    override val isEmpty get() = children.isEmpty() && priority == null
    override fun isLeafNode() = false
    override fun getPriorityChild() = priority ?: LeafTree()
    override fun iterator() = children.map { TreeEntry(ChildKey(it.key), it.value) }.iterator()
}
