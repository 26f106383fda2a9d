// Stand-in for the Places SDK's AutocompletePrediction (the Places service can't be reached here):
// one place of the data file in stubs/ that matches a query, with where it matched.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

public final class AutocompletePrediction {
    private final String placeId;
    private final String fullText;
    private final int[] matches;

    /** matches holds start, end pairs of the matched parts of fullText. */
    public AutocompletePrediction(String placeId, String fullText, int[] matches) {
        this.placeId = placeId;
        this.fullText = fullText;
        this.matches = matches;
    }

    public String getPlaceId() {
        return placeId;
    }

    /** The whole description, with the matched parts in the given style when one is given. */
    public SpannableString getFullText(CharacterStyle matchStyle) {
        SpannableString text = new SpannableString(fullText);
        if (matchStyle != null) {
            for (int i = 0; i < matches.length; i += 2) {
                text.setSpan(CharacterStyle.wrap(matchStyle), matches[i], matches[i + 1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return text;
    }
}
