/*
 * Decides whether a view holds sensitive user input. A TextView counts as sensitive if it is a
 * password field, or holds text that passes a card-number check. It also counts if it is typed for
 * a person name, postal address or phone number, or is an email field or holds text matching the
 * email pattern. isSensitiveView is the entry point and calls the instance checks through
 * INSTANCE. Each check runs under CrashShieldHandler: it returns false when the class or instance
 * is flagged as crashing, and reports any Throwable before returning false.
 */
package unnamed;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;
import com.facebook.appevents.codeless.internal.ViewHierarchy;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import kotlin.text.Regex;

public final class InputTypeChecker {
    public static final InputTypeChecker INSTANCE = new InputTypeChecker();

    public static final boolean isSensitiveView(View view) {
        if (CrashShieldHandler.isObjectCrashing(InputTypeChecker.class)) {
            return false;
        }
        try {
            // Checks run in order and stop at the first match; a view that is not a TextView is
            // never sensitive.
            return (view instanceof TextView) && (INSTANCE.isPasswordInput((TextView) view) || INSTANCE.isCardNumber((TextView) view) || INSTANCE.isPersonNameInput((TextView) view) || INSTANCE.isPostalAddressInput((TextView) view) || INSTANCE.isPhoneInput((TextView) view) || INSTANCE.isEmailInput((TextView) view));
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, InputTypeChecker.class);
            return false;
        }
    }

    public final boolean isCardNumber(TextView textView) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            // All whitespace is removed first, so "1234 5678 9012" is checked as 12 digits. Only
            // lengths from 12 to 19 are accepted.
            String digits = new Regex("\\s").replace(ViewHierarchy.getTextOfView(textView), "");
            if (digits.length() < 12 || digits.length() > 19) {
                return false;
            }
            // Luhn 校验
            int i = 0;
            boolean z = false;
            int i2 = 0;
            // The Luhn check walks from right to left. z flips on each digit, so every second
            // digit from the right is doubled, and any non-digit character rejects the text.
            for (int length = digits.length() - 1; length >= 0; length--) {
                char digitChar = digits.charAt(length);
                if (!Character.isDigit(digitChar)) {
                    return false;
                }
                int digitToInt = CharDigits.digitToInt(digitChar);
                // A doubled digit above 9 is reduced to its digit sum: 8 doubles to 16, and 16 %
                // 10 + 1 gives 7.
                if (z && (digitToInt = digitToInt * 2) > 9) {
                    digitToInt = (digitToInt % 10) + 1;
                }
                i2 += digitToInt;
                z = !z;
            }
            // The number is valid only when the total is a multiple of 10.
            if (i2 % 10 == 0) {
                i = 1;
            }
            return i != 0;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return false;
        }
    }

    public final boolean isEmailInput(TextView textView) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            // The whole input type must equal the constant; otherwise the current text is tested
            // against the platform email pattern.
            if (textView.getInputType() == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) {
                return true;
            }
            CharSequence text = ViewHierarchy.getTextOfView(textView);
            // Null or empty text is not an email.
            return text != null && text.length() != 0 && Patterns.EMAIL_ADDRESS.matcher(text).matches();
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return false;
        }
    }

    public final boolean isPasswordInput(TextView textView) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            // A password transformation on the view counts even when the input type does not
            // match.
            return textView.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD || (textView.getTransformationMethod() instanceof PasswordTransformationMethod);
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return false;
        }
    }

    public final boolean isPersonNameInput(TextView textView) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            return textView.getInputType() == InputType.TYPE_TEXT_VARIATION_PERSON_NAME;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return false;
        }
    }

    public final boolean isPostalAddressInput(TextView textView) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            return textView.getInputType() == InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return false;
        }
    }

    public final boolean isPhoneInput(TextView textView) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            return textView.getInputType() == InputType.TYPE_CLASS_PHONE;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return false;
        }
    }
}
