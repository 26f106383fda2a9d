package app.viewmodel;

import kotlin.text.Regex;

public abstract class StringUtils {
    // Replaces each whitespace character and the spaces following it with a single space.
    public static final String collapseWhitespace(String text) {
        // After the first character only plain spaces join a match; space then tab is two matches.
        return new Regex("\\s *").replace(text, " ");
    }
}
