package com.branovik.base.query;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the platform framework's query filter, the JSON body of every listJson:
 * {"page":1,"pageSize":10,"querys":[{"property":"CODE_","value":"x","operation":"EQUAL"}]}.
 */
public class QueryFilter<T> {

	private int page = 1;
	private int pageSize = 10;
	private List<QueryField> querys = new ArrayList<>();

	public void addFilter(String property, Object value, QueryOP operation) {
		querys.add(new QueryField(property, value, operation));
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public List<QueryField> getQuerys() {
		return querys;
	}

	public void setQuerys(List<QueryField> querys) {
		this.querys = querys;
	}
}
