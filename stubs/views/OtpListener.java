/*
 * Stand-in for the OTP view library's listener (not served by Maven Central), under the package
 * that its users import: told of every change to the code and of the code once it is complete.
 */
package views;

public interface OtpListener {
    void onInteractionListener();

    void onOTPComplete(String otp);
}
