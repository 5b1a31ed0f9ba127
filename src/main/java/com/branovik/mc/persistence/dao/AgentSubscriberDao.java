/*
 * Gives CRUD access to AgentSubscriber rows, plus a batch removal by ids.
 */
package com.branovik.mc.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.mc.model.AgentSubscriber;

import org.apache.ibatis.annotations.Param;

public interface AgentSubscriberDao extends BaseMapper<AgentSubscriber> {

    /**
     * The ids array is bound under the name ids, which the mapped statement must reference.
     */
    void removeBatch (@Param("ids") String[] ids);
}
