/*
 * Three card-adding outcomes whose string values are the capitalized constant names.
 */
package com.velrano.reefmobile.presentation.account.creditcard

enum class CreditCardAddedStatus(val value: String) {
    FAILED("Failed"),
    SUCCESS("Success"),
    PENDING("Pending")
}
