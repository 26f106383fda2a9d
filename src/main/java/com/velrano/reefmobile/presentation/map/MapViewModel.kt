/*
 * Holds one startup flag; its action type Nothing means it emits no view actions.
 */
package com.velrano.reefmobile.presentation.map

import com.velrano.reefmobile.presentation.base.BaseViewModel

class MapViewModel : BaseViewModel<Nothing>() {

    var appWasJustStarted = true

}
