/*
 * Group-level filter whose accept always returns true, letting every log group through.
 */
package com.github.altadex.loghub.filter;

import com.aliyun.openservices.log.common.LogGroupData;

public class AcceptAllLogGroupFilter implements LogGroupFilter {
    @Override
    public boolean accept(LogGroupData logGroupData) {
        return true;
    }
}
