/*
 * Turns a single Log Service record into a value of type T.
 */
package com.github.altadex.loghub.converter;

import com.aliyun.openservices.log.common.Logs;

public interface LogConverter<T> {
    T convert(Logs.Log log);
}
