/*
 * Shows the consumer's profile screen. It sets the host activity's toolbar title and back icon,
 * and makes two images open the email and phone editing screens. It asks the view model to load
 * the consumer again each time it resumes. Both taps pass the consumer the view model holds at
 * that moment.
 */
package com.velrano.reefmobile.presentation.account.profile

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseFragment
import com.velrano.reefmobile.presentation.main.MainActivity
import app.databinding.ProfileBinding

class ProfileFragment : BaseFragment<ProfileBinding, ProfileViewModel>() {

    override fun provideViewModelClass(): Class<ProfileViewModel> {
        return ProfileViewModel::class.java
    }

    override fun provideLayoutId(): Int {
        return R.layout.fragment_profile
    }

    private fun setupToolbar() {
        // This assumes the fragment is hosted by MainActivity; the cast throws ClassCastException
        // under any other activity.
        val toolbar = (activity as MainActivity).toolbar
        toolbar.title = "My Profile"
        toolbar.navigationIcon = toolbar.resources.getDrawable(R.drawable.ic_arrow_left)
    }

    private fun setupListeners() {
        binding.imageFirst.setOnClickListener {
            // While the consumer has not been loaded it is null, and the tap does nothing.
            viewModel.consumer?.let{consumer ->
                findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToEditEmailFragment(consumer))
            }
        }
        binding.imageSecond.setOnClickListener {
            viewModel.consumer?.let{consumer ->
                findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToMobilePhoneFragment(consumer))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This fetches the consumer again whenever the screen comes back to the foreground, for
        // example after returning from an edit screen, so the shown email and phone match the
        // latest result.
        viewModel.loadConsumer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs in onViewCreated because both setup steps touch views that exist only after
        // the view is created.
        setupToolbar()
        setupListeners()
    }
}
