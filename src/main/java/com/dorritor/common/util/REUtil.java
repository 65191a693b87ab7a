package com.dorritor.common.util;

import java.util.regex.Pattern;

/** Whole-string regular expression checks of user input. */
public class REUtil {

    public static boolean isValid(String text, String regex) {
        // The regex must match the whole text, not just part of it. A null text gives false
        // instead of an exception.
        return text != null && Pattern.matches(regex, text);
    }
}
