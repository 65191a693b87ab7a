package com.newland.mtypex.command;

import com.newland.mtypex.codec.FieldCodec;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the Newland terminal SDK's field annotation: fields go out in index order; a field
 * with a fixed length (fixedLen, or minLen equal to maxLen) takes exactly that many bytes, any
 * other field is sent with a two-byte length before it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface CommandField {

    String name() default "";

    String description() default "";

    int index();

    int maxLen();

    int minLen() default 0;

    int fixedLen() default 0;

    Class<? extends FieldCodec> codec();
}
