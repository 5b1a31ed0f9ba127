package com.branovik.mc.persistence.manager.impl;

import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.mc.model.YzyUserRelation;
import com.branovik.mc.persistence.dao.YzyUserRelationDao;
import com.branovik.mc.persistence.manager.YzyUserRelationManager;

import org.springframework.stereotype.Service;

/**
 * 
 * <pre>
 * 描述：粤政易用户关系 处理实现类
 * </pre>
 */
@Service
public class YzyUserRelationManagerImpl extends BaseManagerImpl<YzyUserRelationDao, YzyUserRelation> implements YzyUserRelationManager {
}
