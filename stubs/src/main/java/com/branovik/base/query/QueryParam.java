package com.branovik.base.query;

/**
 * Stand-in for the platform framework's base of the open-API query VOs: the page to read and a time range
 * (subclasses decide which column it bounds).
 */
public class QueryParam<T> {

	protected int page = 1;
	protected int pageSize = 10;
	protected String startTime;
	protected String endTime;

	public QueryFilter<T> toQueryFilter() {
		QueryFilter<T> queryFilter = new QueryFilter<>();
		queryFilter.setPage(page);
		queryFilter.setPageSize(pageSize);
		return queryFilter;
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

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
}
