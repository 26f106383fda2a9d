/*
 * Describes the navigation action to the web view destination, with url and title written as
 * strings into a new Bundle each time arguments is read. Two actions are equal only when both
 * strings match.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velrano.reef.mobile.R

public class ActionGlobalWebView(
  public val url: String,
  public val title: String
) : NavDirections {
  override public val actionId: Int = R.id.action_global_webView

  override public val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("url", this.url)
      result.putString("title", this.title)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionGlobalWebView) return false
    if (this.url != other.url) return false
    if (this.title != other.title) return false
    return true
  }

  /**
   * Combines as 31 * url hash + title hash, so swapping url and title usually gives a different
   * hash.
   */
  override fun hashCode(): Int {
    var result = url.hashCode()
    result = 31 * result + title.hashCode()
    return result
  }

  override fun toString(): String =
      "ActionGlobalWebView(url=$url, title=$title)"
}
