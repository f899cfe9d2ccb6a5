/* Stand-in for the r01m model library (not the real product): a request to index (0) or unindex (1) an object. */
package com.solmevo.r01m.objects.searchengine.indexer;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class R01MIndexDefinition implements Serializable {
    private int operation;              // 0 index, 1 unindex
    private String objectOid;
    private int objectType;
    private String repositoryOid;
    private List indexers;              // indexer class names, null for unindex
    private boolean publishIndexData;
    private int publicationType;        // -1: none
    private Date publicationDate;
    private String metadataFileName;
    private List indexFilesToPublish;

    public R01MIndexDefinition() {}
    public R01MIndexDefinition(int operation, String objectOid, int objectType, String repositoryOid, List indexers,
                               boolean publishIndexData, int publicationType, Date publicationDate,
                               String metadataFileName, List indexFilesToPublish) {
        this.operation = operation;
        this.objectOid = objectOid;
        this.objectType = objectType;
        this.repositoryOid = repositoryOid;
        this.indexers = indexers;
        this.publishIndexData = publishIndexData;
        this.publicationType = publicationType;
        this.publicationDate = publicationDate;
        this.metadataFileName = metadataFileName;
        this.indexFilesToPublish = indexFilesToPublish;
    }

    public int getOperation() { return operation; }
    public void setOperation(int operation) { this.operation = operation; }
    public String getObjectOid() { return objectOid; }
    public void setObjectOid(String objectOid) { this.objectOid = objectOid; }
    public int getObjectType() { return objectType; }
    public void setObjectType(int objectType) { this.objectType = objectType; }
    public String getRepositoryOid() { return repositoryOid; }
    public void setRepositoryOid(String repositoryOid) { this.repositoryOid = repositoryOid; }
    public List getIndexers() { return indexers; }
    public void setIndexers(List indexers) { this.indexers = indexers; }
    public boolean isPublishIndexData() { return publishIndexData; }
    public void setPublishIndexData(boolean publishIndexData) { this.publishIndexData = publishIndexData; }
    public int getPublicationType() { return publicationType; }
    public void setPublicationType(int publicationType) { this.publicationType = publicationType; }
    public Date getPublicationDate() { return publicationDate; }
    public void setPublicationDate(Date publicationDate) { this.publicationDate = publicationDate; }
    public String getMetadataFileName() { return metadataFileName; }
    public void setMetadataFileName(String metadataFileName) { this.metadataFileName = metadataFileName; }
    public List getIndexFilesToPublish() { return indexFilesToPublish; }
    public void setIndexFilesToPublish(List indexFilesToPublish) { this.indexFilesToPublish = indexFilesToPublish; }

    public String toString() { return (operation == 0 ? "indexar " : "desindexar ") + objectOid + " (tipo " + objectType + ") indexadores " + indexers; }
}
