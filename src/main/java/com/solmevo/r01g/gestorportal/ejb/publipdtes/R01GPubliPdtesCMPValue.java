/*
 * Serializable carrier for a page's pending publication in a repository. It holds the page oid,
 * repository oid, publication type and operation date. Each field has a plain getter and setter,
 * and none is checked.
 */
package com.solmevo.r01g.gestorportal.ejb.publipdtes;

import java.io.Serializable;
import java.util.Date;

/**
 * Value Object de una publicacion pendiente de una pagina en un repositorio
 */
public class R01GPubliPdtesCMPValue implements Serializable {
	private String pageOid;
	private String repositoryOid;
	/**
	 * Boxed Integer, so it may be null, unlike a primitive.
	 */
	private Integer publicationType;
	private Date operationDate;

	public String getPageOid() { return pageOid; }
	public void setPageOid(final String pageOid) { this.pageOid = pageOid; }
	public String getRepositoryOid() { return repositoryOid; }
	public void setRepositoryOid(final String repositoryOid) { this.repositoryOid = repositoryOid; }
	public Integer getPublicationType() { return publicationType; }
	public void setPublicationType(final Integer publicationType) { this.publicationType = publicationType; }
	public Date getOperationDate() { return operationDate; }
	/**
	 * Stores the Date reference as given.
	 */
	public void setOperationDate(final Date operationDate) { this.operationDate = operationDate; }
}
