/*
 * Predicate applied to a whole LogGroupData batch rather than one record.
 */
package com.github.altadex.loghub.filter;

import com.aliyun.openservices.log.common.LogGroupData;

public interface LogGroupFilter {
    boolean accept(LogGroupData logGroupData);
}
