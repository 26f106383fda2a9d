/*
 * Shows an active gated parking session in a bottom sheet and lets the user end it by going to
 * checkout. newInstance puts the session in the arguments and keeps a margin callback in a field.
 * onViewCreated reads the session back, attaches observers on the view model, and then
 * setupBottomSheet requests merchandise details, sets the distance and starts the elapsed timer
 * from the entry time. The back handler and payAndExit both stop countUpTimer before navigating
 * away.
 */
package com.velrano.reefmobile.presentation.myparking.activesession

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.velrano.model.MyParkingGatedPresentation
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseFragment
import app.databinding.MyActiveSessionBindingBase
import app.parking.CurrentLocationHolder
import timer.CountUpTimer
import app.util2.distanceInMiles
import app.util2.getStringRes
import app.util2.navigateSafely
import androidx.core.os.bundleOf
import app.util2.parseInstant

class MyGatedSessionDetailsFragment :
    BaseFragment<MyActiveSessionBindingBase, MyActiveSessionViewModel>() {

    /**
     * Must be assigned before setupBottomSheet, payAndExit or the back handler run, since each
     * uses it directly.
     */
    lateinit var countUpTimer: CountUpTimer
    private var gatedSession: MyParkingGatedPresentation? = null
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    private lateinit var listener: ViewTreeObserver
    /**
     * Set only through newInstance; when it is null, the peek height is not reported.
     */
    private var setMargin: ((Int) -> Unit)? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback removes itself first so later back presses are not intercepted, then stops
        // the timer and pops the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                remove()
                countUpTimer.stop()
                findNavController().popBackStack()
            }
        })
    }

    override fun provideLayoutId() = R.layout.fragment_gated_session_detail

    override fun provideViewModelClass() = MyActiveSessionViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // May be null when no session was passed; later steps skip what depends on it.
        gatedSession = requireArguments().getParcelable(POSTPAY_SESSION_ARGS)
        // Observers are attached before setupBottomSheet starts the details request.
        setupObservers()
        setupBottomSheet()
    }


    private fun payAndExit() {
        // Does nothing without a session; the timer is stopped so it no longer writes time after
        // leaving.
        val session = gatedSession ?: return
        countUpTimer.stop()
        navigateSafely(
            findNavController(),
            MyActiveSessionFragmentDirections.actionMyActiveSessionFragmentToCheckoutGatedLotFragment(
             session, true
            )
        )
    }

    // Sizes the divider to the title once laid out, then shows the tags
    private fun setUpStaticTimerLength() {
        listener = binding.titleText.viewTreeObserver
        listener.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.divider.layoutParams.width = binding.titleText.width
                // The listener stays registered on every layout pass until the divider is wider
                // than START_WIDTH (10), so a first pass at width 0 keeps it; only then are tags
                // shown and the listener removed.
                if (binding.divider.width > START_WIDTH) {
                    viewModel.showTags.set(true)
                    binding.titleText.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }


    private fun setupBottomSheet() {
        // The root must be a child of a CoordinatorLayout with a BottomSheetBehavior, otherwise
        // from() throws.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.root)
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.let {
            // Passes the sheet's peek height to the callback given in newInstance.
            setMargin?.invoke(it.peekHeight)
        }

        gatedSession?.merchandiseId?.let {
            viewModel.getMerchandiseDetails(it)
        }

        val destLat = gatedSession?.gatedLocation?.latitude
        val destLng = gatedSession?.gatedLocation?.longitude

        // The distance is shown only when both coordinates and the current location are known.
        val currentLocation = CurrentLocationHolder.currentLocation.value
        if (destLat != null && destLng != null && currentLocation != null) {
            // Formats the miles between the current location and the gated location into the
            // summary distance string.
            viewModel.distance.set(
                String.format(
                    getStringRes(R.string.summary_card_miles_distance_format),
                    distanceInMiles(
                        currentLocation,
                        viewModel.computeDistance(destLat, destLng)
                    )
                )
            )
        }

        viewModel.postpayActiveSession.set(gatedSession)
        // The entry string is parsed to an instant and converted to epoch milliseconds, the point
        // the timer counts up from; a missing session or entry gives null.
        val millis: Long?= gatedSession?.entry?.let { entry ->
            entry.parseInstant().toEpochMilli()
        }
        if (millis != null) {
            countUpTimer.start(
                startMillis = millis,
                onTick = {viewModel.time.set(it) }
            )
            // Divider sizing is only set up when the timer runs.
            setUpStaticTimerLength()
        }
        else {
            // Without an entry time there is nothing to count, so the screen is left.
            onBackPressed()
        }
    }

    private fun setupObservers() {
        viewModel.apply {
            // Tied to the view lifecycle so callbacks stop once the view is destroyed.
            action.observe(this@MyGatedSessionDetailsFragment.viewLifecycleOwner) { action ->
                when (action.action) {
                    MyActiveSessionActionCode.END_PARKING -> payAndExit()
                    MyActiveSessionActionCode.SHOW_DETAILS -> TODO()
                    // A failed details request hides the icon.
                    MyActiveSessionActionCode.MERCHANDISE_REQUEST_FAILURE -> binding.icon.visibility =
                        View.GONE
                    else -> {}
                }
            }
            requestSummaryDetailsLiveData.observe(this@MyGatedSessionDetailsFragment.viewLifecycleOwner) {
                // The non-null assertion relies on handleMerchandiseDetails posting only a cast,
                // non-null presentation.
                setupRate(it!!)
            }
        }
    }

    companion object {

        const val TAG = "MyGatedSessionDetailsFragment"
        private const val POSTPAY_SESSION_ARGS = "postpay_active_session_args"
        private const val START_WIDTH = 10

        /**
         * The session travels in the arguments bundle, but the callback is only a field, so it is
         * not restored if the fragment is recreated.
         */
        fun newInstance(
            setMargin: (bottomMargin: Int) -> Unit,
            gatedSession: MyParkingGatedPresentation?
        ): MyGatedSessionDetailsFragment =
            MyGatedSessionDetailsFragment().apply {
                this.setMargin = setMargin
                arguments = bundleOf(POSTPAY_SESSION_ARGS to gatedSession)
            }

    }
}
