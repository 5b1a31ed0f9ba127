package com.branovik.mc.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.mc.model.YzyUserRelation;

/**
 * 
 * <pre>
 * 描述：粤政易用户关系 处理接口
 * </pre>
 */
public interface YzyUserRelationManager extends BaseManager<YzyUserRelation> {
}
