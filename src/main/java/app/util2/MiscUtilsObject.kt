package app.util2

/**
 * The members of MiscUtils that callers reach through the class name (log tags).
 */
object MiscUtils {
    fun getSimpleClassName(obj: Any): String = obj.javaClass.simpleName
}
