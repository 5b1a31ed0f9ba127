/*
 * Gives basic MyBatis-Plus CRUD access to McMsgIntegrateContent rows.
 */
package com.branovik.mc.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.mc.model.McMsgIntegrateContent;

public interface McMsgIntegrateContentDao extends BaseMapper<McMsgIntegrateContent> {
}
