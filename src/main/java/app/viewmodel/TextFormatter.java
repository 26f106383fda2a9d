/*
 * Abstract LabelFormatter; subclasses produce a string from a ResponseField and its
 * CallbackAdapter value.
 */
package app.viewmodel;

import app.graphql.response.CallbackAdapter;
import app.graphql.response.ResponseField;
import app.text.LabelFormatter;

public abstract class TextFormatter implements LabelFormatter {
    public abstract String format(ResponseField field, CallbackAdapter value);
}
