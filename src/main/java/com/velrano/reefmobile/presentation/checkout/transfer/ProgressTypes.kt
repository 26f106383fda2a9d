package com.velrano.reefmobile.presentation.checkout.transfer

/**
 * Progress of saving the transferred session, held by TransferParkingViewModel.savingResponse; no
 * screen posts a value yet.
 */
enum class ProgressTypes
