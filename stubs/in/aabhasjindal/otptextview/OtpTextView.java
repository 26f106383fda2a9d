/*
 * Stand-in for the OTP view library's code field (not served by Maven Central): a numeric field
 * of four digits, spaced out, that tells its OtpListener of every change and of the complete code.
 */
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import androidx.appcompat.widget.AppCompatEditText;
import views.OtpListener;

public class OtpTextView extends AppCompatEditText {
    /** The library's default code length. */
    private static final int LENGTH = 4;
    private OtpListener otpListener;

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(LENGTH)});
        setGravity(Gravity.CENTER);
        setLetterSpacing(1f);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (otpListener == null) return;
                otpListener.onInteractionListener();
                if (s.length() == LENGTH) otpListener.onOTPComplete(s.toString());
            }
        });
    }

    public OtpListener getOtpListener() {
        return otpListener;
    }

    public void setOtpListener(OtpListener listener) {
        otpListener = listener;
    }

    /** The digits typed so far. */
    public String getOtp() {
        return getText() == null ? "" : getText().toString();
    }
}
