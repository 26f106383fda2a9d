package app.model2

/**
 * What a sent operation hands to its view model: Success with the mapped data, ServerError with
 * the status the backend reported, or Failure with the throwable that kept the answer away.
 */
sealed class Result
