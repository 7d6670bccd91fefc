/*
 * Marker annotation for a configuration class; applying it imports LogHubConsumerConfiguration
 * into the Spring application context.
 */
package com.github.altadex.loghub.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Import(LogHubConsumerConfiguration.class)
public @interface EnableLoghubConsumer {
}
