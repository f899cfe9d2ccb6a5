/*
 * Serializable carrier of one publication record's fields, passed whole between callers and the
 * entity through its local interface. Its key is not stored but built from three of the fields.
 */
package com.solmevo.r01g.gestorportal.ejb.repopubli;

import java.io.Serializable;
import java.util.Date;

/**
 * Value Object de la publicacion de una pagina en un repositorio
 */
public class R01GRepoPubPagePortalCMPValue implements Serializable {
	private String pagePortalOid;
	private String repositoryOid;
	private String publishOid;
	/**
	 * Boxed, so a confirmation can be absent (null), whereas state defaults to 0.
	 */
	private Integer publicationConfirm;
	private Date publishDate;
	private String url;
	private int state;

	public String getPagePortalOid() { return pagePortalOid; }
	public void setPagePortalOid(final String pagePortalOid) { this.pagePortalOid = pagePortalOid; }
	public String getRepositoryOid() { return repositoryOid; }
	public void setRepositoryOid(final String repositoryOid) { this.repositoryOid = repositoryOid; }
	public String getPublishOid() { return publishOid; }
	public void setPublishOid(final String publishOid) { this.publishOid = publishOid; }
	public Integer getPublicationConfirm() { return publicationConfirm; }
	public void setPublicationConfirm(final Integer publicationConfirm) { this.publicationConfirm = publicationConfirm; }
	public Date getPublishDate() { return publishDate; }
	public void setPublishDate(final Date publishDate) { this.publishDate = publishDate; }
	public String getUrl() { return url; }
	public void setUrl(final String url) { this.url = url; }
	public int getState() { return state; }
	public void setState(final int state) { this.state = state; }
	/**
	 * Builds a new key on each call from page oid, repository oid and state, so changing any of
	 * those three through a setter changes the key that identifies the record.
	 */
	public R01GRepoPubPagePortalCMPPK getPrimaryKey() { return new R01GRepoPubPagePortalCMPPK(pagePortalOid,repositoryOid,state); }
}
