/*
 * Two possible answers, YES or NO, for exiting with LPR.
 */
package com.velrano.reefmobile.presentation.myparking.activesession

enum class ExitWithLPRActions {
    YES,
    NO
}
