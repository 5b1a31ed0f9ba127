/*
 * Gives basic MyBatis-Plus CRUD access to McMsgIntegrateRead rows.
 */
package com.branovik.mc.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.mc.model.McMsgIntegrateRead;

public interface McMsgIntegrateReadDao extends BaseMapper<McMsgIntegrateRead> {
}
