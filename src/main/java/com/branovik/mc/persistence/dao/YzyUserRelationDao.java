/*
 * Gives basic MyBatis-Plus CRUD access to YzyUserRelation rows.
 */
package com.branovik.mc.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.mc.model.YzyUserRelation;

public interface YzyUserRelationDao extends BaseMapper<YzyUserRelation> {
}
