package com.newland.mtypex.protocol;

import com.newland.mtypex.codec.FieldCodec;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the Newland terminal SDK's field annotation (see CommandField); align says on
 * which side a short fixed-length value sits.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldDef {

    String name();

    int index();

    int maxLen();

    int minLen() default 0;

    Align align() default Align.LEFT;

    Class<? extends FieldCodec> codec();
}
