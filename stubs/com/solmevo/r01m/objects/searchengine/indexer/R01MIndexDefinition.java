/* Stand-in for the r01m model library (not the real product): a request to index (0) or unindex (1) an object. */
package com.solmevo.r01m.objects.searchengine.indexer;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class R01MIndexDefinition implements Serializable {
    private int operation;              // 0 index, 1 unindex
    private String objectOid;
    private int objectType;
    private List indexers;              // indexer class names, null for the configured ones

    /** The repository and the publication of the index data are not kept: the in-memory index
     *  (R01KDataBaseIndexer) publishes nothing. */
    public R01MIndexDefinition(int operation, String objectOid, int objectType, String repositoryOid, List indexers,
                               boolean publishIndexData, int publicationType, Date publicationDate,
                               String metadataFileName, List indexFilesToPublish) {
        this.operation = operation;
        this.objectOid = objectOid;
        this.objectType = objectType;
        this.indexers = indexers;
    }

    public String getObjectOid() { return objectOid; }
    public int getObjectType() { return objectType; }
    public List getIndexers() { return indexers; }

    public String toString() { return (operation == 0 ? "indexar " : "desindexar ") + objectOid + " (tipo " + objectType + ") indexadores " + indexers; }
}
