package presentation.base

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.myparking.activesession.UpdateVehicleBottomSheetFragment

/**
 * Bottom sheet show listener with different behaviors according to the required type.
 * The default type expands the bottom sheet; any other type delegates to the
 * update vehicle bottom sheet.
 */
class BottomSheetShowListener(
    private val type: Int
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        when (type) {
            BaseBindingBottomSheetFragment.DEFAULT -> {
                // This assumes the listener is only set on a BottomSheetDialog. Any other dialog
                // type, or a null one, throws here.
                val bo = (dialogInterface as BottomSheetDialog)
                // design_bottom_sheet is the Material bottom sheet container. The assertion throws
                // if the layout lacks it.
                val bottomSheetInternal = bo.findViewById<View>(R.id.design_bottom_sheet)!!
                BottomSheetBehavior.from(bottomSheetInternal).setState(BottomSheetBehavior.STATE_EXPANDED)
            }
            else -> {
                // Every type other than DEFAULT goes here, and the dialog is passed on unchanged,
                // even when it is null.
                UpdateVehicleBottomSheetFragment.expandBottomSheet(dialogInterface)
            }
        }

    }
}
