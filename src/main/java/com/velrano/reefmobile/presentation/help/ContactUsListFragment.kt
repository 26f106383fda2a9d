/*
 * Shows a list of contact reasons under a visible help toolbar. Tapping a reason navigates to the
 * contact form with that reason's title, the receiptData from the nav arguments, and a matching
 * sentence. The arguments are read lazily through navArgs, so they are first decoded inside a
 * click or analytics call. The refund row is the only one that also records an analytics event,
 * built from the totalAmount and orderId arguments, before it navigates.
 */
package com.velrano.reefmobile.presentation.help

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.TextViewsBindingBase
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseFragment

class ContactUsListFragment : BaseFragment<TextViewsBindingBase, ContactUsListViewModel>() {
  private val args: ContactUsListFragmentArgs by navArgs()

  override fun provideLayoutId(): Int = R.layout.fragment_contact_us_list

  override fun provideViewModelClass(): Class<ContactUsListViewModel> = ContactUsListViewModel::class.java

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupToolbar()
    setupClickListeners()
  }

  private fun setupClickListeners() {
    binding.apply {
      // Each row passes receiptData as the second argument, which the directions class stores
      // under mainMessage rather than as a reason or sentence.
      secondTextView.setOnClickListener(View.OnClickListener {
        findNavController().navigate(ContactUsListFragmentDirections.actionContactUsListFragmentToContactUsFragment(getString(
          R.string.help_with_my_order),
          args.receiptData, getString(R.string.help_with_my_order_sentence)))
      })
      thirdTextView.setOnClickListener(View.OnClickListener {
        findNavController().navigate(ContactUsListFragmentDirections.actionContactUsListFragmentToContactUsFragment (getString(R.string.report_an_issue),
          args.receiptData,
          getString(R.string.report_an_issue_sentence)))
      })
      fourthTextView.setOnClickListener(View.OnClickListener {
        // The event is recorded before navigate is called, so it fires on every tap of this row.
        trackAnalyticsEventRequestRefund()
        findNavController().navigate(ContactUsListFragmentDirections.actionContactUsListFragmentToContactUsFragment (getString(R.string.request_refund),
          args.receiptData,
          getString(R.string.request_refund_sentence)))
      })
      firstTextView.setOnClickListener(View.OnClickListener {
        findNavController().navigate(ContactUsListFragmentDirections.actionContactUsListFragmentToContactUsFragment(getString(
          R.string.dispute_notice),
          args.receiptData,
          getString(R.string.dispute_notice_sentence)))
      })
      fifthTextView.setOnClickListener(View.OnClickListener {
        findNavController().navigate(ContactUsListFragmentDirections.actionContactUsListFragmentToContactUsFragment(getString(
          R.string.something_else),
          args.receiptData,
          getString(R.string.something_else_sentence)))
      })
    }
  }

  private fun setupToolbar() {
    // Both toolbar lines are skipped through safe calls when mainActivity or its toolbar is null.
    mainActivity?.toolbar?.isVisible = true
    mainActivity?.toolbar?.run {
      title = context.getString(R.string.help_title)
      navigationIcon = resources.getDrawable(R.drawable.ic_arrow_left, null)
    }
  }

  private fun trackAnalyticsEventRequestRefund() {
    trackAnalyticsEvent(
      "purchase_refund",
      "purchase refund",
      mapOf(
        "value" to args.totalAmount.toString(),
        "order_id" to args.orderId
      )
    )
  }
}
