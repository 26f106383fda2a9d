/*
 * Backs the expanded lot-details screen and has two ways to fill it. setMerchandiseSummaryDetail
 * binds a presentation the caller already holds: it posts the presentation, then derives the
 * amenities text, today's hours title and rate list, and hides the spinner. getMerchandiseDetails
 * fetches a presentation by id through the repository. On success it publishes the result on
 * requestSummaryDetailsLiveData; on failure it raises MERCHANDISE_REQUEST_FAILURE with an error
 * message. onClickEvent keeps the summary, hours and rate sections mutually exclusive, setting
 * each expand flag together with its icon rotation.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseViewModel
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import com.velrano.reefmobile.presentation.discovery.summary.detail.OperationHourPresentation
import com.velrano.reefmobile.presentation.discovery.summary.detail.RateSummaryPresentation
import app.events.SingleEventLiveData
import app.parking.DiscoveryState.findSummaryText
import helper.joinTodaysHours
import helper.toOperationHours
import app.data.MerchandiseRepository
import app.model2.Failure
import app.model2.ServerError
import app.model2.Success
import io.reactivex.rxjava3.internal.functions.Functions

class LotExpandDetailsViewModel(private val merchandiseRepository: MerchandiseRepository
) : BaseViewModel<ExpandedActionCode>() {

  /**
   * This is set only in the Success branch of getMerchandiseDetails, after the presentation's
   * distance has been filled in.
   */
  val requestSummaryDetailsLiveData: SingleEventLiveData<MerchandiseSummaryPresentation?> =
      SingleEventLiveData()

  /**
   * This is a read-only view of opsList. It reflects whatever list setupOperationHourList assigned
   * last.
   */
  val operationHours: List<OperationHourPresentation>
    get() = opsList

  var opsList: List<OperationHourPresentation> = ArrayList()
  val merchandiseSummaryDetailLive: MutableLiveData<MerchandiseSummaryPresentation> =
      MutableLiveData()

  /**
   * Starts true so the spinner shows until either setMerchandiseSummaryDetail or a fetch outcome
   * clears it.
   */
  val showLoadingProgressBar = ObservableBoolean(true)
  /**
   * This flag is set to true only when the first rate plan yields more than one rate.
   */
  val shouldDropdownRates: ObservableBoolean = ObservableBoolean(false)
  companion object {
    internal const val ROTATION_0 = 0
    internal const val ROTATION_180 = 180
  }

  val expandOpsHoursContent = ObservableBoolean(false)
  val expandRateSummaryContent = ObservableBoolean(false)

  val expandAddressContent = ObservableBoolean(false)
  /**
   * Unlike the other expand flags, this is LiveData. It is written with postValue and read through
   * value, so a change lands on the main thread later rather than at once.
   */
  val expandSummaryContent = MutableLiveData(false)

  val amenitiesAndFeatures: ObservableField<String> =
      ObservableField()

  val rotateOpsHoursIcon: ObservableInt =
      ObservableInt(ROTATION_0)
  val rotateRateSummaryIcon: ObservableInt =
      ObservableInt(ROTATION_0)

  val rotateSummaryIcon: ObservableInt =
      ObservableInt(ROTATION_0)

  val opsHoursTitle: ObservableField<String> = ObservableField()
  /**
   * setupRateSummaryList appends entries to this list, and rateSummary exposes it read-only.
   */
  val rateSummaryList: MutableList<RateSummaryPresentation> = mutableListOf()
  val rateSummary: List<RateSummaryPresentation>
    get() = rateSummaryList

  /**
   * Holds the first rate's amount, or null when no rate was found.
   */
  val rateSummaryAmount: ObservableField<Double?> =
      ObservableField()

  var isOpenLot = MutableLiveData(true)

  private fun setupOperationHourList(merchandiseSummaryDetail: MerchandiseSummaryPresentation) {
    // When mobileParkingConfig is absent, null is passed straight to toOperationHours.
    opsList = toOperationHours(
        merchandiseSummaryDetail.mobileParkingConfig?.hoursOfOperation
    )
    opsHoursTitle.set(joinTodaysHours(opsList))
    // Copies the same today's-hours text into the presentation's openLabel, so the presentation
    // and the title show matching text.
    merchandiseSummaryDetail.openLabel = opsHoursTitle.get()
  }

  private fun setupRateSummaryList(merchandiseSummaryDetail: MerchandiseSummaryPresentation) {
    // Only the first rate plan is read. A plan with no rates, or with null rates, adds nothing.
    merchandiseSummaryDetail.ratePackage.ratePlans.firstOrNull()?.let { ratePlan ->
      ratePlan.rates?.forEach { rate ->
        rateSummaryList.add(RateSummaryPresentation(rate.amount, rate.activeTime))
      }
    }
    rateSummaryAmount.set(rateSummaryList.firstOrNull()?.amount)
    // For example, a plan with rates of 2.0 and 5.0 adds two entries, shows 2.0 as the amount and
    // enables the dropdown; a single rate leaves the dropdown off.
    if (rateSummaryList.isNotEmpty() && rateSummaryList.size > 1) {
      shouldDropdownRates.set(true)
    }
  }

  /**
   * <p>Update the corresponding UI</p>
   * @param merchandiseSummaryDetail: a merchandise presentation to bind to the layout.
   */
  fun setMerchandiseSummaryDetail(merchandiseSummaryDetail: MerchandiseSummaryPresentation) {
    // postValue delivers the presentation asynchronously, while the observable fields below update
    // at once. Observers of merchandiseSummaryDetailLive may therefore run after those fields are
    // already set.
    this.merchandiseSummaryDetailLive.postValue(merchandiseSummaryDetail)
    // The amenities text is set only when it is present; otherwise the earlier value stays in
    // place.
    merchandiseSummaryDetail.mobileParkingConfig?.amenities?.let(amenitiesAndFeatures::set)
    setupOperationHourList(merchandiseSummaryDetail)
    setupRateSummaryList(merchandiseSummaryDetail)
    showLoadingProgressBar.set(false)
  }

  /**
   * Requests the details of the merchandise with the given [id] and publishes the outcome.
   */
  fun getMerchandiseDetails(id: String) {
    // The subscription is kept in the base class's disposables. The error callback and the empty
    // completion action ensure that a failing stream is handled here instead of escaping.
    disposables.add(merchandiseRepository.fetchMerchandiseDetails(id)
        .subscribe({ result ->
          when (result) {
            is Success -> {
              showLoadingProgressBar.set(false)
              // This cast throws ClassCastException if the repository returns data of any other
              // type.
              val presentation = result.data as MerchandiseSummaryPresentation
              // The distance text is looked up by the presentation's id before publishing, so
              // observers receive the presentation already complete.
              presentation.distance = findSummaryText(presentation.id)
              requestSummaryDetailsLiveData.setValue(presentation)
            }

            is ServerError -> {
              // The failure action is raised first, and handleServerErrors then turns the response
              // status into a message.
              setAction(ExpandedActionCode.MERCHANDISE_REQUEST_FAILURE)
              handleServerErrors(result.responseStatus)
              showLoadingProgressBar.set(false)
            }
            is Failure -> {
              setAction(ExpandedActionCode.MERCHANDISE_REQUEST_FAILURE)
              messageMutableLive.setValue(result.throwable.localizedMessage)
              showLoadingProgressBar.set(false)
            }
          }
        },
            { e ->
              setAction(ExpandedActionCode.MERCHANDISE_REQUEST_FAILURE)
              // Errors raised by the stream itself get the same action, message and spinner
              // handling as a Failure result.
              messageMutableLive.setValue(e.localizedMessage)
              showLoadingProgressBar.set(false)
            }, Functions.EMPTY_ACTION)
    )
  }

  /**
   * Handles clicks on the collapsible sections: expands the clicked one and collapses
   * the others, or launches directions for the address.
   */
  fun onClickEvent(id: Int) {
    // Each section that toggles collapses the others when it opens. For example, tapping hours
    // while rates are open expands hours, collapses rates and resets the rates icon.
    when (id) {
      R.id.ll_summary -> {
        // A null LiveData value counts as collapsed, so the first tap expands the section.
        if (expandSummaryContent.value == true) {
          expandSummaryContent.postValue(false)
          rotateSummaryIcon.set(ROTATION_0)
        } else {
          expandSummaryContent.postValue(true)
          rotateSummaryIcon.set(ROTATION_180)
          expandRateSummaryContent.set(false)
          expandOpsHoursContent.set(false)
          expandAddressContent.set(false)
          rotateRateSummaryIcon.set(ROTATION_0)
          rotateOpsHoursIcon.set(ROTATION_0)
        }
      }
      R.id.cl_address_expanded -> {
        // The address row does not toggle. It only raises the directions action.
        setAction(ExpandedActionCode.LAUNCH_DIRECTIONS)
      }
      R.id.cl_ops_hours_expanded -> {
        if (expandOpsHoursContent.get()) {
          expandOpsHoursContent.set(false)
          rotateOpsHoursIcon.set(ROTATION_0)
        } else {
          expandOpsHoursContent.set(true)
          rotateOpsHoursIcon.set(ROTATION_180)
          expandRateSummaryContent.set(false)
          rotateRateSummaryIcon.set(ROTATION_0)
          expandAddressContent.set(false)
          // The summary flag is posted rather than set, so it collapses after the hours flags have
          // already changed.
          expandSummaryContent.postValue(false)
          rotateSummaryIcon.set(ROTATION_0)
        }
      }
      R.id.cl_rate_summary_expanded -> {
        if (expandRateSummaryContent.get()) {
          expandRateSummaryContent.set(false)
          rotateRateSummaryIcon.set(ROTATION_0)
        } else {
          expandRateSummaryContent.set(true)
          rotateRateSummaryIcon.set(ROTATION_180)
          expandOpsHoursContent.set(false)
          expandAddressContent.set(false)
          // The summary flag is posted here as well, for the same reason as in the hours branch.
          expandSummaryContent.postValue(false)
          rotateOpsHoursIcon.set(ROTATION_0)
          rotateSummaryIcon.set(ROTATION_0)
        }
      }
    }
  }
}
