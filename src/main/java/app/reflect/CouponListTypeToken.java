package app.reflect;

import com.google.gson.reflect.TypeToken;

/**
 * Gson type token for a generic type; subclasses name the type as their type argument.
 */
public class CouponListTypeToken<T> extends TypeToken<T> {
}
