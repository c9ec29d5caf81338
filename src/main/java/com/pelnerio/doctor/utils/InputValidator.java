/*
 * Validates user input in two styles. The validate* methods read an EditText and return false on
 * failure. Most of them also move focus to the field and show a toast, but validatePasswordPair
 * instead writes to a tip label. The is* methods are plain predicates over strings and chars. The
 * *Observable methods wrap checkName, checkPhone and checkGroupName through small OnSubscribe
 * classes. Each check reports either the value via onNext then onCompleted, or a
 * ResultCodeException carrying ResultCode.ValidateError via onError.
 */
package com.pelnerio.doctor.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.error.ResultCodeException;
import com.pelnerio.doctor.restful.ResultCode;

import java.util.regex.Pattern;

import rx.Observable;
import rx.Subscriber;

public class InputValidator {
    /**
     * 验证是否为中文字符
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean isChineseChar(char mChar) {
        // Classifies by Unicode block, so only chars in the listed CJK ideograph blocks count. CJK
        // punctuation such as the ideographic comma lies in a different block and returns false.
        Character.UnicodeBlock unicodeBlock = Character.UnicodeBlock.of(mChar);
        return unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
                || unicodeBlock == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || unicodeBlock == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT;
    }

    /**
     * Trims before checking, so surrounding spaces are ignored. An empty field and a malformed
     * number get different string resources; for example ' 10000000000 ' passes once trimmed.
     */
    public static boolean validateMobile(EditText input) {
        Context context = input.getContext();
        String value = input.getText().toString().trim();
        final boolean valid;
        final String errorMsg;
        if (TextUtils.isEmpty(value)) {
            valid = false;
            errorMsg = context.getString(R.string.input_mobile_null_error);
        } else if (!InputValidator.isMobileNumber(value)) {
            valid = false;
            errorMsg = context.getString(R.string.input_mobile_error);
        } else {
            valid = true;
            errorMsg = null;
        }
        // Focus goes back to the bad field before the toast appears; the other validate* methods
        // that toast follow the same order.
        if (!valid) {
            input.requestFocus();
            ToastUtils.showToast(context, errorMsg);
        }

        return valid;
    }

    /**
     * Checks run in order and the first failure sets the tip and stops: either field blank after
     * trimming, then each field against 6 to 20 ASCII letters or digits, then equality of the
     * trimmed values. For example, 'abc12' fails the format check, while 'abc123' against 'abc124'
     * reaches the mismatch message.
     */
    public static boolean validatePasswordPair(EditText input1, EditText input2, TextView tip) {
        boolean valid = false;
        if (TextUtils.isEmpty(((input1.getText().toString()).trim())) || TextUtils.isEmpty(input2.getText().toString().trim())) {
            tip.setVisibility(View.VISIBLE);
            tip.setText("请输入6~20位数字、字母");
        } else if (!((input1.getText().toString())).matches("^[A-Za-z0-9]{6,20}$")) {
            tip.setVisibility(View.VISIBLE);
            tip.setText("请输入6~20位数字、字母");
        } else if (!((input2.getText().toString())).matches("^[A-Za-z0-9]{6,20}$")) {
            tip.setVisibility(View.VISIBLE);
            tip.setText("请输入6~20位数字、字母");
        } else if (!((input1.getText().toString())).trim().equals(input2.getText().toString().trim())) {
            tip.setVisibility(View.VISIBLE);
            tip.setText("两次密码输入不一致");
        } else {
            valid = true;
        }

        return valid;
    }

    /**
     * Uses the same focus-and-toast flow as validateMobile, but only rejects text that is blank
     * after trimming, and the caller supplies the message.
     */
    public static boolean validateRequired(EditText input, String error) {
        Context context = input.getContext();
        String value = input.getText().toString().trim();
        final boolean valid;
        final String errorMsg;
        if (TextUtils.isEmpty(value)) {
            valid = false;
            errorMsg = error;
        } else {
            valid = true;
            errorMsg = null;
        }
        if (!valid) {
            input.requestFocus();
            ToastUtils.showToast(context, errorMsg);
        }

        return valid;
    }

    /**
     * Null or empty input returns false before the regex. matches() must cover the whole string,
     * so the value must be exactly 11 digits starting with 1: '10000000000' passes, while a
     * 10-digit value or a '+86' prefix fails.
     */
    public static boolean isMobileNumber(final String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        } else {
            Pattern pattern = Pattern.compile("1[0-9]{10}");
            return pattern.matcher(value).matches();
        }
    }

    /**
     * Both bounds are inclusive, so (value, 6, 6) accepts only length 6. A null value throws
     * NullPointerException.
     */
    public static boolean isLengthBetween(String value, int min, int max) {
        int length = value.length();
        return length <= max && length >= min;
    }

    /**
     * 验证是否为字母
     */
    public static boolean isLetter(char mChar) {
        // Accepts ASCII letters only, so accented or full-width letters return false, unlike
        // Character.isLetter.
        return ('A' <= mChar && mChar <= 'Z') || ('a' <= mChar && mChar <= 'z');
    }

    /**
     * The value is not trimmed, so any space makes it invalid. It must be exactly six characters,
     * all digits per TextUtils.isDigitsOnly: '123456' passes, while '12345' and '12a456' get the
     * format error.
     */
    public static boolean validateVerificationCode(EditText input) {
        Context context = input.getContext();
        String value = input.getText().toString();
        final boolean valid;
        final String errorMsg;
        if (TextUtils.isEmpty(value)) {
            valid = false;
            errorMsg = context.getString(R.string.input_verification_code_null_error);
        } else if (!InputValidator.isLengthBetween(value, 6, 6) || !TextUtils.isDigitsOnly(value)) {
            valid = false;
            errorMsg = context.getString(R.string.input_verification_code_format_error);
        } else {
            valid = true;
            errorMsg = null;
        }
        if (!valid) {
            input.requestFocus();
            ToastUtils.showToast(context, errorMsg);
        }

        return valid;
    }

    /**
     * 验证邮箱
     */
    public static boolean isEmail(final String value) {
        Pattern pattern = Pattern.compile("^[A-Za-z0-9][\\w\\._]*[a-zA-Z0-9]+@[A-Za-z0-9-_]+\\.([A-Za-z]{2,4})");
        return pattern.matcher(value).matches();
    }

    /**
     * Only rejects an empty field, without trimming, so a field of spaces passes.
     */
    public static boolean validateUsername(EditText input) {
        Context context = input.getContext();
        String value = input.getText().toString();
        final boolean valid;
        final String errorMsg;
        if (TextUtils.isEmpty(value)) {
            valid = false;
            errorMsg = context.getString(R.string.input_username_null_error);
        } else {
            valid = true;
            errorMsg = null;
        }
        if (!valid) {
            input.requestFocus();
            ToastUtils.showToast(context, errorMsg);
        }

        return valid;
    }

    /**
     * Performs the same emptiness-only check as validateUsername with its own message; the format
     * rules are in validatePasswordPair.
     */
    public static boolean validatePassword(EditText input) {
        Context context = input.getContext();
        String value = input.getText().toString();
        final boolean valid;
        final String errorMsg;
        if (TextUtils.isEmpty(value)) {
            valid = false;
            errorMsg = context.getString(R.string.input_password_null_error);
        } else {
            valid = true;
            errorMsg = null;
        }
        if (!valid) {
            input.requestFocus();
            ToastUtils.showToast(context, errorMsg);
        }

        return valid;
    }

    /**
     * Stops at the first char that is not a CJK ideograph, a digit or an ASCII letter.
     * Character.isDigit also accepts non-ASCII digits such as full-width ones, while spaces and
     * punctuation fail. An empty string returns true.
     */
    public static boolean isAlnumOrChinese(String value) {
        boolean valid = true;
        for (char c : value.toCharArray()) {
            if (!(isChineseChar(c) || Character.isDigit(c) || isLetter(c))) {
                valid = false;
                break;
            }
        }

        return valid;
    }

    /**
     * The check runs at subscribe time rather than here, and it runs again on every subscription.
     */
    public static Observable<String> nameObservable(String name) {
        return Observable.create(NameCheck.of(name));
    }

    /**
     * Package-private so the OnSubscribe wrappers can reach it. It rejects null or whitespace-only
     * names; otherwise it emits the untrimmed name, then completes.
     */
    static void checkName(String name, Subscriber<? super String> subscriber) {
        String errorMsg = null;

        if (name == null || TextUtils.isEmpty(name.trim())) {
            errorMsg = "姓名不能为空";
        }

        if (errorMsg != null) {
            subscriber.onError(new ResultCodeException(errorMsg, ResultCode.ValidateError));
        } else {
            subscriber.onNext(name);
            subscriber.onCompleted();
        }
    }

    public static Observable<String> phoneObservable(String phone) {
        return Observable.create(PhoneCheck.of(phone));
    }

    /**
     * Gives one message for blank input and another for anything that is not 1 followed by ten
     * digits. isMobileNumber receives the untrimmed value.
     */
    static void checkPhone(String phone, Subscriber<? super String> subscriber) {
        String errorMsg = null;

        if (phone == null || TextUtils.isEmpty(phone.trim())) {
            errorMsg = "手机号不能为空";
        } else if (!InputValidator.isMobileNumber(phone)) {
            errorMsg = "手机号不符合规则，请重新输入";
        }

        if (errorMsg != null) {
            subscriber.onError(new ResultCodeException(errorMsg, ResultCode.ValidateError));
        } else {
            subscriber.onNext(phone);
            subscriber.onCompleted();
        }
    }

    public static Observable<String> groupNameObservable(String groupName) {
        return Observable.create(GroupNameCheck.of(groupName));
    }

    /**
     * The first failure wins, in this order: blank, longer than 16 chars, then any char outside
     * CJK ideographs, digits and ASCII letters. Length counts UTF-16 units of the untrimmed value,
     * so 17 Chinese characters fail on length, while 'ab cd' fails on the space.
     */
    static void checkGroupName(String groupName, Subscriber<? super String> subscriber) {
        String errorMsg = null;
        if (groupName == null || TextUtils.isEmpty(groupName.trim())) {
            errorMsg = "分组名称不能为空";
        } else if (groupName.length() > 16) {
            errorMsg = "超过字符长度限制";
        } else if (!InputValidator.isAlnumOrChinese(groupName)) {
            errorMsg = "分组名称不支持特殊字符";
        }

        if (errorMsg != null) {
            subscriber.onError(new ResultCodeException(errorMsg, ResultCode.ValidateError));
        } else {
            subscriber.onNext(groupName);
            subscriber.onCompleted();
        }
    }
}
