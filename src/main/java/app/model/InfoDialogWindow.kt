/*
 * Untitled info dialog fragment that binds itself as the view model of the pop-up info layout. The
 * layout can then read subtitle and description, which the caller sets before showing it. onCreate
 * starts a New Relic trace and applies the DialogInfoWindow style.
 */
package app.model

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.SummaryCardBinding
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.TraceMachine
import com.velrano.reef.mobile.R

@Instrumented
class InfoDialogWindow: DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        TraceMachine.startTracing("DialogInfoWindow")
        TraceMachine.enterMethod(null, "DialogInfoWindow#onCreate", null)
        super.onCreate(savedInstanceState)
        // setStyle must run in onCreate, before the dialog is built, to take effect.
        setStyle(STYLE_NO_TITLE, R.style.DialogInfoWindow)
        TraceMachine.exitMethod()
    }
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        TraceMachine.enterMethod(null, "DialogInfoWindow#onCreateView", null)
        // A null inflation result leaves binding null, and the method returns null.
        binding = DataBindingUtil.inflate<SummaryCardBinding>(LayoutInflater.from(context), R.layout.view_pop_up_info, container, false)?.apply {
            mViewModel = this@InfoDialogWindow
        }
        return binding?.root.also {
            TraceMachine.exitMethod()
        }
    }

    /**
     * Held only to return its root view.
     */
    private var binding: SummaryCardBinding? = null
    /**
     * Plain fields, not saved in savedInstanceState, so they are lost if the fragment is
     * recreated. The binding reads them as fields.
     */
    @JvmField
    var subtitle: String? = null
    @JvmField
    var description: String? = null
}
