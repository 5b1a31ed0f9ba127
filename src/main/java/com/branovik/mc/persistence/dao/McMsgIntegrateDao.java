/*
 * Gives CRUD access to McMsgIntegrate rows, plus a paged custom query and an unread count.
 */
package com.branovik.mc.persistence.dao;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;
import com.branovik.mc.model.McMsgIntegrate;

import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface McMsgIntegrateDao extends BaseMapper<McMsgIntegrate> {
    /**
     * The wrapper is bound under Constants.WRAPPER so the mapped SQL can apply its conditions. The
     * raw Wrapper type lets any entity's conditions be passed in, and the page argument receives
     * the results.
     */
    IPage<McMsgIntegrate> customQuery(IPage<McMsgIntegrate> page, @Param(Constants.WRAPPER) final Wrapper wrapper);

    /**
     * 获取未看消息数
     * @param params 查询参数
     * @return
     */
    Integer getUnReadCount(Map<String,Object> params);
}
