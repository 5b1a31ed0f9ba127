/*
 * Gives basic MyBatis-Plus CRUD access to McMsgSendRecord rows.
 */
package com.branovik.mc.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.mc.model.McMsgSendRecord;

public interface McMsgSendRecordDao extends BaseMapper<McMsgSendRecord> {
}
