/*
 * Full-width dialog fragment that shows a number picker configured from its public fields and
 * binds itself as the layout's view model. Callers set maxValue, displayedValues and selectedValue
 * before the view is created, since onCreateView copies them into the picker only once.
 */
package app.model

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.QuantityPickerBinding
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.TraceMachine
import com.velrano.reef.mobile.R

@Instrumented
class NumberPickerDialog: DialogFragment() {
    var onConfirmCallback: (() -> Unit)? = null
    var onDismissCallback: (() -> Unit)? = null
    var maxValue: Int = 0
    var displayedValues: Array<String>? = null
    /**
     * Null skips setting the picker value, leaving the picker at its own default.
     */
    var selectedValue: Int? = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        TraceMachine.enterMethod(null, "NumberPickerDialogView#onCreateView", null)
        binding = DataBindingUtil.inflate<QuantityPickerBinding>(LayoutInflater.from(context), R.layout.view_number_picker_dialog, container, false)?.apply {
            mViewModel = this@NumberPickerDialog
        }
        // The range is 0..maxValue; NumberPicker requires displayedValues to have at least
        // maxValue + 1 entries, so a shorter array throws.
        binding?.quantityPicker?.minValue = 0
        binding?.quantityPicker?.maxValue = maxValue
        displayedValues?.also { values ->
            binding?.quantityPicker?.displayedValues = values
        }
        selectedValue?.also { value ->
            binding?.quantityPicker?.value = value
        }
        return binding?.root.also {
            TraceMachine.exitMethod()
        }
    }

    //region: DialogFragment

    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog window exists.
        dialog?.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    //endregion

    private var binding: QuantityPickerBinding? = null
}
