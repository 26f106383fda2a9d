/*
 * Inflates the out-of-range layout under the app theme, wraps the root in OutOfRangeBinding, and
 * checks four things. The binding must keep that root and register itself under the dataBinding
 * tag id. It must clear the root's plain tag. It must expose the layout's views and their texts.
 */
package app.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.velrano.reef.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OutOfRangeBindingTest {

    @Test
    fun bindingPicksTheLayoutViewsByIdAndTagsTheRoot() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // The parent is null, so the root is not attached to any parent, and the binding receives
        // it exactly as inflated.
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_ble_out_of_range, null)

        val binding = OutOfRangeBinding(root)

        assertSame(root, binding.root)
        assertSame(binding, root.getTag(R.id.dataBinding))
        // the "layout/..._0" tag that mapBindings read is cleared once the root is bound
        assertNull(root.tag)
        assertSame(root.findViewById(R.id.cl_ble_out_of_range), binding.rootView)
        assertSame(root.findViewById(R.id.exit_view), binding.okButton)
        assertEquals("Approach the gate", binding.messageText.text.toString())
        // subtitleText and titleText are declared with a type wider than TextView, so they are
        // cast before their text is read.
        assertEquals("Get closer to the gate", (binding.subtitleText as TextView).text.toString())
        assertEquals("Okay", (binding.titleText as TextView).text.toString())
    }
}
