/*
 * Connects the contact sheet to its view model. The fragment fills the issue-type dropdown and
 * reports the chosen type. It then reacts to the actions the view model emits by dismissing,
 * building an e-mail or placing a call. The e-mail body combines the typed details, any receipt
 * arguments passed through newInstance, the account e-mail and the app info. If the hand-off
 * fails, the sheet stays open and shows a toast.
 */
package com.velrano.reefmobile.presentation.help.contactsupport

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Toast
import androidx.core.os.bundleOf
import app.analytics.AnalyticsEvent
import app.databinding.ContactSupportBinding4
import app.util2.buildContactUsAppInfo
import app.util2.observeLiveData
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.help.contactsupport.ContactSupportViewModel.ContactSupportAction
import presentation.base.BaseBindingBottomSheetFragment
import support.ContactSupportUtils
import javax.inject.Inject

/**
 * Sheet for reaching support from checkout, a gated lot or a receipt: the user picks the type of
 * issue and writes the details, then e-mails support (with the receipt's data when opened from a
 * receipt) or calls it.
 */
class ContactSupportBottomSheetFragment :
    BaseBindingBottomSheetFragment<ContactSupportBinding4, ContactSupportViewModel>() {

    @Inject
    lateinit var contactSupportUtils: ContactSupportUtils

    @Inject
    lateinit var analyticsEvent: AnalyticsEvent

    override fun provideLayoutId(): Int = R.layout.fragment_contact_support_bottom_sheet

    override fun provideViewModelClass(): Class<ContactSupportViewModel> = ContactSupportViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupIssueTypes()
        setupObservers()
    }

    private fun setupIssueTypes() {
        val types = resources.getStringArray(R.array.contact_support_issue_types)
        // The same array feeds the adapter and the click handler below, so the clicked position
        // indexes straight back to the label shown. For example, position 2 selects types[2].
        binding.mCategoryInput.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, types))
        binding.mCategoryInput.setOnItemClickListener { _, _, position, _ ->
            viewModel.onIssueTypeSelected(types[position])
        }
    }

    private fun setupObservers() {
        observeLiveData(viewModel.action) {
            when (it.action) {
                // CLOSE comes from the close icon; SEND_EMAIL and CALL come from the submit
                // button, depending on the toggle.
                ContactSupportAction.CLOSE -> dismiss()
                ContactSupportAction.SEND_EMAIL -> sendEmail()
                ContactSupportAction.CALL -> call()
                else -> {
                    // do nothing
                }
            }
        }
    }

    private fun sendEmail() {
        analyticsEvent.logContentSelected("contactsupport_email")
        // The details come from an EditText found by id inside the included form; if that view is
        // not found, details is null and the body is built without them.
        val details = binding.mIncludedForm.root.findViewById<EditText>(R.id.tie_setup_household_name)?.text?.toString()
        // Each receipt argument is null when the sheet was opened through newInstance with its
        // defaults, so a plain support mail carries only the details, the account e-mail and the
        // app info.
        val body = contactSupportUtils.buildEmailBody(
            details,
            arguments?.getString(ARG_RECEIPT_DATA),
            arguments?.getString(ARG_TOTAL_AMOUNT),
            arguments?.getString(ARG_ORDER_ID),
            viewModel.accountEmail,
            buildContactUsAppInfo(requireContext())
        )
        // For example, the subject reads "long app name: chosen type". The view model emits
        // SEND_EMAIL only once a type is set, so the type is never null here.
        val subject = "${getString(R.string.contact_us_app_name_long)}: ${viewModel.issueType}"
        // The sheet closes only when sendEmail returns true; on false it stays open so the user
        // can retry or switch to a call.
        if (contactSupportUtils.sendEmail(requireContext(), viewModel.supportEmail, subject, body)) dismiss()
        else Toast.makeText(requireContext(), getString(R.string.about_url_error), Toast.LENGTH_SHORT).show()
    }

    private fun call() {
        analyticsEvent.logContentSelected("contactsupport_phone")
        // The same rule as for e-mail: the sheet is dismissed only when callSupport returns true,
        // otherwise it shows the same error toast.
        if (contactSupportUtils.callSupport(requireContext(), viewModel.supportPhone)) dismiss()
        else Toast.makeText(requireContext(), getString(R.string.about_url_error), Toast.LENGTH_SHORT).show()
    }

    companion object {
        private const val ARG_RECEIPT_DATA = "receiptData"
        private const val ARG_TOTAL_AMOUNT = "totalAmount"
        private const val ARG_ORDER_ID = "orderId"

        /** Opened from a receipt, the sheet adds the receipt's data, total and order to the e-mail. */
        fun newInstance(receiptData: String? = null, totalAmount: String? = null, orderId: String? = null): ContactSupportBottomSheetFragment =
            ContactSupportBottomSheetFragment().apply {
                // Null values are stored too, so getString yields null for every argument that was
                // not given.
                arguments = bundleOf(ARG_RECEIPT_DATA to receiptData, ARG_TOTAL_AMOUNT to totalAmount, ARG_ORDER_ID to orderId)
            }
    }
}
