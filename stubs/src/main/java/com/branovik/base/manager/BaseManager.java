package com.branovik.base.manager;

import com.baomidou.mybatisplus.extension.service.IService;
import com.branovik.base.query.PageList;
import com.branovik.base.query.QueryFilter;

import java.io.Serializable;

/**
 * Stand-in for the platform framework's manager (service) base.
 */
public interface BaseManager<T> extends IService<T> {

	/** Filters and pages by the filter's conditions. */
	PageList<T> query(QueryFilter<T> queryFilter);

	T get(Serializable id);

	void create(T entity);

	void update(T entity);

	void removeByIds(String... ids);
}
