/*
 * MyBatis-Plus mapper for message templates: it inherits generic CRUD from BaseMapper and adds one
 * batch update.
 */
package com.branovik.mc.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.mc.model.McMsgTemplate;
import com.branovik.mc.model.TemplateUpdateBatchParam;

public interface McMsgTemplateDao extends BaseMapper<McMsgTemplate> {
    /**
     * Returns void, so callers get no count of rows changed.
     */
    void updateTypeBatch(TemplateUpdateBatchParam param);
}
