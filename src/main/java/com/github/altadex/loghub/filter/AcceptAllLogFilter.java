/*
 * Record-level filter that accepts every log, so none is dropped.
 */
package com.github.altadex.loghub.filter;

import com.aliyun.openservices.log.common.Logs;

public class AcceptAllLogFilter implements LogFilter {
    @Override
    public boolean accept(Logs.Log log) {
        return true;
    }
}
