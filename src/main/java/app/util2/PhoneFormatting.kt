/*
 * Drops every parenthesis, hyphen and space: "(555) 123-4567" becomes "5551234567".
 */
package app.util2

internal fun String.stripPhoneFormatting(): String {
    return this
        .replace("(", "")
        .replace(")", "")
        .replace("-", "")
        .replace(" ", "")
}
