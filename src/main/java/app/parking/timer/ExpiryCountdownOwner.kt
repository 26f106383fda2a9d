package app.parking.timer

/** What a countdown that notifies an ExpiryHandler belongs to; kept with the countdown. */
interface ExpiryCountdownOwner
