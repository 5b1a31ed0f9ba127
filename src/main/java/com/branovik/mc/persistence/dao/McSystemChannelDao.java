/*
 * Gives basic MyBatis-Plus CRUD access to McSystemChannel rows.
 */
package com.branovik.mc.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.mc.model.McSystemChannel;

public interface McSystemChannelDao extends BaseMapper<McSystemChannel> {
}
