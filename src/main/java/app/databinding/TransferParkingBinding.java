/*
 * Declares the abstract data-binding base for a parking transfer layout: a confirm loading button,
 * two containers, a progress bar, a divider, a title and nine text views. The constructor copies
 * each argument into a final field in parameter order; only mViewModel can change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.velrano.reefmobile.presentation.checkout.transfer.TransferParkingViewModel;
import com.velrano.reefmobile.utils.customviews.LoadingButton;

public abstract class TransferParkingBinding extends ViewDataBinding {

    /**
     * Not assigned in this class, so it starts as null.
     */
    public TransferParkingViewModel mViewModel;
    public final LoadingButton mConfirmButton;
    public final LinearLayout mDetailsContainer;
    public final LinearLayout mSummaryContainer;
    public final ProgressBar mProgressBar;
    public final View mDivider;
    public final TextView mTitleText;
    public final AppCompatTextView mFareText;
    public final AppCompatTextView mTaxText;
    public final AppCompatTextView mTotalText;
    public final AppCompatTextView mDateText;
    public final AppCompatTextView mTimeText;
    public final AppCompatTextView mLocationText;
    public final AppCompatTextView mVehicleText;
    public final AppCompatTextView mPlateText;
    public final AppCompatTextView mNoteText;

    /**
     * The nine AppCompatTextView arguments share one type, so only their position decides which
     * field each lands in: the first becomes mFareText, the ninth mNoteText.
     */
    public TransferParkingBinding(Object obj, View view, LoadingButton loadingButton, LinearLayout linearLayout, LinearLayout linearLayout2, ProgressBar progressBar, View view2, TextView textView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9) {
        // The 7 reserves local observable-field ids 0 to 6 in ViewDataBinding.
        super(obj, view, 7);
        this.mConfirmButton = loadingButton;
        this.mDetailsContainer = linearLayout;
        this.mSummaryContainer = linearLayout2;
        this.mProgressBar = progressBar;
        this.mDivider = view2;
        this.mTitleText = textView;
        this.mFareText = appCompatTextView;
        this.mTaxText = appCompatTextView2;
        this.mTotalText = appCompatTextView3;
        this.mDateText = appCompatTextView4;
        this.mTimeText = appCompatTextView5;
        this.mLocationText = appCompatTextView6;
        this.mVehicleText = appCompatTextView7;
        this.mPlateText = appCompatTextView8;
        this.mNoteText = appCompatTextView9;
    }
}
