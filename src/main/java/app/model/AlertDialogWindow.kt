/*
 * Full-width dialog fragment that inflates the alert layout through data binding and sets itself
 * as the binding's viewModel. Inflation in onCreateView is wrapped in a New Relic trace segment.
 */
package app.model

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.ConfirmationDialogBinding
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.TraceMachine
import com.velrano.reef.mobile.R

@Instrumented
class AlertDialogWindow: DialogFragment() {
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        TraceMachine.enterMethod(null, "AlertDialogWindow#onCreateView", null)
        // Inflates from the fragment's context rather than the supplied inflater; a null binding
        // makes onCreateView return null.
        binding = DataBindingUtil.inflate<ConfirmationDialogBinding>(LayoutInflater.from(context), R.layout.view_alert_dialog, container, false)?.apply {
            viewModel = this@AlertDialogWindow
        }
        return binding?.root.also {
            TraceMachine.exitMethod()
        }
    }

    //region: DialogFragment

    override fun onStart() {
        super.onStart()
        // Set in onStart, after the dialog window exists; height follows the content.
        dialog?.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    //endregion

    private var binding: ConfirmationDialogBinding? = null
}
