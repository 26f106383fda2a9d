package presentation.base

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velrano.reef.mobile.R

/**
 * Bottom sheet show listener with different behaviors according to the required type.
 * The default type expands the bottom sheet; any other type expands it when its container is
 * found.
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
                // Every other type expands the sheet only when its container is found, as the
                // update vehicle bottom sheet does.
                val bottomSheet = (dialogInterface as BottomSheetDialog)
                    .findViewById<FrameLayout>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

    }
}
