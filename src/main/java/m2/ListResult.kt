package m2

import com.velrano.reefmobile.presentation.discovery.locationsearch.LotNamePresentation

/** The lots that a lot search found. */
class ListResult(val lots: List<LotNamePresentation>)
