/*
 * Pairs one page of McMsgIntegrate records with an unread count in a single response object.
 */
package com.branovik.mc.vo;

import com.branovik.base.query.PageList;
import com.branovik.mc.model.McMsgIntegrate;

public class McMsgIntegrateVo {
	private PageList<McMsgIntegrate> pageList;
	private Integer unReadCount;
	/**
	 * Takes a raw PageList, so assigning it to the typed field is an unchecked conversion. The
	 * count is kept as given and may be null.
	 */
	public McMsgIntegrateVo(PageList pageList, Integer unReadCount) {
		super();
		this.pageList = pageList;
		this.unReadCount = unReadCount;
	}
	public PageList<McMsgIntegrate> getPageList() {
		return pageList;
	}
	public void setPageList(PageList<McMsgIntegrate> pageList) {
		this.pageList = pageList;
	}
	public Integer getUnReadCount() {
		return unReadCount;
	}
	public void setUnReadCount(Integer unReadCount) {
		this.unReadCount = unReadCount;
	}

	
	
}
