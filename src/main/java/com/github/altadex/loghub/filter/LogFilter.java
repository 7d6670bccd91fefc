/*
 * Per-record predicate that decides from one Logs.Log whether it is accepted.
 */
package com.github.altadex.loghub.filter;

import com.aliyun.openservices.log.common.Logs;

public interface LogFilter {
    boolean accept(Logs.Log log);
}
