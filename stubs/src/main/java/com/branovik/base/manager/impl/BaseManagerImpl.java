/*
 * Builds a MyBatis-Plus query from each QueryFilter field, mapping its property or column name to
 * a table column. IN values given as one string are split on commas, any other unlisted operation
 * is treated as equality, and the result is paged.
 */
package com.branovik.base.manager.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.TableFieldInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfoHelper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.branovik.base.exception.BaseException;
import com.branovik.base.manager.BaseManager;
import com.branovik.base.query.PageList;
import com.branovik.base.query.QueryField;
import com.branovik.base.query.QueryFilter;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;

/**
 * Stand-in for the platform framework's manager base: MyBatis-Plus CRUD plus the QueryFilter query.
 */
public class BaseManagerImpl<M extends BaseMapper<T>, T> extends ServiceImpl<M, T> implements BaseManager<T> {

	@Override
	public PageList<T> query(QueryFilter<T> queryFilter) {
		QueryWrapper<T> wrapper = new QueryWrapper<>();
		for (QueryField field : queryFilter.getQuerys()) {
			String column = column(field.getProperty());
			Object value = field.getValue();
			switch (field.getOperation()) {
				case LIKE:
					wrapper.like(column, value);
					break;
				case IN:
					wrapper.in(column, value instanceof Collection ? (Collection<?>) value : Arrays.asList(String.valueOf(value).split(",")));
					break;
				case GREAT_EQUAL:
					wrapper.ge(column, value);
					break;
				case LESS_EQUAL:
					wrapper.le(column, value);
					break;
				default:
					wrapper.eq(column, value);
			}
		}
		return new PageList<>(page(new Page<>(queryFilter.getPage(), queryFilter.getPageSize()), wrapper));
	}

	/** The table column that a filter names, by column or by entity property. */
	private String column(String property) {
		TableInfo table = TableInfoHelper.getTableInfo(getEntityClass());
		if (property != null && (property.equalsIgnoreCase(table.getKeyColumn()) || property.equals(table.getKeyProperty()))) {
			return table.getKeyColumn();
		}
		for (TableFieldInfo field : table.getFieldList()) {
			if (field.getColumn().equalsIgnoreCase(property) || field.getProperty().equals(property)) {
				return field.getColumn();
			}
		}
		throw new BaseException("unknown query property: " + property);
	}

	@Override
	public T get(Serializable id) {
		return getById(id);
	}

	@Override
	public void create(T entity) {
		save(entity);
	}

	@Override
	public void update(T entity) {
		updateById(entity);
	}

	@Override
	public void removeByIds(String... ids) {
		removeByIds(Arrays.asList(ids));
	}
}
