package com.dravotro.lvyou.base.baseactivity;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The layout id BaseActivity sets as the content view of the annotated activity.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AhView {
    /**
     * RUNTIME retention is needed, since BaseActivity reads it with getAnnotation.
     */
    int value();
}
