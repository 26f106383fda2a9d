package app.util2

fun Any.getSimpleClassName(): String {
    return javaClass.simpleName
}

/**
 * The members of MiscUtils that callers reach through the class name (log tags).
 */
object MiscUtils {
    fun getSimpleClassName(obj: Any): String = obj.getSimpleClassName()
}
