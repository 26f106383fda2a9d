package app.util2

import encoding.Encoder
import java.net.URLEncoder

fun Any.getSimpleClassName(): String {
    return javaClass.simpleName
}

/**
 * The members of MiscUtils that callers reach through the class name (log tags).
 */
object MiscUtils {
    fun getSimpleClassName(obj: Any): String = obj.getSimpleClassName()

    /** A value that the card form posts, URL-encoded as UTF-8 by the form's encoder. */
    fun urlEncode(encoder: Encoder, s: String): String = URLEncoder.encode(s, "UTF-8")
}
