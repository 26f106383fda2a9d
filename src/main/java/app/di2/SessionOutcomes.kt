package app.di2

import app.model2.Result
import kotlinx.coroutines.flow.Flow

/** What ParkingLoadUseCase.loadParking gives: the one result of adding the user to the session. */
typealias AddUserToSessionOutcome = Flow<Result>

/** What ParkingLoader.fetchParking gives: the one result of the QR lookup. */
typealias GetSessionOutcome = Flow<Result>
