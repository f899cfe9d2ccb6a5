/* Stand-in for the r01m model library (not the real product): the publication of a page in one repository and its state. */
package com.solmevo.r01m.objects.portalmodel;

import java.util.Date;

import com.solmevo.r01m.objects.R01MBasePublicationTarget;

public class R01MPortalPublicationTarget extends R01MBasePublicationTarget {
    private String oid;                 // repository oid
    private String publicationOid;
    private int state;                  // see getPublicationStateLabel
    private Date publishDate;
    private int publisherConfirmation;
    private String url;                 // published URL

    public String getOid() { return oid; }
    public void setOid(String oid) { this.oid = oid; }
    public String getPublicationOid() { return publicationOid; }
    public void setPublicationOid(String publicationOid) { this.publicationOid = publicationOid; }
    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
    public Date getPublishDate() { return publishDate; }
    public void setPublishDate(Date publishDate) { this.publishDate = publishDate; }
    public int getPublisherConfirmation() { return publisherConfirmation; }
    public void setPublisherConfirmation(int publisherConfirmation) { this.publisherConfirmation = publisherConfirmation; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
