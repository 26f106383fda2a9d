/*
 * Card brands with string values; only AMERICAN_EXPRESS has a value that differs from its constant
 * name.
 */
package com.velrano.reefmobile.presentation.account.creditcard

enum class CardType(val value: String) {
    VISA("VISA"),
    MASTERCARD("MASTERCARD"),
    AMERICAN_EXPRESS("AMERICAN EXPRESS"),
    DISCOVER("DISCOVER")
}
