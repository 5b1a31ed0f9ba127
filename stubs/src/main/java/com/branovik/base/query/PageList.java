package com.branovik.base.query;

import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the platform framework's page of query results.
 */
public class PageList<T> {

	private List<T> rows = new ArrayList<>();
	private long total;
	private long page = 1;
	private long pageSize;

	public PageList() {
	}

	public PageList(IPage<T> result) {
		this.rows = result.getRecords();
		this.total = result.getTotal();
		this.page = result.getCurrent();
		this.pageSize = result.getSize();
	}

	public List<T> getRows() {
		return rows;
	}

	public void setRows(List<T> rows) {
		this.rows = rows;
	}

	public long getTotal() {
		return total;
	}

	public void setTotal(long total) {
		this.total = total;
	}

	public long getPage() {
		return page;
	}

	public void setPage(long page) {
		this.page = page;
	}

	public long getPageSize() {
		return pageSize;
	}

	public void setPageSize(long pageSize) {
		this.pageSize = pageSize;
	}
}
